/* Stands for a type the files name SettingsHolder (captured by VaultScreenLambda); it is not in the first commit and no member of it is used. */
package unnamed;

public interface SettingsHolder {
}
