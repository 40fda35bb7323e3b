/*
 * Holds one static int counter, starting at 0, that belongs to the class rather than to any
 * instance.
 */
package app.callbacks;

public final class SharedCounter {
    public static int count = 0;
}
