/* Stands in for material3's OutlinedTextField under a renamed holder; l02.a holds the code. */
package unnamed;

public final class PasswordTextFieldKt {
    private PasswordTextFieldKt() {
    }

    /**
     * Compose's OutlinedTextField also takes isError and colors. This signature has neither, so
     * callers cannot pass them.
     */
    public static void PasswordTextField(Object value, Object onValueChange, Object modifier, Object enabled, Object readOnly, Object textStyle, Object label,
                                         Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, Object visualTransformation,
                                         Object keyboardOptions, Object keyboardActions, Object singleLine, Object maxLines, Object minLines,
                                         Object interactionSource, Object shape, Object composer, int changed, int changed1, int defaults) {
        l02.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1, defaults);
    }
}
