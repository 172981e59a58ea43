/* Stands in for the padding and size modifier elements of androidx.compose.foundation.layout (PaddingElement, SizeElement...): kind and dp values kept, nothing measured. */
package androidx.compose.foundation.layout;

import unnamed.ElementModifier;

public final class LayoutElement implements ElementModifier {
    public final String kind;
    public final float[] values;
    public final Object paddingValues;

    public LayoutElement(String kind, Object paddingValues, float... values) {
        this.kind = kind;
        this.paddingValues = paddingValues;
        this.values = values;
    }
}
