/*
 * Builds the form's Save button and runs the check only when it is pressed, so every value is read
 * from the form's state holders at that moment rather than when the button was composed. A failure
 * writes only to scanError and leaves the form open. A success hands one TotpImportEntry to
 * onNavigateBack and then clears showFullScreen, in that order.
 */
package unnamed;

/**
 * The authenticator entry form's confirm button: a secret that is not Base32 (a blank one included) is refused in the
 * form's error line; otherwise the entry goes to onNavigateBack and the form closes.
 */
public final class EntryConfirmLambda implements Function2 {
    public final Function1 onNavigateBack;
    public final ComposeState secret;
    public final ComposeState issuer;
    public final ComposeState scanError;
    public final ComposeState account;
    public final MutableIntState digits;
    public final MutableIntState period;
    public final ComposeState algorithm;
    public final ComposeState showFullScreen;

    public EntryConfirmLambda(Function1 onNavigateBack, ComposeState secret, ComposeState issuer, ComposeState scanError, ComposeState account, MutableIntState digits,
                              MutableIntState period, ComposeState algorithm, ComposeState showFullScreen) {
        this.onNavigateBack = onNavigateBack;
        this.secret = secret;
        this.issuer = issuer;
        this.scanError = scanError;
        this.account = account;
        this.digits = digits;
        this.period = period;
        this.algorithm = algorithm;
        this.showFullScreen = showFullScreen;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiNodes.button(composer, (Runnable) this::confirm, null, true, new TextLabel("Save"), false);
        return kotlin.Unit.INSTANCE;
    }

    private void confirm() {
        // Spaces and hyphens are removed, then the ends are trimmed: "ABCD EFGH-IJKL" becomes
        // "ABCDEFGHIJKL". This cleaned form is what gets decoded and stored.
        String clean = ((String) secret.getValue()).replace(" ", "").replace("-", "").trim();
        byte[] bytes;
        try {
            // An IllegalArgumentException from the decoder counts as invalid. Any other exception
            // still propagates.
            bytes = OtpCodec.decodeBase32(clean);
        } catch (IllegalArgumentException e) {
            bytes = null;
        }
        // A secret that decodes to zero bytes is refused in the same way, and the form stays open.
        if (bytes == null || bytes.length == 0) {
            scanError.setValue("Authenticator secret key is not valid Base32.");
            return;
        }
        // Issuer and account are trimmed. The secret goes on as cleaned text, not as the decoded
        // bytes, and digits, period and algorithm are passed unchanged.
        onNavigateBack.invoke(new TotpImportEntry(((String) issuer.getValue()).trim(), ((String) account.getValue()).trim(), clean,
                (Integer) digits.getValue(), (Integer) period.getValue(), (OtpAlgorithm) algorithm.getValue()));
        // The form closes only after the entry has been handed on.
        showFullScreen.setValue(Boolean.FALSE);
    }
}
