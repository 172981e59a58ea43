package unnamed;

/**
 * Copy icon of the about screen's contact and legal rows: hands the row's title and link to the
 * screen's (label, text) callback, which is the clipboard copy action (VaultActionHandler kind 4).
 * The index is the row's ExternalLinkAction kind; titles are the rows' titles in ContactSectionLambda
 * and links those ExternalLinkAction opens.
 */
public final class CallbackAction implements yw0 {
    public final cx0 callback;
    public final int index;

    public CallbackAction(cx0 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public Object b() {
        switch (index) {
            case 0:
                callback.g("Official Website", "https://vault-docs.example/Private-vault-android-v2/");
                break;
            case 1:
                callback.g("Privacy Policy", "https://vault-docs.example/Private-vault-android-v2/privacy.html");
                break;
            case 2:
                callback.g("Terms of Use", "https://vault-docs.example/Private-vault-android-v2/terms.html");
                break;
            case 3:
                callback.g("Telegram", "https://t.me/sample_contact");
                break;
            default:
                callback.g("Instagram", "https://www.instagram.com/sample_profile/");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
