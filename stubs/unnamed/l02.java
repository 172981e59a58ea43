/*
 * Stands in for material3's OutlinedTextField under its obfuscated holder (a: value, onValueChange,
 * modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
 * supportingText, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
 * minLines, interactionSource, shape, composer, changed, changed1, defaults).
 */
package unnamed;

public final class l02 {
    private l02() {
    }

    public static void a(Object value, Object onValueChange, Object modifier, Object enabled, Object readOnly, Object textStyle, Object label,
                         Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, Object visualTransformation,
                         Object keyboardOptions, Object keyboardActions, Object singleLine, Object maxLines, Object minLines,
                         Object interactionSource, Object shape, Object composer, int changed, int changed1, int defaults) {
        UiNodes.textField(composer, value, onValueChange, modifier, UiNodes.flag(enabled, defaults, 3, true), UiNodes.flag(readOnly, defaults, 4, false),
                label, placeholder, leadingIcon, trailingIcon, supportingText, visualTransformation);
    }
}
