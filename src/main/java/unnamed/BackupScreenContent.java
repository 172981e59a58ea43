/*
 * Bundles thirty small bodies behind one two-argument g method, and the kind passed at
 * construction picks which one runs on every call. Kind 0 folds items into a comma-separated
 * String and returns it. All other kinds read obj as an x30 composer and obj2 as an Integer of
 * flags. They then either call R() or emit fixed content: a text line through c23.b, an icon
 * through r41.a, a statically cached download icon, or a node holding three info lines. These
 * kinds keep no state beyond kind and return j83.a.
 */
package unnamed;

import kotlin.Unit;

public final class BackupScreenContent implements cx0 {
    /**
     * Set once at construction and never changed. g switches on it, so each number from 0 to 28
     * names a fixed body, and every other value, negative ones included, lands on the default
     * delete icon. Renumbering a case changes what every existing constructor call with that
     * number shows.
     */
    public final int kind;

    public BackupScreenContent(int i) {
        this.kind = i;
    }

    // Composable bodies skip their content when the changed flags say nothing changed and the composer is skipping.
    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        // Every branch except kind 0 ends by returning this shared j83.a value; kind 0 returns its
        // joined String instead.
        Unit unit = j83.a;
        switch (kind) {
            case 0:
                // Kind 0 ignores the composer path entirely and acts as a joiner: obj is the text
                // built so far and obj2 is the next m80.
                String str = (String) obj;
                m80 element = (m80) obj2;
                // Both getClass calls throw NullPointerException on a null accumulator or element
                // before any joining happens.
                str.getClass();
                element.getClass();
                // The first element is taken alone and later ones get a comma and space. Starting
                // from "" with elements A then B gives "A" and then "A, B". An element whose text
                // is empty leaves the accumulator empty, so the next element is again taken
                // without a separator.
                return str.length() == 0 ? element.toString() : str + ", " + element;
            case 1:
                x30 composer = (x30) obj;
                // Only the low two bits of the Integer matter. With flags 6, 6 & 3 is 2, so the
                // result of D() decides between R() and emitting. With flags 7, 7 & 3 is 3, so the
                // text is emitted whatever D() returns. Every composer case below repeats this
                // same test.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Kinds 1, 3 and 15 pass tu0.m in the fifth slot together with 196614 and
                    // 131038, where the plain text kinds pass null with 6 and 131070. Keep each
                    // set of three values together when turning one form into the other.
                    c23.b("About Private Vault", null, 0L, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    break;
                } else {
                    composer.R();
                    break;
                }
            case 2:
                x30 composer2 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // Kinds 2, 4, 16 and 28 make this identical r41.a call with c8.E() and the
                    // label "Back", so a change to this button has to be made in all four.
                    r41.a(c8.E(), "Back", null, 0L, composer2, 48, 12);
                    break;
                } else {
                    composer2.R();
                    break;
                }
            case 3:
                x30 composer3 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    c23.b("Local Backup & Restore", null, 0L, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 196614, 0, 131038);
                    break;
                } else {
                    composer3.R();
                    break;
                }
            case 4:
                x30 composer4 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    r41.a(c8.E(), "Back", null, 0L, composer4, 48, 12);
                    break;
                } else {
                    composer4.R();
                    break;
                }
            case 5:
                x30 composer5 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer5.D()) {
                    // Same r41.a argument pattern as the back buttons, but with wc0.E() and its
                    // own label string.
                    r41.a(wc0.E(), "Backup info and limits", null, 0L, composer5, 48, 12);
                    break;
                } else {
                    composer5.R();
                    break;
                }
            case 6:
                x30 composer6 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    // Kinds 6 to 11, 14, 17 to 19 and 23 to 27 differ only in the string passed;
                    // kinds 8 and 25 pass the same text.
                    c23.b("Backup scope", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.R();
                    break;
                }
            case 7:
                x30 composer7 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    c23.b("Set Backup Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.R();
                    break;
                }
            case 8:
                x30 composer8 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer8.D()) {
                    c23.b("Confirm Backup Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                    break;
                } else {
                    composer8.R();
                    break;
                }
            case 9:
                x30 composer9 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer9.D()) {
                    c23.b("Restore Backup Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                    break;
                } else {
                    composer9.R();
                    break;
                }
            case 10:
                x30 composer10 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer10.D()) {
                    c23.b("Enter the password used when this backup file was created.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.R();
                    break;
                }
            case 11:
                x30 composer11 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer11.D()) {
                    c23.b("Backup Info & Formats", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    composer11.R();
                    break;
                }
            case 12:
                x30 composer12 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer12.D()) {
                    // Kind 12 is the only branch that builds a node of its own. The measure policy
                    // comes from c10.a with an oj of 8.0F and b4.t, and the three c23.b text lines
                    // are emitted after this setup and before q(true).
                    e10 measurePolicy = c10.a(new oj(8.0F), b4.t, composer12, 6);
                    // P, m() and the modifier from wm3.T are all read before Z() is called, so
                    // they come from the composer state at that point.
                    int keyHash = composer12.P;
                    w32 localMap = composer12.m();
                    ap1 modifier = wm3.T(composer12, xo1.a);
                    p30.d.getClass();
                    g40 factory = o30.b;
                    composer12.Z();
                    // When composer.O is true the factory is passed to l(); otherwise h0() is
                    // called instead, so exactly one of the two runs each time.
                    if (composer12.O) {
                        composer12.l(factory);
                    } else {
                        composer12.h0();
                    }
                    // The measure policy, local map and modifier are written through tm2.k with
                    // the o30 keys f, e and d; the hash key g is handled separately below.
                    tm2.k(composer12, o30.f, measurePolicy);
                    tm2.k(composer12, o30.e, localMap);
                    zb setHash = o30.g;
                    // The hash is written when O is true or when M() no longer matches keyHash
                    // under t71.d, the same equality check ObjectPair.equals uses; otherwise the
                    // earlier value stays.
                    if (composer12.O || !t71.d(composer12.M(), keyHash)) {
                        HashUtils.setCompositeKeyHash(keyHash, composer12, keyHash, setHash);
                    }
                    tm2.k(composer12, o30.d, modifier);
                    // The three bullet lines are emitted in this order, and a new line must sit
                    // between them and q(true) to be emitted with the rest.
                    c23.b("• Maximum backup size: 2 GiB per .pvault file. If your vault is larger, choose a smaller backup scope such as Notes, passwords & links, Documents only, or Photos & videos only.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                    c23.b("• Supported restore formats: Private Vault V2/V3 streaming .pvault backups and Legacy V1 .pvault backups.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                    c23.b("• Backups are encrypted with the password you set. Keep your backup password safe; it cannot be recovered if lost.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                    // q(true) is the closing call after Z() on the emitting path; the R() path
                    // calls neither.
                    composer12.q(true);
                    break;
                } else {
                    composer12.R();
                    break;
                }
            case 13:
                x30 composer14 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer14.D()) {
                    // Kind 13 passes null as the label and, in place of 0L, the w value of the s00
                    // that composer.k(t00.a) returns, with 4 instead of 12 as the last argument.
                    r41.a(po2.l(), null, null, ((s00) composer14.k(t00.a)).w, composer14, 48, 4);
                    break;
                } else {
                    composer14.R();
                    break;
                }
            case 14:
                x30 composer15 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer15.D()) {
                    c23.b("Replace Active Vault?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                    break;
                } else {
                    composer15.R();
                    break;
                }
            case 15:
                x30 composer16 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer16.D()) {
                    c23.b("Google Drive backup", null, 0L, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 196614, 0, 131038);
                    break;
                } else {
                    composer16.R();
                    break;
                }
            case 16:
                x30 composer17 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer17.D()) {
                    r41.a(c8.E(), "Back", null, 0L, composer17, 48, 12);
                    break;
                } else {
                    composer17.R();
                    break;
                }
            case 17:
                x30 composer18 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer18.D()) {
                    c23.b("Delete cloud backup?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                    break;
                } else {
                    composer18.R();
                    break;
                }
            case 18:
                x30 composer19 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer19.D()) {
                    c23.b("Disconnect Google account?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                    break;
                } else {
                    composer19.R();
                    break;
                }
            case 19:
                x30 composer20 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer20.D()) {
                    c23.b("Disconnecting stops automatic backups and removes Google account access from Private Vault. Your local vault and existing backups on Google Drive will remain untouched.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                    break;
                } else {
                    composer20.R();
                    break;
                }
            case 20:
                x30 composer21 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer21.D()) {
                    // Icon from zv2.C(), using the same argument pattern as the back buttons.
                    r41.a(zv2.C(), "Refresh backups", null, 0L, composer21, 48, 12);
                    break;
                } else {
                    composer21.R();
                    break;
                }
            case 21:
                x30 composer22 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer22.D()) {
                    // The download icon is built once and cached.
                    x41 downloadIcon = zv2.T;
                    // zv2.T is a static field. The first kind 21 call on any instance builds the
                    // icon, and every later one reuses it. Nothing here rebuilds it, so edits to
                    // the builder only show on a fresh process.
                    if (downloadIcon == null) {
                        // The builder gets the name "Filled.Download" and false. The path is
                        // filled with a vs2 wrapping n00.b, and its two coordinate sequences each
                        // end with c() before w41.a adds them.
                        w41 iconBuilder = new w41("Filled.Download", false);
                        int defaultFill = of3.a;
                        vs2 fill = new vs2(n00.b);
                        a32 path = new a32(0);
                        path.j(5.0F, 20.0F);
                        path.g(14.0F);
                        path.p(-2.0F);
                        path.f(5.0F);
                        path.o(20.0F);
                        path.c();
                        path.j(19.0F, 9.0F);
                        path.g(-4.0F);
                        path.o(3.0F);
                        path.f(9.0F);
                        path.p(6.0F);
                        path.f(5.0F);
                        path.i(7.0F, 7.0F);
                        path.h(19.0F, 9.0F);
                        path.c();
                        w41.a(iconBuilder, path.a, 0, fill);
                        // Once w41.a has added the path, b() produces the icon that is stored into
                        // zv2.T.
                        downloadIcon = iconBuilder.b();
                        zv2.T = downloadIcon;
                    }
                    // Uses field a of the same s00 lookup where kinds 13, 22 and the default use
                    // field w; the label is "Restore backup".
                    r41.a(downloadIcon, "Restore backup", null, ((s00) composer22.k(t00.a)).a, composer22, 48, 4);
                    break;
                } else {
                    composer22.R();
                    break;
                }
            case 22:
                x30 composer23 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer23.D()) {
                    // Kind 22 and the default share nr.u() and the w lookup and differ only in the
                    // label: "Delete backup" here, "Delete" there.
                    r41.a(nr.u(), "Delete backup", null, ((s00) composer23.k(t00.a)).w, composer23, 48, 4);
                    break;
                } else {
                    composer23.R();
                    break;
                }
            case 23:
                x30 composer24 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer24.D()) {
                    c23.b("Set automatic backup password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                    break;
                } else {
                    composer24.R();
                    break;
                }
            case 24:
                x30 composer25 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer25.D()) {
                    c23.b("Backup Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                    break;
                } else {
                    composer25.R();
                    break;
                }
            case 25:
                x30 composer26 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer26.D()) {
                    c23.b("Confirm Backup Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                    break;
                } else {
                    composer26.R();
                    break;
                }
            case 26:
                x30 composer27 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer27.D()) {
                    c23.b("Delete Document", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                    break;
                } else {
                    composer27.R();
                    break;
                }
            case 27:
                x30 composer28 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer28.D()) {
                    c23.b("Permanently delete this encrypted document? This cannot be undone.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                    break;
                } else {
                    composer28.R();
                    break;
                }
            case 28:
                x30 composer29 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer29.D()) {
                    r41.a(c8.E(), "Back", null, 0L, composer29, 48, 12);
                    break;
                } else {
                    composer29.R();
                    break;
                }
            // Reached for 29 and above and for negative kinds.
            default:
                x30 composer30 = (x30) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer30.D()) {
                    r41.a(nr.u(), "Delete", null, ((s00) composer30.k(t00.a)).w, composer30, 48, 4);
                    break;
                } else {
                    composer30.R();
                    break;
                }
        }
        // Every composer branch breaks to here, so both the emitting path and the R() path return
        // j83.a.
        return unit;
    }
}
