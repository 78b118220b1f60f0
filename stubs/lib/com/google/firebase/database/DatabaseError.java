package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's DatabaseError (not served by the registry): a failed
 * read of a node from the stub server; the app only turns it into an exception.
 */
public final class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
