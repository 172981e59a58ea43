/* Stands in for Compose's updateChangedFlags under a renamed holder; skipping is off, so the flags pass unchanged. */
package unnamed;

public final class Bits {
    private Bits() {
    }

    public static int R(int flags) {
        return flags;
    }

    /** updateChangedFlags: the changed flags passed on to a restarted composable. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int normalize(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** Decoy vault ComposableSingletons labels: the texts of LabelComposable cases 8, 4, 5, 6 and 7. */
    public static final ComposableBlock disableButtonContent = new ComposableBlock(-1630147164, new TextLabel("Disable Decoy Vault"), false);
    public static final ComposableBlock setupButtonContent = new ComposableBlock(1046227473, new TextLabel("Setup Decoy Vault"), false);
    public static final ComposableBlock currentPasswordLabel = new ComposableBlock(1046227474, new TextLabel("Primary Vault Password"), false);
    public static final ComposableBlock decoyPasswordLabel = new ComposableBlock(1046227475, new TextLabel("Decoy Password"), false);
    public static final ComposableBlock decoyConfirmLabel = new ComposableBlock(1046227476, new TextLabel("Confirm Decoy Password"), false);

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** material3 SecureTextField under this holder's name; see SecureTextFields. */
    public static void secureTextField(ValueProvider textState, Object style, Modifier modifier, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 supportingText, Transformation visualTransformation, long colors, long textStyleColor, long backgroundColor, long cursorColor, ShapeSpec shape, ComposerImpl composer, int changed, int defaults) {
        SecureTextFields.render(textState, style, modifier, leadingIcon, trailingIcon, placeholder, supportingText, visualTransformation, colors, textStyleColor, backgroundColor, cursorColor, shape, composer, changed, defaults);
    }

    /** HorizontalDivider under this merged name. */
    public static void g(Object modifier, float thickness, long color, Object composer, int changed) {
        l91.g(modifier, thickness, color, composer, changed);
    }

    /** compose Color(red, green, blue, alpha, colorSpace) packed: 8-bit ARGB in the high 32 bits (the stand-in keeps every space as sRGB). */
    public static long color(float red, float green, float blue, float alpha, Object colorSpace) {
        int argb = (Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f) << 24) | (Math.round(Math.max(0f, Math.min(1f, red)) * 255f) << 16)
                | (Math.round(Math.max(0f, Math.min(1f, green)) * 255f) << 8) | Math.round(Math.max(0f, Math.min(1f, blue)) * 255f);
        return ((long) argb) << 32;
    }

    /** The app's ComposableSingletons label of ComposeBranchRenderer's link form button: "Save Link" (ActionButtonContent 23). */
    public static final Object defaultContent = new AppSingleton("ActionButtonContent", 23);

    /** Visits every node under the roots, depth first, telling the visitor each node's depth. */
    public static void walk(java.util.List<LayoutNode> roots, int depth, CollectVisitor visitor) {
        for (LayoutNode node : roots) {
            visitor.visit(node, depth);
            walk(node.children, depth + 1, visitor);
        }
    }

    /** The bounds of laid-out coordinates; nothing is laid out here, so every bounds is empty. */
    public static final class Bounds {
        public DesktopConfig localBounds(NodeCoordinates coordinates, boolean clipBounds) {
            return new DesktopConfig(0f, 0f, 0f, 0f);
        }
    }

    public static Bounds boundsOf(NodeCoordinates coordinates) {
        return new Bounds();
    }
}
