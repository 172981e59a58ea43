/*
 * Implements the three-argument e of dx0 as several Compose-style bodies and picks one by the kind
 * field set at construction. Each body casts the three stored args and the three call arguments,
 * tests the Integer changed mask that may route it to composer.R(), and otherwise emits layout: a
 * padded list (kind 0 and the default), a row of entries (1), update-message columns (2 to 5) or a
 * settings column (6). Click and list-content lambdas are taken from composer.M() and rebuilt
 * against the sentinel s30.a before being passed to e0. Every body returns j83.a.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Composable content bodies; {@code kind} selects which one runs.
 */
public final class ContentLambda implements dx0 {
    /**
     * Selects the branch of e: 0 to 6 pick a case, and any other value falls to the default list
     * body. It is fixed at construction, so one instance always renders the same body.
     */
    public final int kind;
    /**
     * Third captured value; its type depends on kind, e.g. a Context for 0, a secondary state for
     * 1, the dismiss callback for 2 and 3, and the toggle callback for 6.
     */
    public final Object arg3;
    /**
     * Second captured value, e.g. the item callback for 0 and the default, the confirm callback
     * for 2 and 3, and the VaultUiState for 6.
     */
    public final Object arg2;
    /**
     * First captured value, e.g. the text for 0, the loading state for 1, the update state for 2,
     * 3 and 5, the bottom action for 4, and the summary String for 6.
     */
    public final Object arg1;

    /**
     * Fixes kind to 6 and stores the parameters by position, not by name: userName goes to arg1,
     * which case 6 shows as the Background Auto-Lock summary; authenticatorsList goes to arg2,
     * read as the VaultUiState; onVaultAction goes to arg3, used as every toggle's callback.
     */
    public ContentLambda(VaultUiState authenticatorsList, ax0 onVaultAction, String userName) {
        this.kind = 6;
        this.arg2 = authenticatorsList;
        this.arg3 = onVaultAction;
        this.arg1 = userName;
    }

