package qa;

/* A library-internal type with no members: DataStoreScope.getState returns it and the library kinds of datastore.SwitchContinuation / CancelHandler only name it (kinds the app never constructs). */
public interface g_2 {
}
