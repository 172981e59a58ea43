/* A secure link's card: its title and address; a checkbox while selecting; tapping the address opens it in the browser (ActionHandler's http/https rule). */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class EntryCardContent implements dx0 {
    public final boolean selecting;
    public final boolean selected;
    public final Object toggle;
    public final CardItem entry;
    public final Context context;
    public final Object onLongPress;

    public EntryCardContent(boolean selecting, boolean selected, Object toggle, CardItem entry, Context context, Object onLongPress) {
        this.selecting = selecting;
        this.selected = selected;
        this.toggle = toggle;
        this.entry = entry;
        this.context = context;
        this.onLongPress = onLongPress;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        // The checkbox appears only while selecting. A null toggle gives a checkbox with no change
        // handler.
        if (selecting) {
            UiNodes.toggle(composer, selected, toggle == null ? null : (kotlin.jvm.functions.Function1<Object, Object>) v -> ItemClickHandler.call(toggle, entry),
                    null, true, "checkbox");
        }
        UiNodes.text(composer, entry.getTitle(), null);
        String url = entry.getUrl();
        // Only http and https addresses, in any letter case, open anything; any other scheme, or
        // none, does nothing when tapped.
        Runnable open = () -> {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                try {
                    // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity. With
                    // no app to handle the link, the tap is ignored instead of crashing.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (android.content.ActivityNotFoundException ignored) {
                }
            }
        };
        // The address is drawn as a link node whose click runs open, with the URL read when the
        // card is composed.
        UiNodes.begin(composer, null, UiNodes.facts("text", url, "onClick", open, "role", "link"));
        UiNodes.end(composer);
        return kotlin.Unit.INSTANCE;
    }
}
