/* Stands in for material3 OutlinedTextField under a renamed holder (outlinedTextField: the l02.a parameters); forwards to l02.a. */
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    public static void outlinedTextField(Object value, Object onValueChange, Object modifier, Object enabled, Object readOnly, Object textStyle, Object label,
                                         Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, Object visualTransformation,
                                         Object keyboardOptions, Object keyboardActions, Object singleLine, Object maxLines, Object minLines,
                                         Object interactionSource, Object shape, Object composer, int changed, int changed1, int defaults) {
        l02.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1, defaults);
    }
}
