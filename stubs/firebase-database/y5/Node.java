// Stand-in for Firebase Realtime Database's node (not served by Maven Central; the screens call only
// getValue(): the stored value, a Long for whole numbers).
package y5;

public class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
