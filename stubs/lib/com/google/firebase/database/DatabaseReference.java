package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference (not served by the registry): a node
 * path under {@link FirebaseDatabase}'s base URL. Adding a listener fetches the node once over HTTP
 * on a background thread and calls the listener on the main thread; there is no live push, so
 * removing a listener has nothing to stop.
 */
public final class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String childPath) {
        return new DatabaseReference(path.isEmpty() ? childPath : path + "/" + childPath);
    }

    /** The last segment of the path, or null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        fetch(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        fetch(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
    }

    private void fetch(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(FirebaseDatabase.baseUrl() + path).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    DataSnapshot snapshot = new DataSnapshot(this, DataSnapshot.parse(json));
                    main.post(() -> listener.onDataChange(snapshot));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                DatabaseError error = new DatabaseError("Could not read " + path + ": " + e);
                main.post(() -> listener.onCancelled(error));
            }
        }, "firebase-database-stand-in");
        thread.setDaemon(true);
        thread.start();
    }
}
