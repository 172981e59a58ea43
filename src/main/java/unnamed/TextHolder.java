package unnamed;

/** A message the authenticator screen shows in its success dialog (and ActionHandler stores); the first commit keeps none of its members. */
public interface TextHolder {
}
