/*
 * Re-invokes a secure text field with the arguments captured when the lambda was created. Every
 * constructor value is kept in final fields, and invoke passes them all through unchanged apart
 * from the two int flags. The flags field chooses the target: case 0 calls
 * SecureTextFields.render, and every other value calls Bits.secureTextField. Both paths return
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SecureTextFieldContent extends Lambda implements Function2 {
    public final int flags;
    public final ValueProvider textState;
    public final ContentLambda style;
    public final Modifier modifier;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 placeholder;
    public final Function2 supportingText;
    public final Transformation visualTransformation;
    public final long colors;
    public final long textStyleColor;
    public final long backgroundColor;
    public final long cursorColor;
    public final ShapeSpec shape;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The last three ints are stored in a different order from the parameters: i becomes
     * changedFlags, i2 becomes defaultFlags and i3 becomes the branch selector flags.
     */
    public SecureTextFieldContent(ValueProvider valueProvider, ContentLambda contentLambda, Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Transformation transformation, long j, long j2, long j3, long j4, ShapeSpec shapeSpec, int i, int i2, int i3) {
        super(2);
        this.flags = i3;
        this.textState = valueProvider;
        this.style = contentLambda;
        this.modifier = modifier;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.placeholder = function23;
        this.supportingText = function24;
        this.visualTransformation = transformation;
        this.colors = j;
        this.textStyleColor = j2;
        this.backgroundColor = j3;
        this.cursorColor = j4;
        this.shape = shapeSpec;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, cast to the composer. The second is unboxed to an int
        // and then discarded.
        int ksKeyDerivation = this.flags;
        Unit unit = Unit.INSTANCE;
        switch (ksKeyDerivation) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // The low bit is set on the changed flags before they pass through
                // updateChangedFlags. For example, a stored value of 4 is passed in as 5.
                int o = Bits.updateChangedFlags(this.changedFlags | 1);
                // Here the default flags also go through updateChangedFlags, unlike the other
                // branch.
                int other = Bits.updateChangedFlags(this.defaultFlags);
                SecureTextFields.render(this.textState, this.style, this.modifier, this.leadingIcon, this.trailingIcon, this.placeholder, this.supportingText, this.visualTransformation, this.colors, this.textStyleColor, this.backgroundColor, this.cursorColor, this.shape, composer, o, other);
                return unit;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                int o2 = Bits.updateChangedFlags(this.changedFlags | 1);
                // This branch passes the default flags as stored, with no update step.
                int i = this.defaultFlags;
                Bits.secureTextField(this.textState, this.style, this.modifier, this.leadingIcon, this.trailingIcon, this.placeholder, this.supportingText, this.visualTransformation, this.colors, this.textStyleColor, this.backgroundColor, this.cursorColor, this.shape, composer2, o2, i);
                return unit;
        }
    }
}
