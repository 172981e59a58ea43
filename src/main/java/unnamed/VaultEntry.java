package unnamed;

/** An entry of the password health list: the three fields the list reads, and the credential it stands for. */
public class VaultEntry {
    public boolean deleted;
    public boolean archived;
    public String password;
    public final Credential credential;

    public VaultEntry(Credential credential) {
        this.credential = credential;
        deleted = credential.isTrashed();
        archived = credential.isArchived();
        password = credential.getPassword();
    }
}
