// Stand-in for Firebase Realtime Database's DatabaseException under the obfuscated name the screens
// use (not served by Maven Central).
package l5;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
