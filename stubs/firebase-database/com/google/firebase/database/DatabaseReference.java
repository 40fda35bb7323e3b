// Stand-in for Firebase Realtime Database's DatabaseReference (not served by Maven Central):
// child(name) = the reference below, getKey() = key (last path part). setValue(value) writes in
// memory (whole numbers kept as Long; null removes; ServerValue.increment(n) adds n to the number
// there). Reading is Query's.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes synchronously into the shared in-memory maps; setValue returns nothing here, unlike
 * Firebase's, which returns a Task.
 */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, false);
    }

    public DatabaseReference child(String name) {
        // Names go unchecked here, unlike Firebase, which throws a DatabaseException for '.', '#',
        // '$', '[' or ']'.
        return new DatabaseReference(database, path + "/" + name);
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            value = ((Number) value).longValue();
        }
        synchronized (database.root) {
            String[] parts = path.split("/");
            Map<String, Object> node = database.root;
            for (int n = 0; n < parts.length - 1; n++) {
                Object next = node.get(parts[n]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(parts[n], next);
                }
                node = (Map<String, Object>) next;
            }
            String key = parts[parts.length - 1];
            if (value instanceof ServerValue.Increment) {
                Object old = node.get(key);
                long base = old instanceof Number ? ((Number) old).longValue() : 0L;
                value = base + ((ServerValue.Increment) value).delta;
            }
            if (value == null) {
                node.remove(key);
            } else {
                node.put(key, value);
            }
        }
    }

    static Object find(Map<String, Object> root, String path) {
        Object node = root;
        for (String part : path.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }
}
