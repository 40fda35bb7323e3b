// Stand-in for Firebase Realtime Database's DataSnapshot (not served by Maven Central):
// a = the children (name a.r, value b), b = the reference read.
package com.google.firebase.database;

public class DataSnapshot {
    public final Iterable<y5.m_2> a;
    public final DatabaseReference b;

    DataSnapshot(Iterable<y5.m_2> children, DatabaseReference reference) {
        this.a = children;
        this.b = reference;
    }
}
