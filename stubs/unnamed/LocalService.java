/* Stands in for Compose's AccessibilityManager (LocalAccessibilityManager's value) under a renamed name; no member of it is used. */
package unnamed;

public interface LocalService {
}
