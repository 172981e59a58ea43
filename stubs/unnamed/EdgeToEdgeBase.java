/* Stands in for androidx.activity's per-API-level EdgeToEdgeImpl variant; the shared body is in EdgeToEdgeImpl. */
package unnamed;

public final class EdgeToEdgeBase extends EdgeToEdgeImpl {
}
