/* Stands in for material3's SnackbarData under a renamed name (the item the snackbar host shows); no member of it is used. */
package unnamed;

public interface HostItem {
}
