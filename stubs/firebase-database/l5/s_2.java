// Stand-in for Firebase Realtime Database's ValueEventListener under the obfuscated name the screens
// use (not served by Maven Central): b(snapshot) = data, c(error) = cancelled (never reported here).
package l5;

public interface s_2 {
    void b(a_2 snapshot);

    void c(b_2 error);
}
