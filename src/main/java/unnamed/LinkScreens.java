/*
 * The Media tab's secure links: a row opens its link (ActionHandler 7: http and https only, in the
 * browser); on the Secure Links tab "Import or Add" opens the link dialog ("Secure Link": title and
 * URL), whose "Save Link" saves through SaveDecoyPasswordAction mode 0.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cybedex.privatevault.v2.MainActivity;

public final class LinkScreens {
    private LinkScreens() {
    }

    /** The Secure Links tab's index in the Media tab's strip. */
    private static final int LINKS_TAB = 2;

    static ax0 opener(ComposerImpl c) {
        MainActivity activity = (MainActivity) c.consume(AndroidCompositionLocals_androidKt.b);
        return item -> new ActionHandler(7, item, activity).b();
    }

    static void linksTabActions(ComposerImpl c, fr1 tabIndex) {
        MainActivity activity = (MainActivity) c.consume(AndroidCompositionLocals_androidKt.b);
        fr1 open = AuthComposables.remembered(c, Boolean.FALSE);
        fr1 title = AuthComposables.remembered(c, "");
        fr1 url = AuthComposables.remembered(c, "");
        fr1 category = AuthComposables.remembered(c, LinkCategory.WEBSITES);
        fr1 note = AuthComposables.remembered(c, "");
        if (((Number) tabIndex.getValue()).intValue() != LINKS_TAB) {
            c.startGroup(0);
            c.endGroup();
            return;
        }
        c.startGroup(1);
        UiNodes.button(c, (Runnable) () -> {
            title.setValue("");
            url.setValue("");
            open.setValue(Boolean.TRUE);
        }, null, true, new VaultScreenLambda2(28), false);
        if ((Boolean) open.getValue()) {
            c.startGroup(2);
            yw0 close = () -> {
                open.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            ax0 onSave = card -> {
                new TabHandlers(activity, 4).invoke(card);
                return kotlin.Unit.INSTANCE;
            };
            SaveDecoyPasswordAction save = new SaveDecoyPasswordAction(null, onSave, close, title, url, category, note);
            UiNodes.dialog(c, (Runnable) close::b, null, (cx0) (inner, changed) -> {
                new VaultScreenLambda2(16).g(inner, 0);
                field(inner, title, new VaultScreenLambda2(18));
                // The first commit keeps no label for the link's address field.
                field(inner, url, (cx0) (label, ch) -> {
                    UiNodes.text(label, "URL", null);
                    return kotlin.Unit.INSTANCE;
                });
                UiNodes.button(inner, (Runnable) save::b, null, true, new ActionButtonContent(23), true);
                UiNodes.button(inner, (Runnable) close::b, null, true, new ActionButtonContent(22), true);
                return kotlin.Unit.INSTANCE;
            }, false);
            c.endGroup();
        }
        c.endGroup();
    }

    private static void field(Object c, fr1 state, Object label) {
        kotlin.jvm.functions.Function1<Object, Object> onChange = value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        UiNodes.textField(c, state.getValue(), onChange, null, true, false, label, null, null, null, null, null);
    }
}
