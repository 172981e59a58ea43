/* Stands in for a navigation back-stack controller under a renamed type name: popBackStack(route) returns to the previous screen. */
package unnamed;

public interface BackBridge {
    Object popBackStack(Object route);
}
