/* Restarts MutationPolicy.DecorationBox with the values of its last pass (the restart lambda of the text-field decoration). */
package unnamed;

/**
 * Restart lambda for one DecorationBox pass. It keeps the text, the inner field and every slot,
 * the colors, the padding and the container, so that pass can be composed again without its
 * parent. Each slot is stored and rerun as it was given, so a restart shows the same label,
 * placeholder, icons, supporting text and container that the last pass had.
 */
public final class DecorationBoxRestarter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final MutationPolicy owner;
    private final String value;
    private final ComposableSlot innerTextField;
    private final boolean enabled;
    private final boolean singleLine;
    private final VisualTransform visualTransformation;
    private final InteractionTracker interactionSource;
    private final ComposableSlot label;
    private final ComposableSlot placeholder;
    private final ComposableSlot leadingIcon;
    private final ComposableSlot trailingIcon;
    private final ComposableSlot supportingText;
    private final FieldColors colors;
    private final PaddingSpec contentPadding;
    private final ContainerSlot container;
    private final int changed;

    public DecorationBoxRestarter(MutationPolicy owner, String value, ComposableSlot innerTextField, boolean enabled, boolean singleLine,
                                  VisualTransform visualTransformation, InteractionTracker interactionSource, ComposableSlot label,
                                  ComposableSlot placeholder, ComposableSlot leadingIcon, ComposableSlot trailingIcon,
                                  ComposableSlot supportingText, FieldColors colors, PaddingSpec contentPadding, ContainerSlot container,
                                  int changed) {
        this.owner = owner;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        // There is only a changed mask and no defaults mask here. DecorationBox is therefore
        // always called with every parameter given explicitly, which is unlike
        // ContainerBoxRestarter.
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer is the one the caller hands in, so the pass composes into whatever composer
        // reruns it. As in ContainerBoxRestarter, bit 0 of changed is forced on and force is
        // ignored. The value passed is the text captured at the last pass, not a fresh read.
        owner.DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, label, placeholder,
                leadingIcon, trailingIcon, supportingText, colors, contentPadding, container, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
