package unnamed;

/** What a backup about to be restored holds: its scope label and the number of notes, passwords, media and documents. */
public final class hn {
    private final String scope;
    private final int notes;
    private final int passwords;
    private final int media;
    private final int documents;

    public hn(String scope, int notes, int passwords, int media, int documents) {
        this.scope = scope;
        this.notes = notes;
        this.passwords = passwords;
        this.media = media;
        this.documents = documents;
    }

    public String f() {
        return scope;
    }

    public int e() {
        return notes;
    }

    public int a() {
        return passwords;
    }

    public int d() {
        return media;
    }

    public int b() {
        return documents;
    }
}
