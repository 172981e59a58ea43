/*
 * Renders pieces of a vault security screen from one VaultUiState, with variant choosing which of
 * seven composable bodies e() runs. Every body casts its three arguments to a scope, the x30
 * composer and change flags, and skips through composer.R() when nothing needs redrawing.
 * Otherwise it emits layout nodes by one repeated sequence on the composer and closes each with
 * q(true). Variant 0 wraps variant 1 over the same state; variants 2, 3 and 5 read list sizes and
 * privacyMetrics; variant 4 and the default build the reused and weak labels.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SecurityScreenContent implements dx0 {

    /**
     * Selects the branch of e(): 0 to 5 pick a case, and any other value falls to the weak-count
     * label body.
     */
    public final int variant;

    /**
     * Shared by every branch; read on each call and never changed here.
     */
    public final VaultUiState state;

    /**
     * Arguments arrive as (state, variant); variant 0 builds its child with variant 1 through this
     * constructor.
     */
    public SecurityScreenContent(VaultUiState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Always returns j83.a; obj must be the scope type the chosen branch casts to, obj2 an x30
     * composer and obj3 an Integer of change flags, or the casts throw ClassCastException.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        lj startArrangement = qj.a;
        mj topArrangement = qj.c;
        // The only counter declared outside the switch; case 5 leaves it at 0 for an empty
        // authenticators list because that branch has no reset of its own.
        int authenticatorCount = 0;
        xo1 modifier = xo1.a;
        kotlin.Unit unit = j83.a;
        VaultUiState state = this.state;
        switch (this.variant) {
            case 0: {
                lc1 scope = (lc1) obj;
                x30 composer = (x30) obj2;
                int changed = ((Integer) obj3).intValue();
                // getClass() forces a null check on the scope; the value is not otherwise used in
                // this branch.
                scope.getClass();
                // Skip rule used by every branch: the body is skipped only when changed has bit 16
                // set and bit 1 clear and composer.D() also holds; for example changed 17 always
                // redraws.
                if ((changed & 17) != 16 || !composer.D()) {
                    // Hands c8.k a full-width modifier, an ag2.a shape of 16 and a content lambda
                    // keyed 1871916870 that wraps a variant 1 instance over the same state.
                    c8.k(androidx.compose.foundation.layout.c.a, ag2.a(16.0F), null, null, null, x63.N(1871916870, new SecurityScreenContent(state, 1), composer), composer, 196614, 28);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 1: {
                f10 scope = (f10) obj;
                x30 composer = (x30) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    // Content for variant 0: a column padded by 16 with 10 between children,
                    // holding the backup status message and an m92.d element beneath it.
                    ap1 padded = androidx.compose.foundation.layout.b.h(modifier, 16.0F);
                    oj spacing = new oj(10.0F);
                    tp columnAlignment = b4.t;
                    e10 columnPolicy = c10.a(spacing, columnAlignment, composer, 6);
                    // Node sequence repeated in every branch: read the composite key P and the
                    // locals before Z() starts the node, then create it through constructor when
                    // composer.O is set or reuse it through h0(); set measure policy, locals,
                    // composite key and modifier; emit children; close with q(true). The shown
                    // code pairs each Z() with exactly one q(true).
                    int compositeKey = composer.P;
                    w32 localMap = composer.m();
                    ap1 materialized = wm3.T(composer, padded);
                    p30.d.getClass();
                    g40 constructor = o30.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, o30.f, columnPolicy);
                    tm2.k(composer, o30.e, localMap);
                    zb setCompositeKey = o30.g;
                    // The key is written only when inserting a new node or when t71.d finds the
                    // stored M() value differs, so an unchanged recomposition skips the write.
                    if (composer.O || !t71.d(composer.M(), compositeKey)) {
                        jy1.u(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    tm2.k(composer, o30.d, materialized);
                    // Shows state.backupStatusMessage with weight tu0.l and no explicit style.
                    c23.b(state.backupStatusMessage, null, 0L, 0L, tu0.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    m92.d(androidx.compose.foundation.layout.c.a, 0L, 0L, 0, 0.0F, composer, 6);
                    // Closes the column opened by the Z() above.
                    composer.q(true);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 2: {
                f10 scope = (f10) obj;
                x30 composer = (x30) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                // Same skip rule written as its positive test: skip when (changed & 17) == 16 and
                // composer.D() holds.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                    break;
                } else {
                    // A row padded by 14 and aligned by b4.r: an icon, a 10 gap and a
                    // title-and-count column.
                    ap1 padded = androidx.compose.foundation.layout.b.h(modifier, 14.0F);
                    gg2 rowPolicy = fg2.b(startArrangement, b4.r, composer, 48);
                    int rowKey = composer.P;
                    w32 rowLocals = composer.m();
                    ap1 rowModifier = wm3.T(composer, padded);
                    p30.d.getClass();
                    g40 constructor = o30.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    // Setters are held in locals here because the nested column below reuses them
                    // along with constructor.
                    zb setMeasurePolicy = o30.f;
                    tm2.k(composer, setMeasurePolicy, rowPolicy);
                    zb setLocalMap = o30.e;
                    tm2.k(composer, setLocalMap, rowLocals);
                    zb setCompositeKey = o30.g;
                    if (composer.O || !t71.d(composer.M(), rowKey)) {
                        jy1.u(rowKey, composer, rowKey, setCompositeKey);
                    }
                    zb setModifier = o30.d;
                    tm2.k(composer, setModifier, rowModifier);
                    x41 icon = om2.q();
                    nu2 localColors = t00.a;
                    // Tint is field f of the color set read through composer.k(t00.a); the icon is
                    // sized 24.
                    long iconTint = ((s00) composer.k(localColors)).f;
                    r41.a(icon, null, androidx.compose.foundation.layout.c.j(modifier, 24.0F), iconTint, composer, 432, 0);
                    rl2.b(composer, androidx.compose.foundation.layout.c.n(modifier, 10.0F));
                    // Inner column nested inside the row; it starts its own Z() and must close
                    // before the row does.
                    e10 columnPolicy = c10.a(topArrangement, b4.t, composer, 0);
                    int columnKey = composer.P;
                    w32 columnLocals = composer.m();
                    ap1 columnModifier = wm3.T(composer, modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, setMeasurePolicy, columnPolicy);
                    tm2.k(composer, setLocalMap, columnLocals);
                    if (composer.O || !t71.d(composer.M(), columnKey)) {
                        jy1.u(columnKey, composer, columnKey, setCompositeKey);
                    }
                    tm2.k(composer, setModifier, columnModifier);
                    nu2 localTypography = t73.a;
                    s23 titleStyle = ((s73) composer.k(localTypography)).i;
                    c23.b("Authenticator", null, 0L, 0L, tu0.l, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                    // Counts every authenticator, trashed ones included; with 3 entries and one
                    // trashed this shows "3 codes" while case 5 reports 2.
                    String countText = state.authenticators.size() + " codes";
                    s23 countStyle = ((s73) composer.k(localTypography)).l;
                    c23.b(countText, null, ((s00) composer.k(localColors)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 65530);
                    // The first q(true) closes the inner column, the second the outer row.
                    composer.q(true);
                    composer.q(true);
                    break;
                }
            }
            case 3: {
                f10 scope = (f10) obj;
                x30 composer = (x30) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    // Card body: an outer column padded by 18 holding a header row, a 14 gap, a
                    // health row, a progress bar and the backup line.
                    ap1 padded = androidx.compose.foundation.layout.b.h(modifier, 18.0F);
                    tp columnAlignment = b4.t;
                    e10 outerColumnPolicy = c10.a(topArrangement, columnAlignment, composer, 0);
                    int outerKey = composer.P;
                    w32 outerLocals = composer.m();
                    ap1 outerModifier = wm3.T(composer, padded);
                    p30.d.getClass();
                    g40 constructor = o30.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    zb setMeasurePolicy = o30.f;
                    tm2.k(composer, setMeasurePolicy, outerColumnPolicy);
                    zb setLocalMap = o30.e;
                    tm2.k(composer, setLocalMap, outerLocals);
                    zb setCompositeKey = o30.g;
                    if (composer.O || !t71.d(composer.M(), outerKey)) {
                        jy1.u(outerKey, composer, outerKey, setCompositeKey);
                    }
                    zb setModifier = o30.d;
                    tm2.k(composer, setModifier, outerModifier);
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    up rowAlignment = b4.r;
                    dd spaceBetween = qj.e;
                    // The header row spans the full width with qj.e arrangement and holds the
                    // title row and the px2.a element.
                    gg2 headerRowPolicy = fg2.b(spaceBetween, rowAlignment, composer, 54);
                    int headerKey = composer.P;
                    w32 headerLocals = composer.m();
                    ap1 headerModifier = wm3.T(composer, fillWidth);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, setMeasurePolicy, headerRowPolicy);
                    tm2.k(composer, setLocalMap, headerLocals);
                    if (composer.O || !t71.d(composer.M(), headerKey)) {
                        jy1.u(headerKey, composer, headerKey, setCompositeKey);
                    }
                    tm2.k(composer, setModifier, headerModifier);
                    gg2 titleRowPolicy = fg2.b(startArrangement, rowAlignment, composer, 48);
                    int titleKey = composer.P;
                    w32 titleLocals = composer.m();
                    ap1 titleModifier = wm3.T(composer, modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, setMeasurePolicy, titleRowPolicy);
                    tm2.k(composer, setLocalMap, titleLocals);
                    if (composer.O || !t71.d(composer.M(), titleKey)) {
                        jy1.u(titleKey, composer, titleKey, setCompositeKey);
                    }
                    tm2.k(composer, setModifier, titleModifier);
                    // Icon backdrop: a 36-sized modifier clipped by zk3.p with ag2.a and filled
                    // with color c through androidx.compose.foundation.a.a.
                    ap1 iconBackground = androidx.compose.foundation.a.a(zk3.p(androidx.compose.foundation.layout.c.j(modifier, 36.0F), ag2.a), ml1.F(composer).c, vb2.a);
                    rl1 boxPolicy = tr.e(b4.l, false);
                    int boxKey = composer.P;
                    w32 boxLocals = composer.m();
                    ap1 boxModifier = wm3.T(composer, iconBackground);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, setMeasurePolicy, boxPolicy);
                    tm2.k(composer, setLocalMap, boxLocals);
                    if (composer.O || !t71.d(composer.M(), boxKey)) {
                        jy1.u(boxKey, composer, boxKey, setCompositeKey);
                    }
                    tm2.k(composer, setModifier, boxModifier);
                    x41 icon = zk3.F();
                    long iconTint = ml1.F(composer).a;
                    r41.a(icon, null, androidx.compose.foundation.layout.c.j(modifier, 20.0F), iconTint, composer, 432, 0);
                    // Closes the box, leaving the title row open for the gap and text column.
                    composer.q(true);
                    rl2.b(composer, androidx.compose.foundation.layout.c.n(modifier, 12.0F));
                    e10 textColumnPolicy = c10.a(topArrangement, columnAlignment, composer, 0);
                    int textKey = composer.P;
                    w32 textLocals = composer.m();
                    ap1 textModifier = wm3.T(composer, modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, setMeasurePolicy, textColumnPolicy);
                    tm2.k(composer, setLocalMap, textLocals);
                    if (composer.O || !t71.d(composer.M(), textKey)) {
                        jy1.u(textKey, composer, textKey, setCompositeKey);
                    }
                    tm2.k(composer, setModifier, textModifier);
                    s23 titleStyle = ml1.H(composer).h;
                    tu0 titleWeight = tu0.l;
                    // titleWeight is kept in a local because the weak label below reuses tu0.l.
                    c23.b("Vault Protection", null, 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                    PrivacyMetrics metrics = state.privacyMetrics;
                    // For storedItemCount 42 this reads "42 items stored safely".
                    String storedText = metrics.storedItemCount + " items stored safely";
                    s23 storedStyle = ml1.H(composer).l;
                    c23.b(storedText, null, ml1.F(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, storedStyle, composer, 0, 0, 65530);
                    // Closes the text column, then the title row.
                    composer.q(true);
                    composer.q(true);
                    // Emitted as the second child of the header row, after the title row has
                    // closed; its content lambda is c8.j and its shape uses 12.
                    px2.a(null, ag2.a(12.0F), ml1.F(composer).h, 0L, 0.0F, null, c8.j, composer, 12582912, 121);
                    // Closes the header row.
                    composer.q(true);
                    rl2.b(composer, androidx.compose.foundation.layout.c.d(modifier, 14.0F));
                    // Metric fields are copied to locals once, so the health row, the remembered
                    // provider and the backup text all use the same values.
                    int healthScore = metrics.healthScore;
                    long lastBackupTime = metrics.lastBackupTime;
                    int weakCount = metrics.weakCount;
                    gg2 healthRowPolicy = fg2.b(spaceBetween, b4.q, composer, 6);
                    int healthKey = composer.P;
                    w32 healthLocals = composer.m();
                    ap1 healthModifier = wm3.T(composer, fillWidth);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, setMeasurePolicy, healthRowPolicy);
                    tm2.k(composer, setLocalMap, healthLocals);
                    if (composer.O || !t71.d(composer.M(), healthKey)) {
                        jy1.u(healthKey, composer, healthKey, setCompositeKey);
                    }
                    tm2.k(composer, setModifier, healthModifier);
                    // A score of 85 gives "Password Health: 85 / 100"; the value is not clamped
                    // here.
                    String healthText = "Password Health: " + healthScore + " / 100";
                    s23 healthStyle = ml1.H(composer).k;
                    c23.b(healthText, null, 0L, 0L, tu0.k, null, 0L, null, null, 0L, 0, false, 0, 0, healthStyle, composer, 196608, 0, 65502);
                    // Both branches open a group with its own key through W(), and q(false) below
                    // closes whichever opened; weakCount 3 shows "3 weak" in color w, while 0 or
                    // less shows nothing.
                    if (weakCount > 0) {
                        composer.W(-1084355904);
                        String weakText = weakCount + " weak";
                        s23 weakStyle = ml1.H(composer).l;
                        c23.b(weakText, null, ml1.F(composer).w, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, weakStyle, composer, 196608, 0, 65498);
                    } else {
                        composer.W(-1105965911);
                    }
                    // q(false) closes the W() group; the q(true) after it closes the health row.
                    composer.q(false);
                    composer.q(true);
                    rl2.b(composer, androidx.compose.foundation.layout.c.d(modifier, 6.0F));
                    // Remembered progress provider, recreated when the score changes
                    boolean scoreChanged = composer.d(healthScore);
                    // composer.d reports whether healthScore differs from the remembered one; when
                    // it does not and M() is not s30.a, the provider from an earlier pass is
                    // reused, so a score going from 70 to 85 builds a new
                    // HealthProgressProvider(85).
                    Object progress = composer.M();
                    if (scoreChanged || progress == s30.a) {
                        progress = new HealthProgressProvider(healthScore);
                        composer.e0(progress);
                    }
                    // The remembered provider goes in as a yw0 lambda; the bar is full width, 6
                    // high, clipped with 3 corners, with colors a and r.
                    m92.c((yw0) progress, zk3.p(androidx.compose.foundation.layout.c.d(fillWidth, 6.0F), ag2.a(3.0F)), ml1.F(composer).a, ml1.F(composer).r, 0, 0.0F, null, composer, 0, 112);
                    rl2.b(composer, androidx.compose.foundation.layout.c.d(modifier, 10.0F));
                    // A positive lastBackupTime is read as epoch milliseconds by Date and
                    // formatted in the default locale; 0 or a negative value shows the fallback
                    // text. A new SimpleDateFormat is built on each pass that takes this branch.
                    String backupText = lastBackupTime > 0L
                            ? jy1.o("Last backup: ",
                            new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(new Date(lastBackupTime)))
                            : "No local backup created yet";
                    s23 backupStyle = ml1.H(composer).o;
                    c23.b(backupText, null, ml1.F(composer).A, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, backupStyle, composer, 0, 0, 65530);
                    // Closes the outer column opened at the start of this branch.
                    composer.q(true);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 4: {
                hg2 scope = (hg2) obj;
                x30 composer = (x30) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    // Label text comes from zj1.d with reusedCount, "Fix " and " Reused"; no
                    // layout node is opened, so nothing needs closing.
                    c23.b(zj1.d(state.privacyMetrics.reusedCount, "Fix ", " Reused"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 5: {
                lc1 scope = (lc1) obj;
                x30 composer = (x30) obj2;
                int changed = ((Integer) obj3).intValue();
                up topAlignment = b4.q;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    // Header text, then two rows of counts: notes, passwords and media in the
                    // first, documents, secure links and authenticators in the second.
                    s23 headerStyle = ((s73) composer.k(t73.a)).h;
                    c23.b("Stored Private Data", null, 0L, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 196614, 0, 65502);
                    rl2.b(composer, androidx.compose.foundation.layout.c.d(modifier, 8.0F));
                    FillElement firstRowWidth = androidx.compose.foundation.layout.c.a;
                    // Each row fills the width with 10 between entries and b4.q alignment.
                    gg2 firstRowPolicy = fg2.b(new oj(10.0F), topAlignment, composer, 6);
                    int firstRowKey = composer.P;
                    w32 firstRowLocals = composer.m();
                    ap1 firstRowModifier = wm3.T(composer, firstRowWidth);
                    p30.d.getClass();
                    g40 constructor = o30.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, o30.f, firstRowPolicy);
                    tm2.k(composer, o30.e, firstRowLocals);
                    zb setCompositeKey = o30.g;
                    if (composer.O || !t71.d(composer.M(), firstRowKey)) {
                        jy1.u(firstRowKey, composer, firstRowKey, setCompositeKey);
                    }
                    tm2.k(composer, o30.d, firstRowModifier);
                    List notes = state.notes;
                    int noteCount;
                    // An empty list short-cuts to 0; otherwise only notes neither trashed nor
                    // archived are counted, so [active, archived, trashed] gives 1.
                    if (notes != null && notes.isEmpty()) {
                        noteCount = 0;
                    } else {
                        Iterator iterator = notes.iterator();
                        noteCount = 0;
                        while (iterator.hasNext()) {
                            NoteRecord note = (NoteRecord) iterator.next();
                            // ++noteCount < 0 is true only after the count overflows
                            // Integer.MAX_VALUE; then t71.i0() runs and, if it returns, throw null
                            // raises a NullPointerException.
                            if (!note.isTrashed() && !note.isArchived() && ++noteCount < 0) {
                                t71.i0();
                                throw null;
                            }
                        }
                    }
                    // Every entry takes its modifier from ig2.a.a(modifier), the same call for all
                    // six.
                    ig2 rowScope = ig2.a;
                    wm3.f("Notes", noteCount, rowScope.a(modifier), composer, 6);
                    List credentials = state.credentials;
                    int credentialCount;
                    if (credentials != null && credentials.isEmpty()) {
                        credentialCount = 0;
                    } else {
                        Iterator iterator = credentials.iterator();
                        credentialCount = 0;
                        while (iterator.hasNext()) {
                            // Passwords drop only trashed entries; archived state is not checked
                            // for credentials or for any list after notes.
                            if (!((Credential) iterator.next()).isTrashed() && ++credentialCount < 0) {
                                t71.i0();
                                throw null;
                            }
                        }
                    }
                    wm3.f("Passwords", credentialCount, rowScope.a(modifier), composer, 6);
                    List media = state.media;
                    int mediaCount;
                    if (media != null && media.isEmpty()) {
                        mediaCount = 0;
                    } else {
                        Iterator iterator = media.iterator();
                        mediaCount = 0;
                        while (iterator.hasNext()) {
                            if (!((MediaRecord) iterator.next()).isTrashed && ++mediaCount < 0) {
                                t71.i0();
                                throw null;
                            }
                        }
                    }
                    wm3.f("Media", mediaCount, rowScope.a(modifier), composer, 6);
                    // Closes the first row before the 8 gap and the second row.
                    composer.q(true);
                    rl2.b(composer, androidx.compose.foundation.layout.c.d(modifier, 8.0F));
                    FillElement secondRowWidth = androidx.compose.foundation.layout.c.a;
                    gg2 secondRowPolicy = fg2.b(new oj(10.0F), topAlignment, composer, 6);
                    int secondRowKey = composer.P;
                    w32 secondRowLocals = composer.m();
                    ap1 secondRowModifier = wm3.T(composer, secondRowWidth);
                    p30.d.getClass();
                    // Same constructor o30.b, read again for the second row.
                    g40 secondConstructor = o30.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(secondConstructor);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, o30.f, secondRowPolicy);
                    tm2.k(composer, o30.e, secondRowLocals);
                    zb secondSetCompositeKey = o30.g;
                    if (composer.O || !t71.d(composer.M(), secondRowKey)) {
                        jy1.u(secondRowKey, composer, secondRowKey, secondSetCompositeKey);
                    }
                    tm2.k(composer, o30.d, secondRowModifier);
                    List documents = state.documents;
                    int documentCount;
                    if (documents != null && documents.isEmpty()) {
                        documentCount = 0;
                    } else {
                        Iterator iterator = documents.iterator();
                        documentCount = 0;
                        while (iterator.hasNext()) {
                            if (!((DocumentRecord) iterator.next()).isTrashed() && ++documentCount < 0) {
                                t71.i0();
                                throw null;
                            }
                        }
                    }
                    wm3.f("Documents", documentCount, rowScope.a(modifier), composer, 6);
                    List secureLinks = state.secureLinks;
                    int secureLinkCount;
                    if (secureLinks != null && secureLinks.isEmpty()) {
                        secureLinkCount = 0;
                    } else {
                        Iterator iterator = secureLinks.iterator();
                        secureLinkCount = 0;
                        while (iterator.hasNext()) {
                            // secureLinks elements are cast to CardItem; any other element type
                            // throws ClassCastException.
                            if (!((CardItem) iterator.next()).isTrashed() && ++secureLinkCount < 0) {
                                t71.i0();
                                throw null;
                            }
                        }
                    }
                    wm3.f("Secure Links", secureLinkCount, rowScope.a(modifier), composer, 6);
                    List authenticators = state.authenticators;
                    // Inverted form of the empty test above: an empty list skips the loop and
                    // keeps authenticatorCount at its initial 0.
                    if (authenticators == null || !authenticators.isEmpty()) {
                        Iterator iterator = authenticators.iterator();
                        while (iterator.hasNext()) {
                            // Unlike case 2, trashed authenticators are excluded here.
                            if (!((AuthenticatorRecord) iterator.next()).isTrashed() && ++authenticatorCount < 0) {
                                t71.i0();
                                throw null;
                            }
                        }
                    }
                    wm3.f("Authenticator", authenticatorCount, rowScope.a(modifier), composer, 6);
                    // Closes the second row; the header text and gaps need no closing.
                    composer.q(true);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            default: {
                hg2 scope = (hg2) obj;
                x30 composer = (x30) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    // Same label pattern as case 4, built from weakCount and " Weak".
                    c23.b(zj1.d(state.privacyMetrics.weakCount, "Fix ", " Weak"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
        }
        // Every branch breaks to here, so the result is j83.a regardless of variant or skip.
        return unit;
    }
}
