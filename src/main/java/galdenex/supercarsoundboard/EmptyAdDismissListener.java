/*
 * Adds no members; it only supplies a listener object where one is required.
 */
package galdenex.supercarsoundboard;

public final class EmptyAdDismissListener implements MyApplication.OnShowAdCompleteListener {
}
