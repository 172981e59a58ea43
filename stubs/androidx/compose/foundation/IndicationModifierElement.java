/* Stands in for androidx.compose.foundation.IndicationModifierElement (Modifier.indication with a node factory); nothing of it is drawn or measured here. */
package androidx.compose.foundation;


public final class IndicationModifierElement implements unnamed.ElementModifier {
    public final unnamed.Indication interactionSource;
    public final unnamed.BorderStroke indication;

    public IndicationModifierElement(unnamed.Indication interactionSource, unnamed.BorderStroke indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }
}
