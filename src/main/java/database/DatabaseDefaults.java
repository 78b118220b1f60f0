package database;

public abstract class DatabaseDefaults {
    /**
     * One shared helper whose 24 is passed unchanged to the d_2 base constructor.
     */
    public static final CursorQueryHelper defaultConfig = new CursorQueryHelper(24);
}
