/*
 * Stands in for material3's CommonDecorationBox / TextFieldImplKt (content padding and the layout of
 * a text field's parts) under a renamed holder. The stand-in composes the container and the inner
 * text field; the leaf text field itself carries the label and placeholder facts.
 */
package unnamed;

public final class TextFieldLayout {
    private TextFieldLayout() {
    }

    public static final float CONTENT_PADDING = 16.0f;

    @SuppressWarnings("unchecked")
    public static void layout(String value, Object innerTextField, Object visualTransformation, Object label, Object placeholder,
                              Object leadingIcon, Object trailingIcon, Object supportingText, boolean singleLine, boolean enabled,
                              Object interactionSource, Object padding, Object colors, Object container, Object composer,
                              int changed, int changed1) {
        if (container != null) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) container).invoke(composer, 0);
        }
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) innerTextField).invoke(composer, 0);
    }
}
