/* Stands in for a Compose layout/content receiver scope under a renamed type name; UiNodes.Scope implements it. */
package unnamed;

public interface VisibilityScope {
}
