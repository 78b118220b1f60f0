package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's ValueEventListener (not served by the registry): what
 * {@link DatabaseReference} calls, on the main thread, with a node's value or a read failure.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
