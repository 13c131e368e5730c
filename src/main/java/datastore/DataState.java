package datastore;

/** The state a DataStore holds (DataStore's internal State). */
public abstract class DataState {
}
