// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served by Maven Central):
// getInstance() = the instance, getReference(path) = the reference at that path.
// The data is kept in memory, in `root` (nested maps keyed by child name), for the process.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseDatabase {

    private static FirebaseDatabase instance;

    final Map<String, Object> root = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
