// Stand-in for Firebase Realtime Database's Query (not served by Maven Central): orderByValue() =
// the same place ordered by value, addListenerForSingleValueEvent(listener) = read it once: the
// listener's onDataChange(snapshot) gets the children as they stand, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {

    /** A handler on the main looper, made for each post. */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    final FirebaseDatabase database;
    final String path;
    private final boolean byValue;

    Query(FirebaseDatabase database, String path, boolean byValue) {
        this.database = database;
        this.path = path;
        this.byValue = byValue;
    }

    public Query orderByValue() {
        return new Query(database, path, true);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        main().post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot());
            }
        });
    }

    private DataSnapshot snapshot() {
        DatabaseReference reference = new DatabaseReference(database, path);
        synchronized (database.root) {
            return snapshot(reference, DatabaseReference.find(database.root, path), byValue);
        }
    }

    // The children of a map value come by value first when byValue, then by name; a child's own
    // children come by name.
    private static DataSnapshot snapshot(DatabaseReference reference, Object value, boolean byValue) {
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                entries.add(new AbstractMap.SimpleImmutableEntry<>((String) entry.getKey(), entry.getValue()));
            }
        }
        Collections.sort(entries, (x, y) -> {
            int order = byValue ? compareValues(x.getValue(), y.getValue()) : 0;
            return order != 0 ? order : x.getKey().compareTo(y.getKey());
        });
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> entry : entries) {
            children.add(snapshot(reference.child(entry.getKey()), entry.getValue(), false));
        }
        return new DataSnapshot(reference, value, children);
    }

    // null, then false/true, then numbers, then text, then maps
    private static int compareValues(Object x, Object y) {
        int rx = rank(x), ry = rank(y);
        if (rx != ry) {
            return Integer.compare(rx, ry);
        }
        if (x instanceof Boolean) {
            return Boolean.compare((Boolean) x, (Boolean) y);
        }
        if (x instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        if (x instanceof String) {
            return ((String) x).compareTo((String) y);
        }
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }
}
