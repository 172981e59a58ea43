package unnamed;

/** An entry of the password health list; the first commit keeps only the three fields the list reads. */
public class VaultEntry {
    public boolean deleted;
    public boolean archived;
    public String password;
}
