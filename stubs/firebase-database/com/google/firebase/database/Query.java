// Stand-in for Firebase Realtime Database's Query (not served by Maven Central): orderByValue() =
// the same place ordered by value, addListenerForSingleValueEvent(listener) = read it once: the
// listener's onDataChange(snapshot) gets the children as they stand, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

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
        List<y5.m_2> children = new ArrayList<>();
        synchronized (database.root) {
            Object node = DatabaseReference.find(database.root, path);
            if (node instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                    children.add(new y5.m_2(new y5.ChildKey((String) entry.getKey()), new y5.Node(entry.getValue())));
                }
            }
        }
        Collections.sort(children, (x, y) -> {
            int order = byValue ? compareValues(x.b.getValue(), y.b.getValue()) : 0;
            return order != 0 ? order : x.a.r.compareTo(y.a.r);
        });
        return new DataSnapshot(children, new DatabaseReference(database, path));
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
