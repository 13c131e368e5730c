package datastore;

/** datastore-core's Data state: the value read from disk, under the name the code uses. */
public final class ValueState extends DataState {
}
