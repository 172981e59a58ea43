/*
 * Draws the master-password setup screen as one column: an icon, a heading chosen by whether a
 * backup scope is present, a password field followed by a hint or a strength read-out, a confirm
 * field with optional error text, and two buttons. g reads the password, confirm text, error and
 * visibility flag from the fr1 holders on every call, so changes to them appear the next time it
 * runs. Remembered callbacks are rebuilt only when the values they are keyed on change. Each
 * layout node is opened and closed in strict order, and every optional part sits in its own group.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class VaultSetupContent implements cx0 {
    /**
     * When non-null, this switches the heading, the item counts and the second button to the
     * restore form.
     */
    public final hn scope;
    public final us0 passwordState;
    /**
     * Passed negated to the primary button and captured by the submit action.
     */
    public final boolean isRestoring;
    public final yw0 onPasswordChange;
    public final yw0 onRestore;
    public final yw0 onCancel;
    public final fr1 passwordField;
    public final fr1 passwordEnabled;
    /**
     * Holds the error text shown under the confirm field, or null for none; both change handlers
     * receive it.
     */
    public final fr1 confirmState;
    public final PasswordAnalysis strength;
    public final fr1 confirmField;

    public VaultSetupContent(hn scope, us0 passwordState, boolean isRestoring, yw0 onPasswordChange, yw0 onRestore, yw0 onCancel, fr1 passwordField, fr1 passwordEnabled, fr1 confirmState, PasswordAnalysis strength, fr1 confirmField) {
        this.scope = scope;
        this.passwordState = passwordState;
        this.isRestoring = isRestoring;
        this.onPasswordChange = onPasswordChange;
        this.onRestore = onRestore;
        this.onCancel = onCancel;
        this.passwordField = passwordField;
        this.passwordEnabled = passwordEnabled;
        this.confirmState = confirmState;
        this.strength = strength;
        this.confirmField = confirmField;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        x30 composer = (x30) p1;
        int changed = (Integer) p2;
        ci3 plainTransformation = iy1.A;
        // When the low two bits of changed equal 2 and composer.D() is true, nothing is emitted,
        // but j83.a is still returned.
        if ((changed & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            // Modifier chain for the column: c.b, then ex1.s0 with ex1.f0(composer), then wm3.z
            // with n2(3, 10), then padding values 24 and 20.
            ap1 paddedModifier = androidx.compose.foundation.layout.b.i(wm3.z(ex1.s0(androidx.compose.foundation.layout.c.b, ex1.f0(composer)), new n2(3, 10)), 24.0f, 20.0f);
            tp columnAlignment = b4.u;
            final e10 columnMeasurePolicy = c10.a(qj.d, columnAlignment, composer, 54);
            int cacheComposite = composer.P;
            final w32 localState = composer.m();
            final ap1 columnModifier = wm3.T(composer, paddedModifier);
            p30.d.getClass();
            g40 factory = o30.b;
            // Node order: Z starts the node, then l(factory) creates it when composer.O is set, or
            // h0 reuses it otherwise. tm2.k then writes the measure policy, locals and modifier.
            // The final composer.q(true) after the buttons closes this column.
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            tm2.k(composer, o30.f, columnMeasurePolicy);
            tm2.k(composer, o30.e, localState);
            zb applyKey = o30.g;
            // jy1.u stores the composite key only when inserting or when the stored value differs
            // from cacheComposite.
            if (composer.O || !t71.d(composer.M(), cacheComposite)) {
                jy1.u(cacheComposite, composer, cacheComposite, applyKey);
            }
            tm2.k(composer, o30.d, columnModifier);
            xo1 baseModifier = xo1.a;
            // A 72-unit icon box decorated with ag2.a and theme colour c; the q(true) right after
            // the 40-unit icon closes it.
            ap1 iconBoxModifier = androidx.compose.foundation.a.a(zk3.p(androidx.compose.foundation.layout.c.j(baseModifier, 72.0f), ag2.a), ml1.F(composer).c, vb2.a);
            rl1 boxMeasurePolicy = tr.e(b4.l, false);
            int cache = composer.P;
            w32 boxLocalState = composer.m();
            ap1 boxModifier = wm3.T(composer, iconBoxModifier);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            tm2.k(composer, o30.f, boxMeasurePolicy);
            tm2.k(composer, o30.e, boxLocalState);
            if (composer.O || !t71.d(composer.M(), cache)) {
                jy1.u(cache, composer, cache, applyKey);
            }
            tm2.k(composer, o30.d, boxModifier);
            r41.a(ol2.h(), null, androidx.compose.foundation.layout.c.j(baseModifier, 40.0f), ml1.F(composer).a, composer, 432, 0);
            composer.q(true);
            rl2.b(composer, androidx.compose.foundation.layout.c.d(baseModifier, 20.0f));
            hn backupScope = this.scope;

            // Each branch opens a group with its own key and closes it with q(false), so restore
            // and new setup keep separate slot layouts.
            if (backupScope != null) {
                composer.W(-1723291720);
                c23.b("Backup Ready to Restore", null, 0L, 0L, tu0.m, null, 0L, null, new g03(3), 0L, 0, false, 0, 0, ml1.H(composer).e, composer, 196614, 0, 64990);
                rl2.b(composer, androidx.compose.foundation.layout.c.d(baseModifier, 4.0f));
                c23.b("Scope: ".concat(backupScope.f()), null, ml1.F(composer).f, 0L, tu0.l, null, 0L, null, new g03(3), 0L, 0, false, 0, 0, ml1.H(composer).m, composer, 196608, 0, 64986);
                rl2.b(composer, androidx.compose.foundation.layout.c.d(baseModifier, 6.0f));
                // Example: 3 notes, 5 passwords, 2 media and 0 documents read "3 Notes • 5
                // Passwords • 2 Media • 0 Documents".
                c23.b(backupScope.e() + " Notes \u2022 " + backupScope.a() + " Passwords \u2022 " + backupScope.d() + " Media \u2022 " + backupScope.b() + " Documents", null, ml1.F(composer).a, 0L, tu0.l, null, 0L, null, new g03(3), 0L, 0, false, 0, 0, ml1.H(composer).k, composer, 196608, 0, 64986);
                rl2.b(composer, androidx.compose.foundation.layout.c.d(baseModifier, 6.0f));
                c23.b("Set a new master password to encrypt and unlock your restored vault:", null, ml1.F(composer).s, 0L, null, null, 0L, null, new g03(3), 0L, 0, false, 0, 0, ml1.H(composer).l, composer, 6, 0, 65018);
                composer.q(false);
            } else {
                composer.W(-1721708643);
                c23.b("Welcome to Private Vault", null, 0L, 0L, tu0.m, null, 0L, null, new g03(3), 0L, 0, false, 0, 0, ml1.H(composer).e, composer, 196614, 0, 64990);
                rl2.b(composer, androidx.compose.foundation.layout.c.d(baseModifier, 8.0f));
                c23.b("Create a master password to protect your private records and encrypted media. Your password cannot be recovered if forgotten.", null, ml1.F(composer).s, 0L, null, null, 0L, null, new g03(3), 0L, 0, false, 0, 0, ml1.H(composer).k, composer, 6, 0, 65018);
                composer.q(false);
            }
            rl2.b(composer, androidx.compose.foundation.layout.c.d(baseModifier, 24.0f));
            String password = (String) this.passwordField.getValue();
            u91 passwordOptions = new u91(7, 6, 113);
            us0 passwordVisibilityToggle = this.passwordState;
            // The toggle d0 wraps passwordState and is rebuilt whenever passwordState changes.
            boolean toggleChanged = composer.h(passwordVisibilityToggle);
            Object rememberedToggle = composer.M();
            dd empty = s30.a;
            if (toggleChanged || rememberedToggle == empty) {
                rememberedToggle = new d0(9, passwordVisibilityToggle);
                composer.e0(rememberedToggle);
            }
            ax0 onPasswordToggle = (ax0) rememberedToggle;
            t91 passwordActions = new t91(null, onPasswordToggle, 59);
            fr1 _passwordEnabled = this.passwordEnabled;
            // Both fields follow one flag: plain iy1.A when passwordEnabled holds true, otherwise
            // a new o22 created on each call.
            ci3 passwordTransformation = ((Boolean) _passwordEnabled.getValue()).booleanValue() ? plainTransformation : new o22();
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            Object rememberedChange = composer.M();
            fr1 _confirmState = this.confirmState;
            // kn(…, 24) has no keys, so it is created only once; it keeps the passwordField and
            // confirmState objects that were present at that time.
            if (rememberedChange == empty) {
                rememberedChange = new kn(this.passwordField, _confirmState, 24);
                composer.e0(rememberedChange);
            }
            ax0 onValueChange = (ax0) rememberedChange;
            l02.a(password, onValueChange, fillWidth, false, false, null, ta2.e, null, null, x63.N(-422142577, new qo2(_passwordEnabled, 2), composer), null, passwordTransformation, passwordOptions, passwordActions, true, 0, 0, null, null, composer, 806879664, 12582912, 8142264);
            // dv2.I on the current password chooses between the fixed length hint and the strength
            // row.
            if (dv2.I((String) this.passwordField.getValue())) {
                composer.W(-1718303758);
                rl2.b(composer, androidx.compose.foundation.layout.c.d(baseModifier, 4.0f));
                s23 hintStyle = ml1.H(composer).o;
                c23.b("Use 12+ characters (14+ or a passphrase with spaces recommended).", null, ml1.F(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
                composer.q(false);
            } else {
                composer.W(-1719590816);
                rl2.b(composer, androidx.compose.foundation.layout.c.d(baseModifier, 4.0f));
                // The row node uses the same Z, l-or-h0, tm2.k order; q(true) after the length
                // label closes the row, and q(false) closes the surrounding group.
                gg2 rowMeasurePolicy = fg2.b(qj.e, b4.q, composer, 6);
                int compositeKey = composer.P;
                w32 rowLocalState = composer.m();
                ap1 rowModifier = wm3.T(composer, fillWidth);
                composer.Z();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.h0();
                }
                tm2.k(composer, o30.f, rowMeasurePolicy);
                tm2.k(composer, o30.e, rowLocalState);
                if (composer.O || !t71.d(composer.M(), compositeKey)) {
                    jy1.u(compositeKey, composer, compositeKey, applyKey);
                }
                tm2.k(composer, o30.d, rowModifier);
                PasswordAnalysis strength = this.strength;
                // Example: a score of 55 with a strength label of "Fair" gives "Strength: Fair
                // (55/100)".
                String strengthLabel = "Strength: " + strength.strength.label + " (" + strength.score + "/100)";
                s23 strengthStyle = ml1.H(composer).o;
                int ordinal = strength.strength.ordinal();
                long strengthColor;
                // Colour follows the strength's ordinal: 0 and 1 use w, 2 uses f, and any later one
                // uses a; each choice sits in its own group.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.W(-1263531211);
                            strengthColor = ml1.F(composer).a;
                            composer.q(false);
                        } else {
                            composer.W(-1263533513);
                            strengthColor = ml1.F(composer).f;
                            composer.q(false);
                        }
                    } else {
                        composer.W(-1263537165);
                        strengthColor = ml1.F(composer).w;
                        composer.q(false);
                    }
                } else {
                    composer.W(-1263540813);
                    strengthColor = ml1.F(composer).w;
                    composer.q(false);
                }
                c23.b(strengthLabel, null, strengthColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, strengthStyle, composer, 0, 0, 65530);
                // Counts the characters of the current password; for example, 9 gives "9/12+
                // chars" in colour s, and 12 or more switches to colour a.
                String lengthLabel = ((String) this.passwordField.getValue()).length() + "/12+ chars";
                s23 lengthStyle = ml1.H(composer).o;
                long lengthColor;
                if (((String) this.passwordField.getValue()).length() >= 12) {
                    // Both branches open a group; the single q(false) after them closes whichever
                    // one was opened.
                    composer.W(-1263520491);
                    lengthColor = ml1.F(composer).a;
                } else {
                    composer.W(-1263519234);
                    lengthColor = ml1.F(composer).s;
                }
                composer.q(false);
                c23.b(lengthLabel, null, lengthColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, lengthStyle, composer, 0, 0, 65530);
                composer.q(true);
                composer.q(false);
            }
            rl2.b(composer, androidx.compose.foundation.layout.c.d(baseModifier, 14.0f));
            String confirmPassword = (String) this.confirmField.getValue();
            u91 confirmOptions = new u91(7, 7, 113);
            boolean toggleChanged2 = composer.h(passwordVisibilityToggle);
            boolean restoring = this.isRestoring;
            // The submit action is keyed on the visibility toggle, isRestoring and
            // onPasswordChange; a change to any of them rebuilds ro2.
            boolean restoringChanged = toggleChanged2 | composer.g(restoring);
            yw0 onPasswordChange = this.onPasswordChange;
            boolean submitChanged = restoringChanged | composer.f(onPasswordChange);
            Object rememberedSubmit = composer.M();
            if (submitChanged || rememberedSubmit == empty) {
                rememberedSubmit = new ro2(passwordVisibilityToggle, restoring, onPasswordChange);
                composer.e0(rememberedSubmit);
            }
            ax0 onSubmit = (ax0) rememberedSubmit;
            t91 confirmActions = new t91(onSubmit, null, 62);
            ci3 confirmTransformation = !((Boolean) _passwordEnabled.getValue()).booleanValue() ? new o22() : plainTransformation;
            Object rememberedConfirmChange = composer.M();
            if (rememberedConfirmChange == empty) {
                // kn(…, 25) is likewise built only once and receives confirmField and
                // confirmState.
                rememberedConfirmChange = new kn(this.confirmField, _confirmState, 25);
                composer.e0(rememberedConfirmChange);
            }
            ax0 onConfirmChange = (ax0) rememberedConfirmChange;
            l02.a(confirmPassword, onConfirmChange, fillWidth, false, false, null, ta2.f, null, null, null, null, confirmTransformation, confirmOptions, confirmActions, true, 0, 0, null, null, composer, 1573296, 12582912, 8142776);
            // Error text appears only while confirmState is non-null; the other branch still opens
            // a group, so the q(false) that follows always has one to close.
            if ((String) _confirmState.getValue() != null) {
                composer.W(-1716934829);
                rl2.b(composer, androidx.compose.foundation.layout.c.d(baseModifier, 8.0f));
                c23.b((String) _confirmState.getValue(), null, ml1.F(composer).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ml1.H(composer).l, composer, 0, 0, 65530);
            } else {
                composer.W(-1728817718);
            }
            composer.q(false);
            rl2.b(composer, androidx.compose.foundation.layout.c.d(baseModifier, 24.0f));
            // The primary button runs onPasswordChange, receives !isRestoring as its third
            // argument, and draws its label through so2 from isRestoring and the scope.
            t61.a(onPasswordChange, fillWidth, !restoring, null, null, null, null, null, x63.N(287328392, new so2(restoring, backupScope), composer), composer, 805306416, 504);
            rl2.b(composer, androidx.compose.foundation.layout.c.d(baseModifier, 12.0f));
            // The second button runs onRestore with ta2.g when a scope is present, otherwise
            // onCancel with ta2.h.
            if (backupScope != null) {
                composer.W(-1716035178);
                t61.i(this.onRestore, fillWidth, false, null, null, null, ta2.g, composer, 805306416, 508);
                composer.q(false);
            } else {
                composer.W(-1715787240);
                t61.g(this.onCancel, fillWidth, false, null, null, null, null, ta2.h, composer, 805306416, 508);
                composer.q(false);
            }
            composer.q(true);
        }
        return j83.a;
    }
}
