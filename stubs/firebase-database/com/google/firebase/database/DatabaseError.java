// Stand-in for Firebase Realtime Database's DatabaseError (not served by Maven Central):
// toException() = the error as an exception. The in-memory store never fails.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
