// Stand-in for Firebase Realtime Database's DatabaseError under the obfuscated name the screens use
// (not served by Maven Central): c() = the error as an exception. The in-memory store never fails.
package l5;

public class b_2 {
    private final String message;

    public b_2(String message) {
        this.message = message;
    }

    public c_2 c() {
        return new c_2(message);
    }
}
