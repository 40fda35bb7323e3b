// Stand-in for Firebase Realtime Database's ValueEventListener (not served by Maven Central):
// onDataChange(snapshot) = data, onCancelled(error) = cancelled (never reported here).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
