/*
 * Builds the decoy vault settings section in two passes chosen by mode. Mode 0 emits a title, a
 * description and spacers, then hands c8.k a second DecoyVaultContent with mode 1 and the same
 * state and fr1 holders. Mode 1 lays out a padded column showing either the active or the disabled
 * status, with one button whose action is built from either the three disable holders or the five
 * setup holders. This class only carries the holders through to those actions and never reads them
 * itself.
 */
package unnamed;

public final class DecoyVaultContent implements dx0 {
    /**
     * Selects the branch in e: 0 renders the header, and every other value falls to the default
     * branch that renders the status column.
     */
    public final int mode;
    /**
     * Only decoyVaultActive is read from it, and it picks which status text and which button
     * appear.
     */
    public final VaultSettingsState state;
    /**
     * The three disable holders are forwarded to StateToggleAction, while the five setup holders
     * below go to ResetFormAction.
     */
    public final fr1 firstDisableState;
    public final fr1 secondDisableState;
    public final fr1 thirdDisableState;
    public final fr1 firstSetupState;
    public final fr1 secondSetupState;
    public final fr1 thirdSetupState;
    public final fr1 fourthSetupState;
    public final fr1 fifthSetupState;

    public DecoyVaultContent(VaultSettingsState state, fr1 firstDisableState, fr1 secondDisableState, fr1 thirdDisableState, fr1 firstSetupState, fr1 secondSetupState, fr1 thirdSetupState, fr1 fourthSetupState, fr1 fifthSetupState, int mode) {
        this.mode = mode;
        this.state = state;
        this.firstDisableState = firstDisableState;
        this.secondDisableState = secondDisableState;
        this.thirdDisableState = thirdDisableState;
        this.firstSetupState = firstSetupState;
        this.secondSetupState = secondSetupState;
        this.thirdSetupState = thirdSetupState;
        this.fourthSetupState = fourthSetupState;
        this.fifthSetupState = fifthSetupState;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.mode;
        kotlin.Unit unit = j83.a;
        xo1 modifierFactory = xo1.a;
        switch (i) {
            case 0:
                lc1 contentReceiver = (lc1) scopeArg;
                x30 composer = (x30) composerArg;
                int intValue = (Integer) changedArg;
                contentReceiver.getClass();
                // With changedArg 16, 16 & 17 is 16, so when composer.D() is true it calls
                // composer.R() and emits nothing; with 17 or 0 the test fails and the content is
                // always emitted.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    s23 titleStyle = ((s73) composer.k(t73.a)).h;
                    c23.b("Secondary / Decoy Vault", null, 0L, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                    rl2.b(composer, androidx.compose.foundation.layout.c.d(modifierFactory, 4.0F));
                    s23 bodyStyle = ((s73) composer.k(t73.a)).l;
                    long descriptionColor = ((s00) composer.k(t00.a)).s;
                    c23.b("Optional personal privacy feature providing a separate, isolated secondary vault accessed with a different vault password.", null, descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    rl2.b(composer, androidx.compose.foundation.layout.c.d(modifierFactory, 8.0F));
                    // The nested instance copies every holder and switches mode to 1, so the
                    // status column comes from the default branch of this same method.
                    c8.k(androidx.compose.foundation.layout.c.a, ag2.a(16.0F), null, null, null, x63.N(195041592, new DecoyVaultContent(this.state, this.firstDisableState, this.secondDisableState, this.thirdDisableState, this.firstSetupState, this.secondSetupState, this.thirdSetupState, this.fourthSetupState, this.fifthSetupState, 1), composer), composer, 196614, 28);
                }
                return unit;
            default:
                f10 scope = (f10) scopeArg;
                x30 composer2 = (x30) composerArg;
                int intValue2 = (Integer) changedArg;
                scope.getClass();
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    ap1 paddedModifier = androidx.compose.foundation.layout.b.h(modifierFactory, 16.0F);
                    e10 measurePolicy = c10.a(new oj(10.0F), CloudRecoveryHelper.t, composer2, 6);
                    int compoundKeyHash = composer2.P;
                    w32 localMap = composer2.m();
                    ap1 materialized = wm3.T(composer2, paddedModifier);
                    p30.d.getClass();
                    g40 nodeFactory = o30.b;
                    // Z() must stay paired with the q(true) at the end of this branch, so any new
                    // early exit between them has to reach that call too.
                    composer2.Z();
                    // When composer2.O is true a node is requested from nodeFactory; otherwise
                    // h0() is called instead.
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    tm2.k(composer2, o30.f, measurePolicy);
                    tm2.k(composer2, o30.e, localMap);
                    zb setKeyHash = o30.g;
                    // The key hash is passed on only when composer2.O is set or the value from M()
                    // differs from compoundKeyHash, so an unchanged hash is not written again.
                    if (composer2.O || !Equality.areEqual(composer2.M(), Integer.valueOf(compoundKeyHash))) {
                        jy1.u(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
                    }
                    tm2.k(composer2, o30.d, materialized);
                    // Each branch opens with W and its own constant and closes with q(false); the
                    // two branches use different constants.
                    if (this.state.decoyVaultActive) {
                        composer2.W(-402914549);
                        c23.b("Decoy Vault is currently active.", null, ((s00) composer2.k(t00.a)).a, 0L, tu0.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131034);
                        c23.b("Unlocking with the secondary password opens an isolated data collection with zero access to your primary records.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((s73) composer2.k(t73.a)).l, composer2, 6, 0, 65534);
                        Object remembered = composer2.M();
                        dd emptyMarker = s30.a;
                        // The action is created only when M() returns the s30.a marker and is then
                        // stored with e0, so a later pass that gets the stored object back from
                        // M() reuses it rather than building one from the current holders.
                        if (remembered == emptyMarker) {
                            remembered = new StateToggleAction(this.firstDisableState, this.secondDisableState, this.thirdDisableState, 6);
                            composer2.e0(remembered);
                        }
                        g12 buttonDefaults = lt.a;
                        t61.a((yw0) remembered, null, false, null, lt.a(((s00) composer2.k(t00.a)).w, composer2), null, null, null, Bits.disableButtonContent, composer2, 805306374, 494);
                        composer2.q(false);
                    } else {
                        composer2.W(-401954448);
                        c23.b("Decoy Vault is currently disabled.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                        Object remembered = composer2.M();
                        if (remembered == s30.a) {
                            // Same pattern as the active branch, but built from the five setup
                            // holders with selector 1.
                            remembered = new ResetFormAction(this.firstSetupState, this.secondSetupState, this.thirdSetupState, this.fourthSetupState, this.fifthSetupState, 1);
                            composer2.e0(remembered);
                        }
                        t61.a((yw0) remembered, androidx.compose.foundation.layout.c.a, false, null, null, null, null, null, Bits.setupButtonContent, composer2, 805306422, 508);
                        composer2.q(false);
                    }
                    composer2.q(true);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
