package unnamed;

import android.content.Context;

/** Open action of an about-screen row: ExternalLinkAction under the name ContactSectionLambda uses (the same kinds 0 to 4). */
public final class ContextAction extends ExternalLinkAction {
    public ContextAction(Context context, int kind) {
        super(context, kind);
    }
}
