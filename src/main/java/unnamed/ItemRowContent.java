/*
 * Composable body that draws one row for a DocumentItem: an optional toggle control, a 24-unit
 * icon, a column with the title and a size-and-detail line that takes the spare width, and a
 * trailing icon button. The row and the column node are each opened and then filled through the
 * same measure-policy, local-map, key-hash and modifier setters. Both callbacks are wrapped in
 * lambdas remembered against the callback and the item, so they are rebuilt only when one of those
 * changes. Each node or group it opens is closed with composer.q before returning.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ItemRowContent implements dx0 {
    public final boolean hasAction;
    public final boolean actionChecked;
    public final ax0 onActionToggle;
    public final DocumentItem item;
    public final ax0 onSelect;

    public ItemRowContent(boolean hasAction, boolean actionChecked, ax0 onActionToggle, DocumentItem item, ax0 onSelect) {
        this.hasAction = hasAction;
        this.actionChecked = actionChecked;
        this.onActionToggle = onActionToggle;
        this.item = item;
        this.onSelect = onSelect;
    }

    /**
     * Generic three-argument entry point; it casts the arguments and forwards them to invoke, so
     * callers must pass an f10, an x30 and a Number.
     */
    @Override
    public final Object e(Object p1, Object p2, Object p3) { invoke((f10) p1, (x30) p2, ((Number) p3).intValue()); return j83.a; }

    /**
     * With changed = 16, (changed & 17) is 16, so the body is skipped only if composer.D() also
     * allows it; changed = 17 gives 17 and always recomposes.
     */
    public void invoke(f10 scope, x30 composer, int changed) {
        // Recompose unless the inputs are unchanged and skipping is allowed
        if ((changed & 17) != 16 || !composer.D()) {
            ap1 baseModifier = androidx.compose.foundation.layout.c.a;
            // Padding of 14 is applied around the whole row.
            float f = (float) 14;
            ap1 modifier = androidx.compose.foundation.layout.b.h(baseModifier, f);
            up rowAlignment = b4.r;
            gg2 rowPolicy = fg2.b(qj.a, rowAlignment, composer, 48);
            int keyHash = composer.P;
            w32 localMap = composer.m();
            ap1 materialized = wm3.T(composer, modifier);
            g40 nodeFactory = o30.b;
            composer.Z();
            // On composer.O the node is built from nodeFactory, otherwise composer.h0() is called;
            // either way the setters below must run after this step.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            zb setMeasurePolicy = o30.f;
            tm2.k(composer, setMeasurePolicy, rowPolicy);
            zb setLocalMap = o30.e;
            tm2.k(composer, setLocalMap, localMap);
            zb setKeyHash = o30.g;
            // The key hash is written only when composer.O is set or the stored slot value differs
            // from keyHash, so an unchanged key skips the write.
            if (composer.O || !t71.d(composer.M(), keyHash)) {
                HashHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            zb setModifier = o30.d;
            tm2.k(composer, setModifier, materialized);
            dd empty = s30.a;
            // Both branches open a group with its own key and share the single close at
            // composer.q(false), keeping open and close calls balanced.
            if (this.hasAction) {
                composer.W(-971338763);
                ax0 key1 = this.onActionToggle;
                DocumentItem key2 = this.item;
                // The non-short-circuit | makes both change checks run every time, so the composer
                // reads the same number of slots on every pass.
                boolean invalid = composer.f(key1) | composer.h(key2);
                Object remembered = composer.M();
                // The cached lambda is reused unless a key changed or the slot is still empty; the
                // new one is stored with e0 so the next pass finds it.
                if (invalid || remembered == empty) {
                    Object lambda = new ItemActionLambda(key1, this.item, 0);
                    composer.e0(lambda);
                    remembered = lambda;
                }
                // The toggle shows actionChecked and calls the remembered lambda; a 6-unit spacer
                // separates it from the icon.
                ex1.d(this.actionChecked, (ax0) remembered, null, false, null, composer, 0, 60);
                ModifierFactory.spacer(composer, androidx.compose.foundation.layout.c.n(xo1.a, (float) 6));
            } else {
                composer.W(-994191808);
            }
            composer.q(false);
            ap1 modifier2 = androidx.compose.foundation.layout.c.j(xo1.a, 24);
            x41 icon = u60.p();
            nu2 colorSchemeLocal = t00.a;
            long tint = ((s00) composer.k(colorSchemeLocal)).a;
            r41.a(icon, null, modifier2, tint, composer, 432, 0);
            ModifierFactory.spacer(composer, androidx.compose.foundation.layout.c.n(xo1.a, (float) 12));
            // Weight 1 with fill set lets the text column take all remaining width, pushing the
            // icon button to the row's end.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            e10 columnPolicy = c10.a(qj.c, b4.t, composer, 0);
            keyHash = composer.P;
            localMap = composer.m();
            materialized = wm3.T(composer, element);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            tm2.k(composer, setMeasurePolicy, columnPolicy);
            tm2.k(composer, setLocalMap, localMap);
            if (composer.O || !t71.d(composer.M(), keyHash)) {
                HashHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            tm2.k(composer, setModifier, materialized);
            String title = ((DocumentRecord) this.item).getTitle();
            s23 textStyle = ((s73) composer.k(t73.a)).h;
            c23.b(title, null, 0, 0, tu0.l, null, 0, null, null, 0, 2, false, 1, 0, textStyle, composer, 196608, 3120, 55262);
            // Joins the formatted item size and the item's detail text with a bullet separator.
            String details = DispatcherFactory.formatSize(((DocumentRecord) this.item).getOriginalSizeBytes()) + " • " + ((DocumentRecord) this.item).getMimeType();
            s23 textStyle2 = ((s73) composer.k(t73.a)).l;
            c23.b(details, null, ((s00) composer.k(colorSchemeLocal)).s, 0, null, null, 0, null, null, 0, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);
            // Closes the text column; the later composer.q(true) closes the row itself.
            composer.q(true);
            ax0 key1 = this.onSelect;
            DocumentItem key2 = this.item;
            boolean invalid = composer.f(key1) | composer.h(key2);
            Object remembered = composer.M();
            if (invalid || remembered == empty) {
                // Same remember pattern as the toggle, keyed on onSelect and the item.
                Object lambda = new ItemActionLambda(key1, this.item, 1);
                composer.e0(lambda);
                remembered = lambda;
            }
            DispatcherFactory.iconButton((yw0) remembered, null, false, null, ItemRowLambdas.iconContent, composer, 196608, 30);
            composer.q(true);
            return;
        }
        // Skip path: composer.R() is called and nothing is redrawn.
        composer.R();
    }
}
