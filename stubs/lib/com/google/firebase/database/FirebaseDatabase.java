package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's FirebaseDatabase, which the registry does not serve.
 * The database is the stub server's read-only db/ route (stubs/server): its base URL is the system
 * property {@code firebase.database.url}, default {@code http://127.0.0.1:8080/db/}. Only the
 * members the app calls: getInstance() and getReference(path).
 */
public final class FirebaseDatabase {

    /** System property holding the base URL that node paths resolve under (ends in "/"). */
    public static final String URL_PROPERTY = "firebase.database.url";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    static String baseUrl() {
        return System.getProperty(URL_PROPERTY, "http://127.0.0.1:8080/db/");
    }
}
