/*
 * Checks once, when the class is first initialized, whether java.sql.Date can be loaded, and
 * records the result in SQL_AVAILABLE. If it can, the three factory fields are set to the date,
 * time and timestamp adapter factories; if not, all three are null, so callers must check the flag
 * or the fields before registering them.
 */
package app.quavovik;

import com.google.gson.TypeAdapterFactory;

public abstract class SqlTypeAdapters {
    public static final boolean SQL_AVAILABLE;
    public static TypeAdapterFactory DATE_FACTORY;
    public static TypeAdapterFactory TIME_FACTORY;
    public static TypeAdapterFactory TIMESTAMP_FACTORY;

    // The SQL adapters are only offered when the java.sql classes are present.
    static {
        boolean sqlAvailable;
        try {
            // A missing class throws ClassNotFoundException, which leaves the flag false.
            Class.forName("java.sql.Date");
            sqlAvailable = true;
        } catch (ClassNotFoundException e) {
            sqlAvailable = false;
        }
        SQL_AVAILABLE = sqlAvailable;
        if (sqlAvailable) {
            DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIME_FACTORY = SqlTimeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }
}
