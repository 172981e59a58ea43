/*
 * Opens an external page chosen by `kind` when `getValue` is called, and always returns
 * `VoidResult.INSTANCE`. Kinds 0 to 2 open documentation, privacy and terms pages, kind 3 opens a
 * messaging contact link, and any other value falls through to a social-media profile.
 */
package unnamed;

import android.content.Context;

public class ExternalLinkAction implements ValueProvider {
    public final int kind;
    public final Context context;

    public ExternalLinkAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object getValue() {
        int i = this.kind;
        kotlin.Unit unit = VoidResult.INSTANCE;
        Context context = this.context;
        switch (i) {
            case 0:
                CoroutineBuilders.openUrl(context, "https://vault-docs.example/Private-vault-android-v2/");
                return unit;
            case 1:
                CoroutineBuilders.openUrl(context, "https://vault-docs.example/Private-vault-android-v2/privacy.html");
                return unit;
            case 2:
                CoroutineBuilders.openUrl(context, "https://vault-docs.example/Private-vault-android-v2/terms.html");
                return unit;
            case 3:
                CoroutineBuilders.openUrl(context, "https://t.me/sample_contact");
                return unit;
            // Every kind outside 0 to 3, including negative values, lands here.
            default:
                CoroutineBuilders.openUrl(context, "https://www.instagram.com/sample_profile/");
                return unit;
        }
    }
}
