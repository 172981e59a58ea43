/* Stands in for Google ID's GetGoogleIdOption (ask Credential Manager for a Google ID token) under a renamed name. */
package unnamed;

public class GoogleIdRequestOption {
}
