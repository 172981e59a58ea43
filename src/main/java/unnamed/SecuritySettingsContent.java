/*
 * Renders the security section of the vault settings as Compose content in two stages, chosen by
 * variant. Variant 0 draws the section title and a full-width container. That container's content
 * is a second SecuritySettingsContent with variant 1, which receives the same state and callbacks.
 * The other branch lays out the rows inside the container: lock on screen off, the background
 * timeout chips, screen capture protection and, only in master-password mode, biometric unlock.
 * Every row reads its current values from the shared VaultUiState and reports changes through the
 * callback fields, so the object keeps no changing state of its own.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Implements dx0 so that an instance can be passed to x63.N, as case 0 does with its inner copy;
 * any field added here must also be passed into that copy.
 */
public final class SecuritySettingsContent implements dx0 {
    /**
     * Selects the branch in e: 0 draws the title and container, and any other value draws the
     * rows. Case 0 always builds its inner copy with 1.
     */
    public final int variant;
    public final VaultUiState state;
    /**
     * Wrapped in a ToggleHandler with mode 1 for the lock-on-screen-off row.
     */
    public final ax0 onLockOnScreenOffChange;
    /**
     * Despite its name, this callback drives the screen capture protection row, wrapped in a
     * ToggleHandler with mode 2; the timeout section never uses it.
     */
    public final ax0 onBackgroundLockChange;
    /**
     * Picks the capture description wording when protection is off, and gates whether the
     * biometric row appears at all.
     */
    public final boolean masterPasswordMode;
    /**
     * Both biometric providers go into one DualActionHandler for the biometric row; when
     * composer2.f flags either of them, a new handler is built.
     */
    public final ValueProvider onBiometricEnabled;
    public final ValueProvider onBiometricDisabled;
    /**
     * Passed only to the SettingsScreen content (variant 9) that fills the timeout chip row.
     */
    public final ax0 onTimeoutSelect;

