/*
 * Draws a vault security summary from three lists: a title, then one line each for the counts of
 * active credentials, weak passwords and reused accounts. The kind field chooses between two
 * bodies. Kind 0 lays out a column of text directly. Any other kind draws a rounded card whose
 * content is a new kind-0 instance built from the same lists, so the summary appears inside the
 * card. Both bodies return Unit. When the flag test fails they draw nothing and call R() instead.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class VaultOverviewContent implements Function3 {
    public final int kind;
    public final ArrayList activeCredentials;
    public final ArrayList weakPasswords;
    public final ArrayList reusedAccounts;

    public VaultOverviewContent(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, int i) {
        this.kind = i;
        this.activeCredentials = arrayList;
        this.weakPasswords = arrayList2;
        this.reusedAccounts = arrayList3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three lists are read once up front and shared by both branches; both branches only
        // read their sizes and never change them.
        int ksKeyDerivation = this.kind;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.reusedAccounts;
        ArrayList arrayList2 = this.weakPasswords;
        ArrayList arrayList3 = this.activeCredentials;
        switch (ksKeyDerivation) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj2;
                int flags = ((Integer) obj3).intValue();
                // Drawing happens when the bits masked by 17 are not exactly 16, or when D()
                // returns false. Otherwise control falls through to R() and returns without
                // emitting any text.
                if ((flags & 17) != 16 || !composer.D()) {
                    Modifier block = androidx.compose.foundation.layout.b.h(ModifierFactory.INSTANCE, 16.0f);
                    ColumnMeasurePolicy helperAttrsPair = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    // P is captured before the node is started. It is later compared with M(), and
                    // the key-hash setter runs only when O is set or those two values differ.
                    int v1Parameters = composer.P;
                    CompositionLocalMap uuid = composer.m();
                    Modifier responseType = CursorUtil.materializeModifier(composer, block);
                    UiNode.Companion.getClass();
                    NodeConstructor function = UiNodeSetters.constructor;
                    composer.Z();
                    if (composer.O) {
                        composer.l(function);
                    } else {
                        composer.h0();
                    }
                    // The measure policy, composition locals, key hash and modifier are applied in
                    // this order after the node exists; q(true) at the end closes the column
                    // opened above.
                    ComposePasswordUtils.rememberIfChanged(composer, UiNodeSetters.setMeasurePolicy, helperAttrsPair);
                    ComposePasswordUtils.rememberIfChanged(composer, UiNodeSetters.setCompositionLocals, uuid);
                    KeyHashSetter levelBadgeText = UiNodeSetters.setCompositeKeyHash;
                    if (composer.O || !Equality.areEqual(composer.M(), v1Parameters)) {
                        HashUtils.applyKeyHash(v1Parameters, composer, v1Parameters, levelBadgeText);
                    }
                    ComposePasswordUtils.rememberIfChanged(composer, UiNodeSetters.setModifier, responseType);
                    AuthTextKt.text("Vault Security Overview", null, 0L, 0L, FontWeights.heading, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.k(TextStyleLocals.local)).title, composer, 196614, 0, 65502);
                    BaseExecutor.spacer(composer, androidx.compose.foundation.layout.c.d(ModifierFactory.INSTANCE, 8.0f));
                    // Each line is a list size followed by a fixed label, so a weak-password list
                    // of three entries shows "3 weak passwords detected". Only the weak and reused
                    // lines take a color from the current scheme.
                    AuthTextKt.text(arrayList3.size() + " active credentials analyzed", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    AuthTextKt.text(arrayList2.size() + " weak passwords detected", null, ((ColorScheme) composer.k(ColorLocals.scheme)).alertColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    AuthTextKt.text(arrayList.size() + " reused accounts detected", null, ((ColorScheme) composer.k(ColorLocals.scheme)).highlightColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    composer.q(true);
                    return unit;
                }
                composer.R();
                return unit;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int flags2 = ((Integer) obj3).intValue();
                if ((flags2 & 17) != 16 || !composer2.D()) {
                    // The constructor order is active, weak, reused, then kind, so the lists keep
                    // their roles in the inner instance. Passing kind 0 makes the card's content
                    // the column branch above.
                    CloseableKt.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0f), null, null, null, CoroutineBuilders.composableLambda(1871024798, new VaultOverviewContent(arrayList3, arrayList2, arrayList, 0), composer2), composer2, 196614, 28);
                    return unit;
                }
                composer2.R();
                return unit;
        }
    }
}
