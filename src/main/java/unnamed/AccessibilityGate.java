/*
 * Holds settings for a popup-style composable and draws it through Content. Content first settles
 * the modifier, shape, colours, border and status-bar flag. It then keeps a trigger state, a
 * visibility holder and an offset state across calls, and, while active, registers an exit handler
 * with the current view and density. While the visibility holder reports either of its flags as
 * true, it builds a position provider and tracks an AccessibilityManager-backed state across the
 * lifecycle owner's start and stop. It passes all of this to qa.a with a content lambda that
 * captures this instance, and finally stores an on0 holding every argument in the scope that x.u()
 * returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

public final class AccessibilityGate {
    public final bt0 theme;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final String message;
    public final ss2 state;
    /**
     * Content reads this value only so that a null value throws NullPointerException; the value
     * itself is not used there.
     */
    public final fr1 expanded;
    public final ax0 onRetry;
    public final w12 onDismiss;
    public final w12 onConfirm;

    public AccessibilityGate(bt0 theme, boolean enabled, String title, String subtitle, String message, ss2 state, fr1 expanded, ax0 onRetry, w12 onDismiss, w12 onConfirm) {
        this.theme = theme;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.state = state;
        this.expanded = expanded;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    public final void Content(boolean active, yw0 onClose, ap1 modifier, dj2 shape, boolean transparentStatusBar, bp2 colorScheme, long contentColor, float borderWidth, o20 content, x30 x, int n, int n2) {
        ap1 modifier2;
        dj2 shape2;
        bp2 colorScheme2;
        x.X(720925481);
        // Combines the caller's bits with a marker for active and a fixed mask; the result feeds
        // only the skip test below.
        int n3 = n | (x.g(active) ? 4 : 2) | 0x36c96580;
        int n4;
        // content and this add their own change bits only when the caller left those slots of n2
        // clear.
        if ((n2 & 6) == 0) {
            n4 = n2 | (x.h(content) ? 4 : 2);
        } else {
            n4 = n2;
        }
        if ((n2 & 0x30) == 0) {
            n4 |= x.f(this) ? 32 : 16;
        }
        // When the packed bits match and x.D() is true, nothing is rebuilt, and the incoming
        // modifier, shape and colour scheme pass straight through to the final on0.
        if ((n3 & 0x12492493) == 306783378 && (n4 & 0x13) == 18 && x.D()) {
            x.R();
            modifier2 = modifier;
            shape2 = shape;
            colorScheme2 = colorScheme;
        } else {
            x.T();
            ap1 modifier3;
            bp2 colorScheme3;
            // When bit 1 of n is set and x.B() is false, the caller's modifier, shape and colour
            // scheme are kept as passed.
            if ((n & 1) != 0 && !x.B()) {
                x.R();
                modifier3 = modifier;
                shape2 = shape;
                colorScheme3 = colorScheme;
            } else {
                // In the defaults branch, shape, colour scheme and content colour come from
                // helpers, while modifier, border width 3 and transparentStatusBar true overwrite
                // whatever the caller passed.
                shape2 = ex1.f0(x);
                g12 defaults = in1.a;
                colorScheme3 = gp2.a(3, x);
                contentColor = t00.d(37, x);
                modifier3 = xo1.a;
                borderWidth = 3.0f;
                transparentStatusBar = true;
            }
            x.r();
            // Every remembered object here follows one pattern: it is created only when x.M()
            // returns the s30.a marker and is then handed to x.e0; otherwise the earlier object is
            // reused.
            Object rememberedTrigger = x.M();
            dd empty = s30.a;
            if (rememberedTrigger == empty) {
                rememberedTrigger = po2.m(j83.a, b4.U);
                x.e0(rememberedTrigger);
            }
            // trigger is created once and shared by the exit handler and the position provider.
            fr1 trigger = (fr1) rememberedTrigger;
            final View view = (View) x.k(AndroidCompositionLocals_androidKt.f);
            if0 density = (if0) x.k(h40.f);
            WeakHashMap weakHashMap = bk3.u;
            int inset = v82.g(x).f.e().b;
            x.W(321499814);
            // r70 wraps trigger and is registered through x63.j only while active; the group
            // opened by x.W is closed by x.q(false) in both cases.
            if (active) {
                Object exitHandler = x.M();
                if (exitHandler == empty) {
                    exitHandler = new r70(trigger, 1);
                    x.e0(exitHandler);
                }
                x63.j(view, density, (yw0) exitHandler, x, 384);
            }
            x.q(false);
            Object rememberedVisibility = x.M();
            if (rememberedVisibility == empty) {
                rememberedVisibility = new gr1(Boolean.FALSE);
                x.e0(rememberedVisibility);
            }
            final gr1 visibility = (gr1) rememberedVisibility;
            // c mirrors active on every call, but b is not written here, so the popup stays
            // composed after active turns false for as long as b holds true.
            visibility.c.setValue(Boolean.valueOf(active));
            boolean transparentStatusBar2;
            if (!((Boolean) visibility.b.getValue()).booleanValue() && !((Boolean) visibility.c.getValue()).booleanValue()) {
                transparentStatusBar2 = transparentStatusBar;
                modifier2 = modifier3;
                colorScheme2 = colorScheme3;
            } else {
                Object rememberedOffset = x.M();
                if (rememberedOffset == empty) {
                    rememberedOffset = po2.m(new k53(k53.b), iy1.t);
                    x.e0(rememberedOffset);
                }
                final fr1 offsetState = (fr1) rememberedOffset;
                // The provider is rebuilt when density or inset changes; the remembered trigger
                // and offset state inside it survive a rebuild.
                boolean providerChanged = x.f(density) | x.d(inset);
                Object rememberedProvider = x.M();
                if (providerChanged || rememberedProvider == empty) {
                    rememberedProvider = new rn0(density, inset, trigger, new u8(offsetState, 3));
                    x.e0(rememberedProvider);
                }
                final rn0 positionProvider = (rn0) rememberedProvider;
                qn0 instance = qn0.a;
                ((en1) this.expanded.getValue()).getClass();
                // getClass on the service result throws if the lookup returned null, before the
                // cast.
                Object systemService = ((Context) x.k(AndroidCompositionLocals_androidKt.b)).getSystemService("accessibility");
                systemService.getClass();
                final AccessibilityManager accessibilityManager = (AccessibilityManager) systemService;
                boolean stateChanged = x.g(true) | x.g(true);
                Object it = x.M();
                // ah1 is rebuilt when x.g reports a change or the slot is empty; onStart and
                // onStop are keyed on it and on the manager, so they always act on the current
                // pair.
                if (stateChanged || it == empty) {
                    it = new ah1();
                    x.e0(it);
                }
                ah1 accessibilityState = (ah1) it;
                if1 lifecycleOwner = (if1) x.k(mh1.a);
                boolean startChanged = x.f(accessibilityState) | x.h(accessibilityManager);
                Object rememberedStart = x.M();
                if (startChanged || rememberedStart == empty) {
                    rememberedStart = new k2(0, accessibilityState, accessibilityManager);
                    x.e0(rememberedStart);
                }
                ax0 onStart = (ax0) rememberedStart;
                boolean stopChanged = x.f(accessibilityState) | x.h(accessibilityManager);
                Object rememberedStop = x.M();
                if (stopChanged || rememberedStop == empty) {
                    rememberedStop = new l2(0, accessibilityState, accessibilityManager);
                    x.e0(rememberedStop);
                }
                // c8.j ties k2 and l2 to lifecycleOwner; both act on accessibilityState with the
                // manager.
                c8.j(lifecycleOwner, onStart, (yw0) rememberedStop, x, 0);
                // Which of the two fixed flag values goes into a72 depends on whether
                // accessibilityState currently holds true.
                int flags = !((Boolean) accessibilityState.getValue()).booleanValue() ? 393248 : 393216;
                modifier2 = modifier3;
                transparentStatusBar2 = transparentStatusBar;
                colorScheme2 = colorScheme3;
                // nn0 receives the resolved modifier, shape, colours and border, together with the
                // visibility and offset states, so the content reads the same values that were
                // settled above.
                qa.a(positionProvider, onClose, new a72(flags, true), x63.N(-1082380263, new nn0(this, modifier2, transparentStatusBar2, visibility, offsetState, shape2, colorScheme2, contentColor, borderWidth, content), x), x, 3120, 0);
            }
            transparentStatusBar = transparentStatusBar2;
        }
        lb2 scopeUpdateScope = x.u();
        // x.u() may return null, and then no on0 is stored.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new on0(this, active, onClose, modifier2, shape2, transparentStatusBar, colorScheme2, contentColor, borderWidth, content, n, n2);
        }
    }
}
