// Stand-in for Firebase Realtime Database's named node (a child in a snapshot) under the obfuscated
// name the screens use (not served by Maven Central): a = its key (a.r = the name), b = its value.
package y5;

public class m_2 {
    public final ChildKey a;
    public final Node b;

    public m_2(ChildKey key, Node node) {
        this.a = key;
        this.b = node;
    }
}
