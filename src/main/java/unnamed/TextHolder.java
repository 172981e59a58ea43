package unnamed;

/** What the authenticator screen shows in its long-press dialog (an AuthenticatorRecord; ActionHandler stores one); the first commit keeps none of its members. */
public interface TextHolder {
}
