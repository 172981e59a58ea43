package unnamed;

/** What a password field of the app's PasswordField composable is given besides its label; the first commit keeps none of its members. */
public interface InputSpec {
}
