// Stand-in for Firebase Realtime Database's ServerValue (not served by Maven Central):
// increment(delta) gives a value that, when written with setValue (DatabaseReference), adds delta
// to the number stored there (a missing one counts as 0).
package com.google.firebase.database;

public final class ServerValue {

    public static Object increment(long delta) {
        return new Increment(delta);
    }

    /** What increment(...) gives: the amount to add. */
    public static final class Increment {
        public final long delta;

        Increment(long delta) {
            this.delta = delta;
        }
    }
}