    /**
     * Parameters follow the field order except variant, which comes last, matching the call in
     * case 0 that passes 1.
     */
    public SecuritySettingsContent(VaultUiState vaultUiState, ax0 function1, ax0 function12, boolean z, ValueProvider valueProvider, ValueProvider valueProvider2, ax0 function13, int i) {
        this.variant = i;
        this.state = vaultUiState;
        this.onLockOnScreenOffChange = function1;
        this.onBackgroundLockChange = function12;
        this.masterPasswordMode = z;
        this.onBiometricEnabled = valueProvider;
        this.onBiometricDisabled = valueProvider2;
        this.onTimeoutSelect = function13;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        kotlin.Unit unit = j83.a;
        xo1 companion = xo1.a;
        switch (i) {
            case 0: {
                x30 composer = (x30) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    TextStyleSpec titleStyle = ((ThemeHolder) composer.k(ThemeKey.a)).h;
                    // The section title uses TextColors.m and the theme holder's h style; the row
                    // titles in the default branch use TextColors.l instead.
                    AuthTextKt.b("Locking & Screen Protection", null, 0L, 0L, TextColors.m, null, 0L, null, null, 0L, 0, false, 0,
                            0, titleStyle, composer, 196614, 0, 65502);
                    rl2.b(composer, androidx.compose.foundation.layout.c.d(companion, 4.0F));
                    // The container gets full width and ag2.a(16.0F). Its content is a new
                    // instance with variant 1 that holds every field, so the default branch
                    // renders with exactly the state and callbacks given here.
                    c8.k(androidx.compose.foundation.layout.c.a, ag2.a(16.0F), null, null, null,
                            x63.N(286735709, new SecuritySettingsContent(this.state, this.onLockOnScreenOffChange, this.onBackgroundLockChange, this.masterPasswordMode, this.onBiometricEnabled, this.onBiometricDisabled, this.onTimeoutSelect, 1), composer),
                            composer, 196614, 28);
                }
                return unit;
            }
            default: {
                x30 composer2 = (x30) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.R();
                } else {
                    // The column inside the container is padded with 16.0F and spaces its children
                    // 14.0F apart through oj.
                    ap1 cardPadding = androidx.compose.foundation.layout.b.h(companion, 16.0F);
                    oj cardSpacing = new oj(14.0F);
                    tp start = b4.t;
                    // The same start alignment value is reused for every text column below.
                    e10 cardPolicy = PolicyFactory.a(cardSpacing, start, composer2, 6);
                    // From here the code reads composer2.P, composer2.m() and the node modifier,
                    // then runs a fixed sequence through tm2.k and
                    // HashUtils.updateCompositeKeyHash. Each row and text block below repeats this
                    // sequence with its own values, so a new node must copy the whole sequence in
                    // the same order.
                    int cardKey = composer2.P;
                    w32 cardLocals = composer2.m();
                    ap1 cardModifier = wm3.T(composer2, cardPadding);
                    g40 nodeFactory = o30.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    zb setMeasurePolicy = o30.f;
                    tm2.k(composer2, setMeasurePolicy, cardPolicy);
                    zb setLocals = o30.e;
                    tm2.k(composer2, setLocals, cardLocals);
                    zb setKeyHash = o30.g;
                    if (composer2.O || !Equality.d(composer2.M(), cardKey)) {
                        HashUtils.updateCompositeKeyHash(cardKey, composer2, cardKey, setKeyHash);
                    }
                    zb setModifier = o30.d;
                    tm2.k(composer2, setModifier, cardModifier);
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    final VaultUiState vaultUiState = this.state;
                    // These values are read once here. lockOnScreenOff and captureProtection feed
                    // the row modifiers, while the material3 calls below read the same fields
                    // straight from vaultUiState, so the two always agree.
                    boolean lockOnScreenOff = vaultUiState.lockOnScreenOff;
                    boolean captureProtection = vaultUiState.screenshotProtectionEnabled;
                    boolean biometricsConfigured = vaultUiState.isBiometricsConfigured;

                    // Lock when screen turns off
                    bf2 lockRole = new bf2(2);
                    ax0 onLockChange = this.onLockOnScreenOffChange;
                    boolean lockChangeChanged = composer2.f(onLockChange);
                    Object lockToggle = composer2.M();
                    dd empty = ComposerEmpty.a;
                    // A ToggleHandler is built only when composer2.f flags onLockChange or the
                    // value from composer2.M() is ComposerEmpty.a. Otherwise that value is reused,
                    // so the row keeps one handler while the callback stays the same.
                    if (lockChangeChanged || lockToggle == empty) {
                        lockToggle = new ToggleHandler(onLockChange, 1);
                        composer2.e0(lockToggle);
                    }
                    // The full-width row passes lockOnScreenOff, the bf2(2) role and the handler
                    // to the selection helper, then gets a 4.0F padding value.
                    ap1 lockRowModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.selection.b.c(fillWidth,
                            lockOnScreenOff, lockRole, (ax0) lockToggle), 0.0F, 4.0F, 1);
                    up centerVertically = b4.r;
                    dd rowArrangement = qj.e;
                    // Every toggle row uses the qj.e arrangement and b4.r alignment; the capture
                    // and biometric rows repeat this call with the same arguments.
                    gg2 lockRowPolicy = fg2.b(rowArrangement, centerVertically, composer2, 54);
                    int lockRowKey = composer2.P;
                    w32 lockRowLocals = composer2.m();
                    ap1 lockRowNodeModifier = wm3.T(composer2, lockRowModifier);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    tm2.k(composer2, setMeasurePolicy, lockRowPolicy);
                    tm2.k(composer2, setLocals, lockRowLocals);
                    if (composer2.O || !Equality.d(composer2.M(), lockRowKey)) {
                        HashUtils.updateCompositeKeyHash(lockRowKey, composer2, lockRowKey, setKeyHash);
                    }
                    tm2.k(composer2, setModifier, lockRowNodeModifier);
                    // The text column takes the leftover width through LayoutWeightElement(1.0F,
                    // true) and carries a 12.0F padding value, leaving room for the material3
                    // control that follows it in the row.
                    ap1 lockTextModifier = androidx.compose.foundation.layout.b.k(new LayoutWeightElement(1.0F, true), 0.0F,
                            0.0F, 12.0F, 0.0F, 11);
                    mj top = qj.c;
                    e10 lockTextPolicy = PolicyFactory.a(top, start, composer2, 0);
                    int lockTextKey = composer2.P;
                    w32 lockTextLocals = composer2.m();
                    ap1 lockTextNodeModifier = wm3.T(composer2, lockTextModifier);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    tm2.k(composer2, setMeasurePolicy, lockTextPolicy);
                    tm2.k(composer2, setLocals, lockTextLocals);
                    if (composer2.O || !Equality.d(composer2.M(), lockTextKey)) {
                        HashUtils.updateCompositeKeyHash(lockTextKey, composer2, lockTextKey, setKeyHash);
                    }
                    tm2.k(composer2, setModifier, lockTextNodeModifier);
                    TextColors rowTitleWeight = TextColors.l;
                    AuthTextKt.b("Lock when screen turns off", null, 0L, 0L, rowTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer2, 196614, 0, 131038);
                    TextStyleSpec lockDescStyle = ThemeTokens.H(composer2).l;
                    AuthTextKt.b("Immediately locks the vault when your device display turns off.", null, ThemeTokens.F(composer2).A, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, lockDescStyle, composer2, 6, 0, 65530);
                    // Every composer2.Z() in this branch has a matching composer2.q(true) further
                    // on, nested like brackets. This one matches the text column, the next one
                    // matches the row, and the last q(true) of the branch matches the container's
                    // column.
                    composer2.q(true);
                    androidx.compose.material3.a.a(vaultUiState.lockOnScreenOff, null, null, false, null, composer2, 48, 124);
                    composer2.q(true);
                    // Bits.g is called between each pair of sections. The biometric branch makes
                    // its own call, so no trailing call appears when that row is hidden.
                    Bits.g(null, 0.0F, 0L, composer2, 0);

                    // Background auto-lock timeout
                    e10 timeoutPolicy = PolicyFactory.a(top, start, composer2, 0);
                    int timeoutKey = composer2.P;
                    w32 timeoutLocals = composer2.m();
                    ap1 timeoutNodeModifier = wm3.T(composer2, companion);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    tm2.k(composer2, setMeasurePolicy, timeoutPolicy);
                    tm2.k(composer2, setLocals, timeoutLocals);
                    if (composer2.O || !Equality.d(composer2.M(), timeoutKey)) {
                        HashUtils.updateCompositeKeyHash(timeoutKey, composer2, timeoutKey, setKeyHash);
                    }
                    tm2.k(composer2, setModifier, timeoutNodeModifier);
                    AuthTextKt.b("Background Auto-Lock Timeout", null, 0L, 0L, rowTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131038);
                    TextStyleSpec textStyleSpec = ThemeTokens.H(composer2).l;
                    AuthTextKt.b("Locks the vault after leaving the app for the selected duration.", null, ThemeTokens.F(composer2).A, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleSpec, composer2, 6, 0, 65530);
                    rl2.b(composer2, androidx.compose.foundation.layout.c.d(companion, 8.0F));
                    // The chip row spaces chips by 8.0F and 4.0F. Its content is SettingsScreen
                    // variant 9 over the same vaultUiState and onTimeoutSelect, so choosing a
                    // timeout is handled there, not in this class.
                    ChipRowKt.a(null, new oj(8.0F), new oj(4.0F), 0, 0, null, x63.N(1165100590, new SettingsScreen(vaultUiState, this.onTimeoutSelect, 9), composer2), composer2, 1573296, 57);
                    composer2.q(true);
                    Bits.g(null, 0.0F, 0L, composer2, 0);

                    // Screen capture protection
                    bf2 captureRole = new bf2(2);
                    ax0 onCaptureChange = this.onBackgroundLockChange;
                    boolean captureChangeChanged = composer2.f(onCaptureChange);
                    Object captureToggle = composer2.M();
                    if (captureChangeChanged || captureToggle == empty) {
                        // Mode 2 here, against mode 1 for the lock row; this handler wraps
                        // onBackgroundLockChange.
                        captureToggle = new ToggleHandler(onCaptureChange, 2);
                        composer2.e0(captureToggle);
                    }
                    ap1 captureRowModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.selection.b.c(fillWidth,
                            captureProtection, captureRole, (ax0) captureToggle), 0.0F, 4.0F, 1);
                    gg2 captureRowPolicy = fg2.b(rowArrangement, centerVertically, composer2, 54);
                    int captureRowKey = composer2.P;
                    w32 captureRowLocals = composer2.m();
                    ap1 captureRowNodeModifier = wm3.T(composer2, captureRowModifier);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    tm2.k(composer2, setMeasurePolicy, captureRowPolicy);
                    tm2.k(composer2, setLocals, captureRowLocals);
                    if (composer2.O || !Equality.d(composer2.M(), captureRowKey)) {
                        HashUtils.updateCompositeKeyHash(captureRowKey, composer2, captureRowKey, setKeyHash);
                    }
                    tm2.k(composer2, setModifier, captureRowNodeModifier);
                    ap1 captureTextModifier = androidx.compose.foundation.layout.b.k(new LayoutWeightElement(1.0F, true), 0.0F,
                            0.0F, 12.0F, 0.0F, 11);
                    e10 captureTextPolicy = PolicyFactory.a(top, start, composer2, 0);
                    int captureTextKey = composer2.P;
                    w32 captureTextLocals = composer2.m();
                    ap1 captureTextNodeModifier = wm3.T(composer2, captureTextModifier);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    tm2.k(composer2, setMeasurePolicy, captureTextPolicy);
                    tm2.k(composer2, setLocals, captureTextLocals);
                    if (composer2.O || !Equality.d(composer2.M(), captureTextKey)) {
                        HashUtils.updateCompositeKeyHash(captureTextKey, composer2, captureTextKey, setKeyHash);
                    }
                    tm2.k(composer2, setModifier, captureTextNodeModifier);
                    AuthTextKt.b("Screen capture protection", null, 0L, 0L, rowTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer2, 196614, 0, 131038);
                    boolean z = this.masterPasswordMode;
                    // With protection on, the blocking text is shown; with it off,
                    // masterPasswordMode chooses between the master-password and the
                    // vault-password wording. Example: captureProtection false and
                    // masterPasswordMode true yields the master-password sentence.
                    String captureDescription = captureProtection ? "Blocks screenshots, screen recordings, and hides previews in recent apps."
                            : z
                            ? "Capture is permitted on unlocked screens; master-password screens remain protected."
                            : "Capture is permitted on unlocked screens; vault password screens remain protected.";
                    TextStyleSpec captureDescStyle = ThemeTokens.H(composer2).l;
                    AuthTextKt.b(captureDescription, null, ThemeTokens.F(composer2).A, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            captureDescStyle, composer2, 0, 0, 65530);
                    composer2.q(true);
                    androidx.compose.material3.a.a(vaultUiState.screenshotProtectionEnabled, null, null, false, null, composer2, 48, 124);
                    composer2.q(true);

