/* Stands in for AppCompat's MenuBuilder under a renamed name (only passed to menu callbacks here). */
package unnamed;

public interface MenuModel {
}
