/* Stands in for the unidentified enum type of the ConfigKey annotation's value (renamed). */
package unnamed;

public enum ConfigKeyType {
}
