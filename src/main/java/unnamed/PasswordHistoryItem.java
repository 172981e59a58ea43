/*
 * Renders one row of a password-history list for a lazily composed index. It looks up the entry,
 * shows its password either in clear or masked, shows when it was changed, and adds three action
 * controls. Whether the password shows comes from the shared RevealStateMap keyed by entry id,
 * which the reveal control's effect also receives. The copy, edit and delete controls get
 * callbacks built from the constructor's arguments. Each callback is remembered in the composer
 * and rebuilt only when its inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PasswordHistoryItem extends ba1 implements ex0 {
    public final cx0 content;
    public final List items;
    public final Credential onCopy;
    public final fr1 onDelete;
    public final fr1 onEdit;
    public final RevealStateMap revealedStates;

    public PasswordHistoryItem(List list, RevealStateMap revealStateMap, cx0 contentCallback, Credential credential, fr1 editState, fr1 deleteState) {
        super(4);
        this.items = list;
        this.revealedStates = revealStateMap;
        this.content = contentCallback;
        this.onCopy = credential;
        this.onEdit = editState;
        this.onDelete = deleteState;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        ContentReceiver contentReceiver = (ContentReceiver) obj;
        int intValue = ((Number) obj2).intValue();
        x30 composer = (x30) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Fills in change flags the caller did not supply: 4 or 2 for the receiver, and 32 or 16
        // for the index.
        if ((intValue2 & 6) == 0) {
            i = (composer.f(contentReceiver) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        // The mask 147 keeps bits 1, 2, 16 and 128, and the skip path needs exactly 2, 16 and 128.
        // Example: intValue2 = 128 with both composer.f and composer.d false gives 128 | 2 | 16 =
        // 146, so R() runs when D() is true. If composer.d(intValue) is true, 32 replaces 16 and
        // the row is drawn.
        if ((i & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            // List.get throws IndexOutOfBoundsException for an index outside the list. The
            // caller's item count must therefore match items.size().
            PasswordHistoryEntry passwordHistoryEntry = (PasswordHistoryEntry) this.items.get(intValue);
            composer.W(-1779918216);
            // A new formatter is made on every composition using the default locale, so the date
            // follows locale changes. Date reads changedAtEpochMs as milliseconds since the epoch.
            String format = new SimpleDateFormat("MMM d, yyyy HH:mm", Locale.getDefault()).format(new Date(passwordHistoryEntry.changedAtEpochMs));
            String id = passwordHistoryEntry.id;
            RevealStateMap revealStateMap = this.revealedStates;
            // A missing id yields null, and null is not Boolean.TRUE, so entries never toggled
            // stay masked.
            boolean isEqual = Equality.isEqual(revealStateMap.get(id), Boolean.TRUE);
            ap1 rowModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.a, 0.0f, 8.0f, 1);
            gg2 rowPolicy = BoxMeasure.rowMeasurePolicy(ArrangementHolder.BottomArrangement, CloudRecoveryHelper.BIAS_CENTER, composer, 54);
            int hashCode = composer.P;
            w32 currentCompositionLocalMap = composer.m();
            ap1 rowContentModifier = CursorUtil.materialize(composer, rowModifier);
            NodeHelpers nodeHelpers = NodeHelpers.INSTANCE;
            nodeHelpers.getClass();
            NodeConstructor nodeConstructor = ComposeNodeFactory.constructor;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            ComposePasswordUtils.update(composer, ComposeNodeFactory.setMeasurePolicy, rowPolicy);
            ComposePasswordUtils.update(composer, ComposeNodeFactory.setCompositionLocals, currentCompositionLocalMap);
            NodeSetter keyHashSetter = ComposeNodeFactory.setCompositeKeyHash;
            // The composite key hash is written only when composer.O is set or when the stored
            // value differs from hashCode. The same rule is applied again for the inner column.
            if (composer.O || !Equality.isEqual(composer.M(), Integer.valueOf(hashCode))) {
                HashUtils.updateKeyHash(hashCode, composer, hashCode, keyHashSetter);
            }
            ComposePasswordUtils.update(composer, ComposeNodeFactory.setModifier, rowContentModifier);
            LayoutPolicy columnPolicy = LayoutHelper.columnMeasurePolicy(ArrangementHolder.SpacedArrangement, CloudRecoveryHelper.VERTICAL_BIAS_TOP, composer, 0);
            int hashCode2 = composer.P;
            w32 currentCompositionLocalMap2 = composer.m();
            // Weight 1.0f with fill true makes the column take the row's remaining width beside
            // the three controls.
            ap1 columnContentModifier = CursorUtil.materialize(composer, new LayoutWeightElement(1.0f, true));
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            ComposePasswordUtils.update(composer, ComposeNodeFactory.setMeasurePolicy, columnPolicy);
            ComposePasswordUtils.update(composer, ComposeNodeFactory.setCompositionLocals, currentCompositionLocalMap2);
            if (composer.O || !Equality.isEqual(composer.M(), Integer.valueOf(hashCode2))) {
                HashUtils.updateKeyHash(hashCode2, composer, hashCode2, keyHashSetter);
            }
            ComposePasswordUtils.update(composer, ComposeNodeFactory.setModifier, columnContentModifier);
            // The mask is always twelve bullet characters whatever the password's length, so the
            // length is not shown either.
            String str = isEqual ? passwordHistoryEntry.password : "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022";
            AuthTextKt.showText(str, null, 0L, 0L, FontStyleFactory.italic, StyleDefaults.passwordFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1769472, 0, 130974);
            format.getClass();
            s73 typography = (s73) composer.k(TypographyFactory.LocalTypography);
            AuthTextKt.showText(format, null, ((AppColors) composer.k(AppColorsFactory.LocalAppColors)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typography.o, composer, 0, 0, 65530);
            composer.q(true);
            // The effect is rebuilt when the map, the entry or the revealed flag changes, or when
            // nothing is stored yet. Otherwise the RevealToggleEffect from the previous
            // composition is reused.
            boolean changed = composer.f(revealStateMap) | composer.f(passwordHistoryEntry) | composer.g(isEqual);
            Object rememberedValue = composer.M();
            if (changed || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new RevealToggleEffect(revealStateMap, passwordHistoryEntry, isEqual);
                composer.e0(rememberedValue);
            }
            Delay.runEffect((ValueProvider) rememberedValue, null, false, null, CoroutineBuilders.composableLambda(1204228241, new PasswordRevealLambda(isEqual), composer), composer, 196608, 30);
            cx0 function22 = this.content;
            Credential credential = this.onCopy;
            // The copy callback is keyed on the content callback, the credential and the entry.
            // The credential is compared through composer.h rather than composer.f.
            boolean changed2 = composer.f(function22) | composer.h(credential) | composer.f(passwordHistoryEntry);
            Object rememberedValue2 = composer.M();
            if (changed2 || rememberedValue2 == ComposerEmpty.Empty) {
                rememberedValue2 = new CopyActionLambda(function22, credential, passwordHistoryEntry, 1);
                composer.e0(rememberedValue2);
            }
            Delay.runEffect((ValueProvider) rememberedValue2, null, false, null, CharUtils.contentLambdaY, composer, 196608, 30);
            // Keyed only on the entry and the map. onEdit and onDelete are read from this instance
            // whenever the lambda is rebuilt.
            boolean changed3 = composer.f(passwordHistoryEntry) | composer.f(revealStateMap);
            Object rememberedValue3 = composer.M();
            if (changed3 || rememberedValue3 == ComposerEmpty.Empty) {
                rememberedValue3 = new ItemActionLambda(passwordHistoryEntry, revealStateMap, this.onEdit, this.onDelete);
                composer.e0(rememberedValue3);
            }
            Delay.runEffect((ValueProvider) rememberedValue3, null, false, null, CharUtils.contentLambdaZ, composer, 196608, 30);
            composer.q(true);
            composer.q(false);
        }
        return j83.a;
    }
}
