/* Stands in for Play services' Identity API options under a second renamed name; IdentityOptions holds them. */
package unnamed;

public class AuthorizationOptions extends IdentityOptions {
}
