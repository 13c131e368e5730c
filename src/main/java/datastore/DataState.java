package datastore;

/** The state a DataStore holds (DataStore's internal State), under the name the code uses. */
public abstract class DataState {
}