                    // The biometric row is shown only in master-password mode when biometrics are supported or already configured
                    boolean showBiometric = z && (vaultUiState.isBiometricSupported || biometricsConfigured);
                    // Biometric unlock cannot be toggled while a decoy vault is active
                    boolean biometricAvailable = showBiometric && !vaultUiState.isDecoyPolicyConfigured;
                    // Example: masterPasswordMode true, biometrics supported but not configured
                    // and no decoy policy make both showBiometric and biometricAvailable true, so
                    // the row shows the "Use fingerprint" text. With masterPasswordMode false,
                    // nothing below runs, whatever the biometric fields hold.
                    if (showBiometric) {
                        // Each branch calls composer2.W with its own constant, and both then reach
                        // composer2.q(false), so the shown and hidden cases keep the same call
                        // shape.
                        composer2.W(-191612014);
                        Bits.g(null, 0.0F, 0L, composer2, 0);
                        bf2 biometricRole = new bf2(2);
                        final ValueProvider valueProvider = this.onBiometricEnabled;
                        boolean f = composer2.f(valueProvider);
                        final ValueProvider valueProvider2 = this.onBiometricDisabled;
                        // The non-short-circuit | makes the second composer2.f call run even when
                        // the first one returns true; with || that call would be skipped.
                        boolean callbacksChanged = f | composer2.f(valueProvider2);
                        Object biometricToggle = composer2.M();
                        if (callbacksChanged || biometricToggle == empty) {
                            // One DualActionHandler with mode 8 holds both providers, so the row
                            // needs a single ax0.
                            biometricToggle = new DualActionHandler(8, valueProvider, valueProvider2);
                            composer2.e0(biometricToggle);
                        }
                        ax0 onBiometricChange = (ax0) biometricToggle;
                        // Unlike the other rows, this one uses wm3.z with an s33 that receives the
                        // configured value, the availability flag, the role and the handler. The
                        // row therefore depends on availability as well as on the stored setting.
                        ap1 biometricRowModifier = androidx.compose.foundation.layout.b.j(wm3.z(fillWidth,
                                new s33(biometricsConfigured, biometricAvailable, biometricRole, onBiometricChange)), 0.0F, 4.0F, 1);
                        gg2 biometricRowPolicy = fg2.b(rowArrangement, centerVertically, composer2, 54);
                        int biometricRowKey = composer2.P;
                        w32 biometricRowLocals = composer2.m();
                        ap1 biometricRowNodeModifier = wm3.T(composer2, biometricRowModifier);
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.h0();
                        }
                        tm2.k(composer2, setMeasurePolicy, biometricRowPolicy);
                        tm2.k(composer2, setLocals, biometricRowLocals);
                        if (composer2.O || !Equality.d(composer2.M(), biometricRowKey)) {
                            HashUtils.updateCompositeKeyHash(biometricRowKey, composer2, biometricRowKey, setKeyHash);
                        }
                        tm2.k(composer2, setModifier, biometricRowNodeModifier);
                        ap1 weight$default = androidx.compose.foundation.layout.b.k(new LayoutWeightElement(1.0F, true), 0.0F,
                                0.0F, 12.0F, 0.0F, 11);
                        e10 biometricTextPolicy = PolicyFactory.a(top, start, composer2, 0);
                        int biometricTextKey = composer2.P;
                        w32 biometricTextLocals = composer2.m();
                        ap1 biometricTextNodeModifier = wm3.T(composer2, weight$default);
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.h0();
                        }
                        tm2.k(composer2, setMeasurePolicy, biometricTextPolicy);
                        tm2.k(composer2, setLocals, biometricTextLocals);
                        if (composer2.O || !Equality.d(composer2.M(), biometricTextKey)) {
                            HashUtils.updateCompositeKeyHash(biometricTextKey, composer2, biometricTextKey, setKeyHash);
                        }
                        tm2.k(composer2, setModifier, biometricTextNodeModifier);
                        AuthTextKt.b("Biometric Unlock", null, 0L, 0L, rowTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131038);
                        // Availability is checked first: with a decoy policy configured, the
                        // unavailable text wins even when biometrics are configured. Only after
                        // that does biometricsConfigured choose between the enabled text and the
                        // invitation text.
                        String str = !biometricAvailable ? "Unavailable while a Secondary / Decoy vault is active."
                                : biometricsConfigured ? "Fingerprint or device biometric quick-unlock is enabled."
                                : "Use fingerprint or device biometrics to unlock your vault.";
                        TextStyleSpec textStyleSpec2 = ThemeTokens.H(composer2).l;
                        // This description is coloured with F(composer2).s rather than the .A used
                        // by the other descriptions.
                        AuthTextKt.b(str, null, ThemeTokens.F(composer2).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleSpec2, composer2, 0, 0, 65530);
                        composer2.q(true);
                        // Unlike the other two material3 calls, this one also receives
                        // biometricAvailable, and its last argument is 108 instead of 124.
                        androidx.compose.material3.a.a(vaultUiState.isBiometricsConfigured, null, null, biometricAvailable, null, composer2, 48, 108);
                        composer2.q(true);
                    } else {
                        composer2.W(-202949489);
                    }
                    // Both branches of showBiometric reach this line. The q(true) after it matches
                    // the composer2.Z() of the container's column at the top of this branch.
                    composer2.q(false);
                    composer2.q(true);
                }
                return unit;
            }
        }
    }
}
