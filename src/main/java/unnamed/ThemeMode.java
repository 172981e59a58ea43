/*
 * Three theme choices: follow the system setting, or force light or dark.
 */
package unnamed;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
