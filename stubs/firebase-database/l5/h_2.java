// Stand-in for Firebase Realtime Database's FirebaseDatabase under the obfuscated name the screens
// use (not served by Maven Central): a() = the instance, b(path) = the reference at that path.
// The data is kept in memory, in `root` (nested maps keyed by child name), for the process.
package l5;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {

    private static h_2 instance;

    final Map<String, Object> root = new LinkedHashMap<>();

    public static synchronized h_2 a() {
        if (instance == null) {
            instance = new h_2();
        }
        return instance;
    }

    public f_2 b(String path) {
        return new f_2(this, path);
    }
}
