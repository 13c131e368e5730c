package s1;

/** The Room database base class under its obfuscated name. */
public abstract class y_2 extends room.RoomDatabase {
}
