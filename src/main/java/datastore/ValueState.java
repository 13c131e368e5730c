package datastore;

/** datastore-core's Data state: the value read from disk. */
public final class ValueState extends DataState {
}
