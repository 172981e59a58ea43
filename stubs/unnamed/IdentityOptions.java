/* Stands in for Play services' Identity API options (AuthorizationClient options) under a renamed name. */
package unnamed;

public class IdentityOptions {
}
