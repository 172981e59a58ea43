/* Stands in for Compose's ImageVector under a renamed name the settings rows use; x41 implements it. */
package unnamed;

public interface SettingsIcon {
}
