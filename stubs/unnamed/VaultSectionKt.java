/* Stands in for the app's VaultSection composable (R8 holder VaultSectionKt); its body is not in the first commit (only its restart lambda VaultSectionLambda is), so it emits nothing. */
package unnamed;

public final class VaultSectionKt {
    private VaultSectionKt() {
    }

    public static void VaultSection(Credential state, boolean showBadge, boolean enabled, Object onDismiss, Object onConfirm, Object onCancel,
                                    Object composer, int changed) {
    }
}
