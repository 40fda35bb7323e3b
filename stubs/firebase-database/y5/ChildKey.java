// Stand-in for Firebase Realtime Database's child key (not served by Maven Central; the screens read
// only its field r = the name).
package y5;

public class ChildKey {
    public final String r;

    public ChildKey(String name) {
        this.r = name;
    }
}
