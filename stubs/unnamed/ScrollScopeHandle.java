/* Stands in for Compose's ScrollScope (scrollBy) under a renamed name. */
package unnamed;

public interface ScrollScopeHandle {
    float scrollBy(float pixels);
}
