package database;

public abstract class DatabaseDefaults {
    /**
     * One shared helper; BasicApiCompatibility, its base, takes no argument, so the 24 stays unused.
     */
    public static final CursorQueryHelper defaultConfig = new CursorQueryHelper(24);
}
