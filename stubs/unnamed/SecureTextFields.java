/* Stands in for material3's SecureTextField (renamed): a text field whose value is hidden; the value comes from the text state. */
package unnamed;

public final class SecureTextFields {
    private SecureTextFields() {
    }

    /**
     * Style, colours, shape and transformation are ignored; only the bullet-masked value and four
     * slot lambdas reach the node.
     */
    public static void render(ValueProvider textState, Object style, Modifier modifier, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 supportingText, Transformation visualTransformation, long colors, long textStyleColor, long backgroundColor, long cursorColor, ShapeSpec shape, ComposerImpl composer, int changed, int defaults) {
        Object value = textState == null ? null : textState.getValue();
        String shown = value == null ? "" : "\u2022".repeat(value.toString().length());
        UiNodes.begin(composer, modifier, UiNodes.facts("value", shown, "role", "SecureTextField"));
        UiNodes.content(composer, leadingIcon, false);
        UiNodes.content(composer, placeholder, false);
        UiNodes.content(composer, trailingIcon, false);
        UiNodes.content(composer, supportingText, false);
        UiNodes.end(composer);
    }
}
