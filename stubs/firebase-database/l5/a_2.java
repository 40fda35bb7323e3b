// Stand-in for Firebase Realtime Database's DataSnapshot under the obfuscated name the screens use
// (not served by Maven Central): a = the children (name a.r, value b), b = the reference read.
package l5;

public class a_2 {
    public final Iterable<y5.m_2> a;
    public final f_2 b;

    a_2(Iterable<y5.m_2> children, f_2 reference) {
        this.a = children;
        this.b = reference;
    }
}
