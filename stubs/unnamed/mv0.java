/* Stands in for the context an activity-result contract is given, under its obfuscated name. */
package unnamed;

public interface mv0 {
}
