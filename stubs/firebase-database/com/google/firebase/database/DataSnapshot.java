// Stand-in for Firebase Realtime Database's DataSnapshot (not served by Maven Central):
// getChildren() = the children as snapshots (in the query's order), getKey() = the key of the
// place read (last path part), getValue() = the value stored there (a Long for whole numbers, a
// map for a place with children, null when nothing is there), getRef() = the reference read.
package com.google.firebase.database;

public class DataSnapshot {
    private final DatabaseReference reference;
    private final Object value;
    private final Iterable<DataSnapshot> children;

    DataSnapshot(DatabaseReference reference, Object value, Iterable<DataSnapshot> children) {
        this.reference = reference;
        this.value = value;
        this.children = children;
    }

    public Iterable<DataSnapshot> getChildren() {
        return children;
    }

    public String getKey() {
        return reference.getKey();
    }

    public Object getValue() {
        return value;
    }

    public DatabaseReference getRef() {
        return reference;
    }
}