    /**
     * Dispatches on kind. object, object2 and object3 are the scope or padding, the composer and
     * an Integer changed mask. The casts assume the caller matches the kind, so a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public final Object e(Object object, Object object2, Object object3) {
        int kind = this.kind;
        xo1 modifierFactory = xo1.a;
        // Sentinel that each value read from M() is compared with; when a value equals it, the
        // branch builds a new lambda and passes it to e0.
        dd empty = s30.a;
        Unit unit = j83.a;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (kind) {
            case 0: {
                String text = (String) first;
                cx0 onItemAction = (cx0) second;
                Context context = (Context) third;
                f12 padding = (f12) object;
                x30 composer = (x30) object2;
                int changed = ((Integer) object3).intValue();
                // Skip recomposition when nothing changed.
                if ((changed & 6) == 0) {
                    // When the caller left both bit 2 and bit 4 unset, f(padding) decides them:
                    // true sets 4 and false sets 2.
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // Takes the R() path only when bit 16 and bit 2 are set, bits 1 and 4 are clear,
                // and D() is true. Example: an incoming 16 with f false becomes 18, and 18 & 19 =
                // 18; with f true it becomes 20, and 20 & 19 = 16, so the list is emitted.
                if ((changed & 19) == 18 && composer.D()) {
                    composer.R();
                } else {
                    // Starts from c.b, applies the padding via b.g, then calls a(...) with the
                    // colour n read through composer.k(t00.a) and vb2.a.
                    ap1 listModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c.b, padding), ((s00) composer.k(t00.a)).n, vb2.a);
                    // Puts 16 on all four sides inside the list and 16 between items via oj.
                    g12 contentPadding = new g12(16.0f, 16.0f, 16.0f, 16.0f);
                    oj spacing = new oj(16.0f);
                    // Uses | rather than || so f and h run for all three values on every pass,
                    // which keeps the sequence of composer calls the same whichever value changed.
                    boolean invalid = composer.f(text) | composer.f(onItemAction) | composer.h(context);
                    Object content = composer.M();
                    // A new LazyListContentLambda of kind 0 replaces the value from M() when any
                    // check returned true or that value is the sentinel, and it is then passed to
                    // e0.
                    if (invalid || content == empty) {
                        content = new LazyListContentLambda(text, onItemAction, context, 0);
                        composer.e0(content);
                    }
                    // Emits the list through x63.h with the modifier, padding, spacing and content
                    // lambda; the remaining positions get null or false.
                    x63.h(listModifier, null, contentPadding, spacing, null, null, false, (ax0) content, composer, 24960, 234);
                }
                return unit;
            }
            case 1: {
                // loading is declared as vt2 but cast through fr1, and only its getValue() is
                // used. The Boolean result picks between the m92.b element and the two zk3.d
                // entries.
                vt2 loading = (fr1) first;
                fr1 primaryState = (fr1) second;
                fr1 secondaryState = (fr1) third;
                hg2 buttonScope = (hg2) object;
                x30 composer = (x30) object2;
                int changed = ((Integer) object3).intValue();
                // Only bit 16 set with bit 1 clear, together with D(), leads to R(). For example,
                // 16 & 17 = 16 can skip, while 17 & 17 = 17 always emits.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // getValue() returns Object, and the Boolean cast is unboxed by the if, so a
                    // null value would throw NullPointerException.
                    if ((Boolean) loading.getValue()) {
                        // Each branch passes its own constant to W and ends with q(false); keep
                        // these pairs matched when editing either branch.
                        composer.W(43145015);
                        // Sizes the element to 20 via c.j, then applies b.k with 8 in the third
                        // padding slot and mask 11; the colour is n00.c and the width is 2.
                        m92.b(androidx.compose.foundation.layout.b.k(androidx.compose.foundation.layout.c.j(modifierFactory, 20.0f), 0.0f, 0.0f, 8.0f, 0.0f, 11), n00.c, 2.0f, 0L, 0, composer, 438, 24);
                        composer.q(false);
                    } else {
                        composer.W(43432075);
                        // Built only when M() yields the sentinel. No argument is checked, so the
                        // lambda keeps the primaryState captured on that first pass. Kinds 2 and 3
                        // act on primaryState; kind 4 acts on secondaryState.
                        Object firstClick = composer.M();
                        if (firstClick == empty) {
                            firstClick = new StateClickLambda(primaryState, 2);
                            composer.e0(firstClick);
                        }
                        zk3.d((yw0) firstClick, null, false, null, u60.o, composer, 196614, 30);
                        Object secondClick = composer.M();
                        if (secondClick == empty) {
                            secondClick = new StateClickLambda(primaryState, 3);
                            composer.e0(secondClick);
                        }
                        zk3.d((yw0) secondClick, null, false, null, u60.p, composer, 196614, 30);
                        composer.q(false);
                    }
                    // Emitted after either branch, so this third entry is present whether or not
                    // loading is true.
                    Object lastClick = composer.M();
                    if (lastClick == empty) {
                        lastClick = new StateClickLambda(secondaryState, 4);
                        composer.e0(lastClick);
                    }
                    zk3.d((yw0) lastClick, null, false, null, u60.q, composer, 196614, 30);
                }
                return unit;
            }
            case 2: {
                UpdateDecisionState updateDecisionState = (UpdateDecisionState) first;
                ax0 onConfirm = (ax0) second;
                yw0 onDismiss = (yw0) third;
                f10 scope = (f10) object;
                x30 composer = (x30) object2;
                int changed = ((Integer) object3).intValue();
                // Uses the same 17/16 test as case 1.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // Applies 18 of padding via b.h around a column that has 10 between its
                    // children and uses b4.t.
                    ap1 columnModifier = androidx.compose.foundation.layout.b.h(modifierFactory, 18.0f);
                    e10 columnPolicy = c10.a(new oj(10.0f), b4.t, composer, 6);
                    // The hash P, the locals from m() and the materialized modifier are read
                    // before Z(); the tm2.k calls below then write all three.
                    int columnHash = composer.P;
                    w32 columnLocals = composer.m();
                    ap1 columnMaterialized = wm3.T(composer, columnModifier);
                    g40 nodeFactory = o30.b;
                    composer.Z();
                    // O picks between l(nodeFactory) and h0(); the property writes that follow run
                    // in both cases.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    zb setPolicy = o30.f;
                    // Writes go in a fixed order: the policy via o30.f, the locals via o30.e, the
                    // hash via o30.g and the modifier via o30.d. Each row below repeats the same
                    // sequence.
                    tm2.k(composer, setPolicy, columnPolicy);
                    zb setLocals = o30.e;
                    tm2.k(composer, setLocals, columnLocals);
                    zb setHash = o30.g;
                    // The hash is written only when O is true or t71.d(M(), columnHash) returns
                    // false.
                    if (composer.O || !t71.d(composer.M(), columnHash)) {
                        jy1.u(columnHash, composer, columnHash, setHash);
                    }
                    zb setModifier = o30.d;
                    tm2.k(composer, setModifier, columnMaterialized);
                    // release supplies the version for the title, the notes block, and the
                    // downloadSize that zk3.z formats.
                    ReleaseInfo release = updateDecisionState.release;
                    String releaseNotes = release.releaseNotes;
                    String title = jy1.o("Update Available: v", release.version);
                    nu2 colorScheme = t00.a;
                    c23.b(title, null, ((s00) composer.k(colorScheme)).a, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    // Joins the two labels around a bullet; for example, labels Beta and Full give
                    // "Beta Channel • Full".
                    String channelLine = updateDecisionState.channel.label + " Channel \u2022 " + updateDecisionState.variant.label;
                    nu2 typography = t73.a;
                    s23 channelStyle = ((s73) composer.k(typography)).n;
                    c23.b(channelLine, null, ((s00) composer.k(colorScheme)).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, channelStyle, composer, 0, 0, 65530);
                    // The notes block appears only when dv2.I(releaseNotes) returns false. Both
                    // branches open with their own W constant and share the q(false) below.
                    if (!dv2.I(releaseNotes)) {
                        composer.W(-788688757);
                        c23.b("Release Notes:\n".concat(releaseNotes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((s73) composer.k(typography)).l, composer, 0, 0, 65534);
                    } else {
                        composer.W(-800305387);
                    }
                    composer.q(false);
                    String sizeLine = "Download Size: ".concat(zk3.z(release.downloadSize));
                    s23 sizeStyle = ((s73) composer.k(typography)).l;
                    c23.b(sizeLine, null, ((s00) composer.k(colorScheme)).A, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0, 65530);
                    // The row spans the full width via c.a, with 10 between its children and b4.q.
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    gg2 rowPolicy = fg2.b(new oj(10.0f), b4.q, composer, 6);
                    int rowHash = composer.P;
                    w32 rowLocals = composer.m();
                    ap1 rowMaterialized = wm3.T(composer, fillWidth);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, setPolicy, rowPolicy);
                    tm2.k(composer, setLocals, rowLocals);
                    if (composer.O || !t71.d(composer.M(), rowHash)) {
                        jy1.u(rowHash, composer, rowHash, setHash);
                    }
                    tm2.k(composer, setModifier, rowMaterialized);
                    // The confirm lambda, an ActionClickLambda of kind 10, is rebuilt when
                    // f(onConfirm) or h(updateDecisionState) is true or the value from M() is the
                    // sentinel.
                    boolean invalid = composer.f(onConfirm) | composer.h(updateDecisionState);
                    Object confirmClick = composer.M();
                    if (invalid || confirmClick == empty) {
                        confirmClick = new ActionClickLambda(10, onConfirm, updateDecisionState);
                        composer.e0(confirmClick);
                    }
                    // Confirm gets weight 1 with fill true, so it stretches over the width the
                    // dismiss button leaves. t61.g receives onDismiss directly, with no wrapper
                    // lambda.
                    t61.a((yw0) confirmClick, new LayoutWeightElement(1.0f, true), false, null, null, null, null, null, t61.g, composer, 805306368, 508);
                    t61.g(onDismiss, null, false, null, null, null, null, t61.h, composer, 805306368, 510);
                    // The first q(true) closes the row and the second closes the column; their
                    // count must match the two nodes opened above.
                    composer.q(true);
                    composer.q(true);
                }
                return unit;
            }
            case 3: {
                // Same column-then-row structure as case 2, with a fixed heading and a message
                // built from the release version.
                InstallableState updateReadyState = (InstallableState) first;
                ax0 onConfirm = (ax0) second;
                yw0 onDismiss = (yw0) third;
                f10 scope = (f10) object;
                x30 composer = (x30) object2;
                int changed = ((Integer) object3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    ap1 columnModifier = androidx.compose.foundation.layout.b.h(modifierFactory, 18.0f);
                    e10 columnPolicy = c10.a(new oj(10.0f), b4.t, composer, 6);
                    int columnHash = composer.P;
                    w32 columnLocals = composer.m();
                    ap1 columnMaterialized = wm3.T(composer, columnModifier);
                    g40 nodeFactory = o30.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    zb setPolicy = o30.f;
                    tm2.k(composer, setPolicy, columnPolicy);
                    zb setLocals = o30.e;
                    tm2.k(composer, setLocals, columnLocals);
                    zb setHash = o30.g;
                    if (composer.O || !t71.d(composer.M(), columnHash)) {
                        jy1.u(columnHash, composer, columnHash, setHash);
                    }
                    zb setModifier = o30.d;
                    tm2.k(composer, setModifier, columnMaterialized);
                    c23.b("Update Verified & Ready", null, ((s00) composer.k(t00.a)).a, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    // jy1.p receives the prefix, the version and the suffix as three separate
                    // parts.
                    c23.b(jy1.p("Private Vault v", updateReadyState.manifest.version, " passed checksum and signature verification."), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((s73) composer.k(t73.a)).l, composer, 0, 0, 65534);
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    gg2 rowPolicy = fg2.b(new oj(10.0f), b4.q, composer, 6);
                    int rowHash = composer.P;
                    w32 rowLocals = composer.m();
                    ap1 rowMaterialized = wm3.T(composer, fillWidth);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, setPolicy, rowPolicy);
                    tm2.k(composer, setLocals, rowLocals);
                    if (composer.O || !t71.d(composer.M(), rowHash)) {
                        jy1.u(rowHash, composer, rowHash, setHash);
                    }
                    tm2.k(composer, setModifier, rowMaterialized);
                    // Rebuilds an ActionClickLambda of kind 9 over onConfirm and updateReadyState
                    // when either check is true or the slot holds the sentinel.
                    boolean invalid = composer.f(onConfirm) | composer.h(updateReadyState);
                    Object confirmClick = composer.M();
                    if (invalid || confirmClick == empty) {
                        confirmClick = new ActionClickLambda(9, onConfirm, updateReadyState);
                        composer.e0(confirmClick);
                    }
                    t61.a((yw0) confirmClick, new LayoutWeightElement(1.0f, true), false, null, null, null, null, null, t61.k, composer, 805306368, 508);
                    t61.g(onDismiss, null, false, null, null, null, null, t61.l, composer, 805306368, 510);
                    composer.q(true);
                    composer.q(true);
                }
                return unit;
            }
            case 4: {
                // All three actions arrive as yw0 and go straight to the buttons, so this case
                // builds no lambda.
                yw0 bottomAction = (yw0) first;
                yw0 primaryAction = (yw0) second;
                yw0 secondaryAction = (yw0) third;
                f10 scope = (f10) object;
                x30 composer = (x30) object2;
                int changed = ((Integer) object3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    ap1 columnModifier = androidx.compose.foundation.layout.b.h(modifierFactory, 18.0f);
                    e10 columnPolicy = c10.a(new oj(10.0f), b4.t, composer, 6);
                    int columnHash = composer.P;
                    w32 columnLocals = composer.m();
                    ap1 columnMaterialized = wm3.T(composer, columnModifier);
                    g40 nodeFactory = o30.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    zb setPolicy = o30.f;
                    tm2.k(composer, setPolicy, columnPolicy);
                    zb setLocals = o30.e;
                    tm2.k(composer, setLocals, columnLocals);
                    zb setHash = o30.g;
                    if (composer.O || !t71.d(composer.M(), columnHash)) {
                        jy1.u(columnHash, composer, columnHash, setHash);
                    }
                    zb setModifier = o30.d;
                    tm2.k(composer, setModifier, columnMaterialized);
                    c23.b("Permission Needed to Install", null, ((s00) composer.k(t00.a)).a, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    c23.b("Your update is already downloaded. Allow installs from this source in Android Settings, then press Back. Private Vault will keep the update and check permission automatically.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((s73) composer.k(t73.a)).l, composer, 6, 0, 65534);
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    gg2 rowPolicy = fg2.b(new oj(10.0f), b4.q, composer, 6);
                    int rowHash = composer.P;
                    w32 rowLocals = composer.m();
                    ap1 rowMaterialized = wm3.T(composer, fillWidth);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, setPolicy, rowPolicy);
                    tm2.k(composer, setLocals, rowLocals);
                    if (composer.O || !t71.d(composer.M(), rowHash)) {
                        jy1.u(rowHash, composer, rowHash, setHash);
                    }
                    tm2.k(composer, setModifier, rowMaterialized);
                    // primaryAction gets weight 1, while secondaryAction on the same row has no
                    // weight.
                    t61.a(primaryAction, new LayoutWeightElement(1.0f, true), false, null, null, null, null, null, t61.m, composer, 805306368, 508);
                    t61.g(secondaryAction, null, false, null, null, null, null, t61.n, composer, 805306368, 510);
                    // Closes the row before bottomAction, so that button sits in the column below
                    // the row with the full width from c.a.
                    composer.q(true);
                    t61.g(bottomAction, fillWidth, false, null, null, null, null, t61.o, composer, 805306416, 508);
                    composer.q(true);
                }
                return unit;
            }
            case 5: {
                UpdateAvailableState updateAvailableState = (UpdateAvailableState) first;
                yw0 outlinedAction = (yw0) second;
                yw0 textAction = (yw0) third;
                f10 scope = (f10) object;
                x30 composer = (x30) object2;
                int changed = ((Integer) object3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    ap1 columnModifier = androidx.compose.foundation.layout.b.h(modifierFactory, 18.0f);
                    // Uses 8 spacing, tighter than the 10 used by cases 2 to 4.
                    e10 columnPolicy = c10.a(new oj(8.0f), b4.t, composer, 6);
                    int columnHash = composer.P;
                    w32 columnLocals = composer.m();
                    ap1 columnMaterialized = wm3.T(composer, columnModifier);
                    g40 nodeFactory = o30.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    zb setPolicy = o30.f;
                    tm2.k(composer, setPolicy, columnPolicy);
                    zb setLocals = o30.e;
                    tm2.k(composer, setLocals, columnLocals);
                    zb setHash = o30.g;
                    if (composer.O || !t71.d(composer.M(), columnHash)) {
                        jy1.u(columnHash, composer, columnHash, setHash);
                    }
                    zb setModifier = o30.d;
                    tm2.k(composer, setModifier, columnMaterialized);
                    up verticalAlignment = b4.r;
                    // Opens a third node, a header row built with qj.a and b4.r, inside the column
                    // before the action row. It holds the r41.a element, the rl2.b element sized
                    // by c.n(10), and the title.
                    gg2 headerPolicy = fg2.b(qj.a, verticalAlignment, composer, 48);
                    int headerHash = composer.P;
                    w32 headerLocals = composer.m();
                    ap1 headerMaterialized = wm3.T(composer, modifierFactory);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, setPolicy, headerPolicy);
                    tm2.k(composer, setLocals, headerLocals);
                    if (composer.O || !t71.d(composer.M(), headerHash)) {
                        jy1.u(headerHash, composer, headerHash, setHash);
                    }
                    tm2.k(composer, setModifier, headerMaterialized);
                    r41.a(wc0.E(), null, null, ((s00) composer.k(t00.a)).a, composer, 48, 4);
                    rl2.b(composer, androidx.compose.foundation.layout.c.n(modifierFactory, 10.0f));
                    c23.b(updateAvailableState.title, null, 0L, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    // Closes only the header row, so the message that follows goes into the
                    // column.
                    composer.q(true);
                    c23.b(updateAvailableState.message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((s73) composer.k(t73.a)).l, composer, 0, 0, 65534);
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    gg2 rowPolicy = fg2.b(new oj(10.0f), b4.q, composer, 6);
                    int rowHash = composer.P;
                    w32 rowLocals = composer.m();
                    ap1 rowMaterialized = wm3.T(composer, fillWidth);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, setPolicy, rowPolicy);
                    tm2.k(composer, setLocals, rowLocals);
                    if (composer.O || !t71.d(composer.M(), rowHash)) {
                        jy1.u(rowHash, composer, rowHash, setHash);
                    }
                    tm2.k(composer, setModifier, rowMaterialized);
                    // Both buttons carry weight 1 with fill, so the row splits its width evenly
                    // between outlinedAction and textAction.
                    t61.g(outlinedAction, new LayoutWeightElement(1.0f, true), false, null, null, null, null, t61.p, composer, 805306368, 508);
                    t61.i(textAction, new LayoutWeightElement(1.0f, true), false, null, null, null, t61.q, composer, 805306368, 508);
                    // Closes the action row, then the column.
                    composer.q(true);
                    composer.q(true);
                }
                return unit;
            }
            case 6: {
                // Reads the args in a different order from the other cases: second is the state,
                // third is the callback and first is the summary String.
                VaultUiState vaultUiState = (VaultUiState) second;
                ax0 onToggle = (ax0) third;
                String autoLockSummary = (String) first;
                f10 scope = (f10) object;
                x30 composer = (x30) object2;
                int changed = ((Integer) object3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // Wraps a column using qj.c and b4.t in b.j with 8 and mask 1. Unlike cases 2
                    // to 5 it opens no row, so a single q(true) closes it.
                    ap1 columnModifier = androidx.compose.foundation.layout.b.j(modifierFactory, 0.0f, 8.0f, 1);
                    e10 columnPolicy = c10.a(qj.c, b4.t, composer, 0);
                    int columnHash = composer.P;
                    w32 columnLocals = composer.m();
                    ap1 columnMaterialized = wm3.T(composer, columnModifier);
                    g40 nodeFactory = o30.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, o30.f, columnPolicy);
                    tm2.k(composer, o30.e, columnLocals);
                    zb setHash = o30.g;
                    if (composer.O || !t71.d(composer.M(), columnHash)) {
                        jy1.u(columnHash, composer, columnHash, setHash);
                    }
                    tm2.k(composer, o30.d, columnMaterialized);
                    boolean captureProtected = vaultUiState.screenshotProtectionEnabled;
                    PrivacyMetrics privacyMetrics = vaultUiState.privacyMetrics;
                    // The row text follows the flag; for example, screenshotProtectionEnabled
                    // false gives "Disabled on unlocked screens".
                    String captureSummary = captureProtected ? "Enabled \u2014 blocks screenshots and recent-apps previews" : "Disabled on unlocked screens";
                    // Each row gets its own SettingClickLambda over the same onToggle, told apart
                    // only by the int: 16 capture, 18 screen off, 19 auto-lock, 20 biometric, 21
                    // backup and 22 updates. Each one is rebuilt when f(onToggle) is true or its
                    // slot holds the sentinel.
                    boolean captureInvalid = composer.f(onToggle);
                    Object captureClick = composer.M();
                    if (captureInvalid || captureClick == empty) {
                        captureClick = new SettingClickLambda(onToggle, 16);
                        composer.e0(captureClick);
                    }
                    wm3.k("Screen Capture Protection", captureSummary, captureProtected, (yw0) captureClick, composer, 6, 0);
                    boolean lockOnScreenOff = vaultUiState.lockOnScreenOff;
                    String screenOffSummary = lockOnScreenOff ? "Locks immediately on screen off" : "Disabled";
                    boolean screenOffInvalid = composer.f(onToggle);
                    Object screenOffClick = composer.M();
                    if (screenOffInvalid || screenOffClick == empty) {
                        screenOffClick = new SettingClickLambda(onToggle, 18);
                        composer.e0(screenOffClick);
                    }
                    wm3.k("Lock When Screen Turns Off", screenOffSummary, lockOnScreenOff, (yw0) screenOffClick, composer, 6, 0);
                    boolean autoLockInvalid = composer.f(onToggle);
                    Object autoLockClick = composer.M();
                    if (autoLockInvalid || autoLockClick == empty) {
                        autoLockClick = new SettingClickLambda(onToggle, 19);
                        composer.e0(autoLockClick);
                    }
                    // The auto-lock row always passes true as its state and takes its summary from
                    // arg1 instead of the VaultUiState.
                    wm3.k("Background Auto-Lock", autoLockSummary, true, (yw0) autoLockClick, composer, 390, 0);
                    boolean biometricsConfigured = vaultUiState.isBiometricsConfigured;
                    String biometricSummary = biometricsConfigured ? "Hardware Keystore protected" : "Disabled";
                    boolean biometricInvalid = composer.f(onToggle);
                    Object biometricClick = composer.M();
                    if (biometricInvalid || biometricClick == empty) {
                        biometricClick = new SettingClickLambda(onToggle, 20);
                        composer.e0(biometricClick);
                    }
                    wm3.k("Biometric Unlock", biometricSummary, biometricsConfigured, (yw0) biometricClick, composer, 6, 0);
                    // The backup and update flags come from privacyMetrics, not directly from
                    // vaultUiState.
                    boolean autoBackupEnabled = privacyMetrics.autoBackupEnabled;
                    String backupSummary = autoBackupEnabled ? "Scheduled opt-in backup active" : "Off";
                    boolean backupInvalid = composer.f(onToggle);
                    Object backupClick = composer.M();
                    if (backupInvalid || backupClick == empty) {
                        backupClick = new SettingClickLambda(onToggle, 21);
                        composer.e0(backupClick);
                    }
                    wm3.k("Automatic Cloud Backup", backupSummary, autoBackupEnabled, (yw0) backupClick, composer, 6, 0);
                    boolean updateAvailable = privacyMetrics.updateAvailable;
                    String updateSummary = updateAvailable ? "New signed update available" : "Tap to check for updates";
                    // The row state is the inverse of updateAvailable. True gives the summary "New
                    // signed update available" with state false; false gives "Tap to check for
                    // updates" with state true.
                    boolean updateChecked = !updateAvailable;
                    boolean updateInvalid = composer.f(onToggle);
                    Object updateClick = composer.M();
                    if (updateInvalid || updateClick == empty) {
                        updateClick = new SettingClickLambda(onToggle, 22);
                        composer.e0(updateClick);
                    }
                    wm3.k("App Updates", updateSummary, updateChecked, (yw0) updateClick, composer, 6, 0);
                    composer.q(true);
                }
                return unit;
            }
            default: {
                // Reached for any kind outside 0 to 6, and uses the same 6/19/18 mask test as case
                // 0.
                VaultUiState vaultUiState = (VaultUiState) first;
                cx0 onItemAction = (cx0) second;
                fr1 itemState = (fr1) third;
                f12 padding = (f12) object;
                x30 composer = (x30) object2;
                int changed = ((Integer) object3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.R();
                } else if (vaultUiState.authenticators.isEmpty()) {
                    composer.W(1329178758);
                    zk3.c("No authenticator accounts added yet. Tap + to add one.", om2.q(), composer, 6);
                    composer.q(false);
                } else {
                    composer.W(1329438662);
                    // Unlike case 0, the modifier is just c.b with the padding and no colour step,
                    // and items are 10 apart.
                    ap1 listModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c.b, padding);
                    g12 contentPadding = new g12(16.0f, 16.0f, 16.0f, 16.0f);
                    oj spacing = new oj(10.0f);
                    // Only vaultUiState and onItemAction are checked. itemState is captured only
                    // when LazyListContentLambda kind 5 is built, so a new itemState alone does
                    // not rebuild it.
                    boolean invalid = composer.h(vaultUiState) | composer.f(onItemAction);
                    Object content = composer.M();
                    if (invalid || content == empty) {
                        content = new LazyListContentLambda(vaultUiState, onItemAction, itemState, 5);
                        composer.e0(content);
                    }
                    x63.h(listModifier, null, contentPadding, spacing, null, null, false, (ax0) content, composer, 24960, 234);
                    composer.q(false);
                }
                return unit;
            }
        }
    }

    /**
     * General constructor: the arguments go to arg1, arg2 and arg3 in order, and kind is taken as
     * given. The caller must pass values of the types the chosen case casts to.
     */
    public ContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }
}
