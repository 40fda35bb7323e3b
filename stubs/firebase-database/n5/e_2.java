// Stand-in for Firebase Realtime Database's immutable sorted set under the obfuscated name the
// screens use (not served by Maven Central); only the empty one (y5.i.u) is named, and nothing reads it.
package n5;

public class e_2<T> {
}
