// Stand-in for Firebase Realtime Database's indexed node under the obfuscated name the screens use
// (not served by Maven Central): l(node) wraps a node, r = the node; u = the empty index.
package y5;

public class i {
    public static final n5.e_2<m_2> u = new n5.e_2<>();

    public final Node r;

    private i(Node node) {
        this.r = node;
    }

    public static i l(Node node) {
        return new i(node);
    }
}
