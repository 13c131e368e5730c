package datastore;

/** datastore-core's Message: what the store's actor is sent. */
public abstract class StoreMessage {
}
