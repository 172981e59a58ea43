/*
 * Groups unrelated helpers in one class. Instances carry a kind that picks the branch taken by
 * mapKeyCode, which turns key events with Ctrl, Shift and Alt into numeric shortcut codes, and by
 * getSizeLimit. The interface methods a, b, d, e and apply are fixed mappings or no-ops. The
 * static helpers stand alone. protocolNames feeds packStrings. percentEncode (with isEscapedHex)
 * and percentDecode check hex digits through l93.q and build their output in us buffers.
 * parseQuery splits queries, two methods build Typefaces, interpolate maps values through lookup
 * tables, and getDatabase lazily builds and caches PrivateVaultDatabase.instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;

import com.cybedex.privatevault.v2.PrivateVaultApplication;
import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ShortcutHelper implements cx2, bw1, g52, w82 {
    /**
     * Picks the branch used by mapKeyCode (12 versus every other value) and by getSizeLimit (20
     * versus every other value); it is set once in a constructor.
     */
    public final int kind;
    public ShortcutHelper(int kind){this.kind = kind;}

    // Both arguments are ignored; this variant always uses kind 14.
    public ShortcutHelper(int ignoredKind, int ignoredFlags) {
        this.kind = 14;
    }

    /**
     * Turns a key event into a shortcut code, where 0 means no shortcut. The modifier state is
     * tested first, and the key is then matched against hl1 constants through i91.a, so one key
     * gives different codes per modifier set. For hl1.i, kind 12 gives 1 plain and 27 with Shift.
     * Other kinds give 41 with Shift+Alt, 9 with Alt, 35 with Ctrl+Shift and 4 with Ctrl.
     */
    public int mapKeyCode(final KeyEvent event) {
        int keyMask;
        switch (kind) {
            // Kind 12 returns from every branch and never consults the shared fallback.
            case 12: {
                long key;
                int mask;
                mask = p91.m;
                // Ctrl+Shift is tested before Ctrl alone; without this order a Ctrl+Shift chord
                // would be looked up in the Ctrl table.
                if (event.isCtrlPressed() && event.isShiftPressed()) {
                    key = t61.e(event.getKeyCode());
                    if (i91.a(key, hl1.g)) {
                        keyMask = 47;
                    } else {
                        keyMask = 0;
                    }
                    return keyMask;
                }
                if (event.isCtrlPressed()) {
                    // Unlike the other tables, this one gets the key through l91.I on the whole
                    // event rather than through t61.e on the raw key code.
                    key = l91.I(event);
                    if (i91.a(key, hl1.b) || i91.a(key, hl1.q)) {
                        keyMask = 17;
                    } else if (i91.a(key, hl1.d)) {
                        keyMask = 18;
                    } else if (i91.a(key, hl1.f)) {
                        keyMask = 19;
                    } else if (i91.a(key, hl1.a)) {
                        keyMask = 26;
                    } else if (i91.a(key, hl1.e)) {
                        keyMask = 47;
                    } else if (i91.a(key, hl1.g)) {
                        keyMask = 46;
                    } else {
                        keyMask = 0;
                    }
                    return keyMask;
                } else if (event.isCtrlPressed()) {
                    keyMask = 0;
                    return keyMask;
                } else if (event.isShiftPressed()) {
                    key = t61.e(event.getKeyCode());
                    if (i91.a(key, hl1.i)) {
                        keyMask = 27;
                    } else if (i91.a(key, hl1.j)) {
                        keyMask = 28;
                    } else if (i91.a(key, hl1.k)) {
                        keyMask = 29;
                    } else if (i91.a(key, hl1.l)) {
                        keyMask = 30;
                    } else if (i91.a(key, hl1.m)) {
                        keyMask = 31;
                    } else if (i91.a(key, hl1.n)) {
                        keyMask = 32;
                    } else if (i91.a(key, hl1.o)) {
                        keyMask = 39;
                    } else if (i91.a(key, hl1.p)) {
                        keyMask = 40;
                    } else if (i91.a(key, hl1.q)) {
                        keyMask = 18;
                    } else {
                        keyMask = 0;
                    }
                    return keyMask;
                } else {
                    // Neither Ctrl nor Shift is held. Alt is not tested in this kind, so an
                    // Alt+key chord also lands in this table.
                    key = t61.e(event.getKeyCode());
                    if (i91.a(key, hl1.i)) {
                        keyMask = 1;
                    } else if (i91.a(key, hl1.j)) {
                        keyMask = 2;
                    } else if (i91.a(key, hl1.k)) {
                        keyMask = 11;
                    } else if (i91.a(key, hl1.l)) {
                        keyMask = 12;
                    } else if (i91.a(key, hl1.m)) {
                        keyMask = 13;
                    } else if (i91.a(key, hl1.n)) {
                        keyMask = 14;
                    } else if (i91.a(key, hl1.o)) {
                        keyMask = 7;
                    } else if (i91.a(key, hl1.p)) {
                        keyMask = 8;
                    } else if (i91.a(key, hl1.r)) {
                        keyMask = 44;
                    } else if (i91.a(key, hl1.s)) {
                        keyMask = 20;
                    } else if (i91.a(key, hl1.t)) {
                        keyMask = 21;
                    } else if (i91.a(key, hl1.u)) {
                        keyMask = 18;
                    } else if (i91.a(key, hl1.v)) {
                        keyMask = 19;
                    } else if (i91.a(key, hl1.w)) {
                        keyMask = 17;
                    } else if (i91.a(key, hl1.x)) {
                        keyMask = 45;
                    } else {
                        keyMask = 0;
                    }
                    return keyMask;
                }
            }
            default:
                // Shift+Alt is checked before Alt alone, so these four keys give 41, 42, 33 and 34
                // instead of 9, 10, 15 and 16.
                if (event.isShiftPressed() && event.isAltPressed()) {
                    long key = t61.e(event.getKeyCode());
                    if (i91.a(key, hl1.i)) {
                        keyMask = 41;
                    } else if (i91.a(key, hl1.j)) {
                        keyMask = 42;
                    } else if (i91.a(key, hl1.k)) {
                        keyMask = 33;
                    } else if (i91.a(key, hl1.l)) {
                        keyMask = 34;
                    } else {
                        keyMask = 0;
                    }
                } else if (event.isAltPressed()) {
                    long key = t61.e(event.getKeyCode());
                    if (i91.a(key, hl1.i)) {
                        keyMask = 9;
                    } else if (i91.a(key, hl1.j)) {
                        keyMask = 10;
                    } else if (i91.a(key, hl1.k)) {
                        keyMask = 15;
                    } else if (i91.a(key, hl1.l)) {
                        keyMask = 16;
                    } else {
                        keyMask = 0;
                    }
                } else {
                    keyMask = 0;
                }
                // The modifier tests below do not depend on the first pass. A Shift+Alt key that
                // misses the first table can still match the Shift-only table: Shift+Alt with
                // hl1.o gives 41.
                if (keyMask == 0) {
                    if (event.isShiftPressed() && event.isCtrlPressed()) {
                        long key = t61.e(event.getKeyCode());
                        if (i91.a(key, hl1.i)) {
                            keyMask = 35;
                        } else if (i91.a(key, hl1.j)) {
                            keyMask = 36;
                        } else if (i91.a(key, hl1.k)) {
                            keyMask = 38;
                        } else if (i91.a(key, hl1.l)) {
                            keyMask = 37;
                        } else {
                            keyMask = 0;
                        }
                    } else if (event.isCtrlPressed()) {
                        long key = t61.e(event.getKeyCode());
                        if (i91.a(key, hl1.i)) {
                            keyMask = 4;
                        } else if (i91.a(key, hl1.j)) {
                            keyMask = 3;
                        } else if (i91.a(key, hl1.k)) {
                            keyMask = 6;
                        } else if (i91.a(key, hl1.l)) {
                            keyMask = 5;
                        } else if (i91.a(key, hl1.c)) {
                            keyMask = 20;
                        } else if (i91.a(key, hl1.t)) {
                            keyMask = 23;
                        } else if (i91.a(key, hl1.s)) {
                            keyMask = 22;
                        } else if (i91.a(key, hl1.h)) {
                            keyMask = 43;
                        } else {
                            keyMask = 0;
                        }
                    } else if (event.isShiftPressed()) {
                        long key = t61.e(event.getKeyCode());
                        if (i91.a(key, hl1.o)) {
                            keyMask = 41;
                        } else if (i91.a(key, hl1.p)) {
                            keyMask = 42;
                        } else {
                            keyMask = 0;
                        }
                    } else if (event.isAltPressed()) {
                        long key = t61.e(event.getKeyCode());
                        if (i91.a(key, hl1.s)) {
                            keyMask = 24;
                        } else if (i91.a(key, hl1.t)) {
                            keyMask = 25;
                        } else {
                            keyMask = 0;
                        }
                    } else {
                        keyMask = 0;
                    }

                    // Fall back to the shared default mapping
                    if (keyMask == 0) {
                        keyMask = ((ShortcutHelper) q91.a.g).mapKeyCode(event);
                    }
                }
                return keyMask;
        }
    }

    /**
     * Drops every u92.HTTP_1_0 entry while keeping the input order. It then builds the result from
     * i00.t0 of the filtered list and appends each remaining entry's f value.
     */
    public static ArrayList protocolNames(List protocols) {
        ArrayList protocolStrings = new ArrayList();
        Iterator iterator = protocols.iterator();

        while(iterator.hasNext()) {
            Object protocol = iterator.next();
            if ((u92) protocol != u92.HTTP_1_0) {
                protocolStrings.add(protocol);
            }
        }

        ArrayList mergeTo = new ArrayList<>(i00.t0(protocolStrings));
        iterator = protocolStrings.iterator();

        while(iterator.hasNext()) {
            Object protocolStr = iterator.next();
            mergeTo.add(((u92) protocolStr).f);
        }

        return mergeTo;
    }

    /**
     * The literal is the receiver of equals, so a missing property gives false instead of
     * throwing.
     */
    public static boolean isDalvikVm() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Builds a uw0 from fields a through e of the given bx2, passed in the same order.
     */
    @Override
    public dx2 a(bx2 parent) {
        return new uw0(parent.a, parent.b, parent.c, parent.d, parent.e);
    }

    // Each name is written as a length byte followed by its characters.
    public static byte[] packStrings(List strings) throws EOFException {
        us buffer = new us();
        // The input is first passed through protocolNames, so HTTP_1_0 entries are never written.
        Iterator iterator = protocolNames(strings).iterator();

        while(iterator.hasNext()) {
            Object string = iterator.next();
            String name = (String) string;
            buffer.S(name.length());
            buffer.l0(name);
        }

        // Returns all g bytes written to the buffer as one array.
        return buffer.z(buffer.g);
    }

    /**
     * Percent-encodes input[start, end) and returns the result as a string. A first scan looks for
     * any code point that needs changing; if none is found, the plain substring is returned
     * without a buffer. Otherwise the untouched prefix is copied into a us buffer and the rest is
     * rewritten. Code points below 32, 127 and chars for which dv2.C(encodeSet, c) is true are
     * always escaped. Code points from 128 upward are escaped only when bit 64 is set.
     */
    public static String percentEncode(String input, int startIndex, int endIndex, String encodeSet, int flags) {
        // Bit 1 forces start to 0 and bit 2 forces end to input.length(), so the index arguments
        // are ignored when those bits are set.
        int start = (flags & 1) != 0 ? 0 : startIndex;
        int end = (flags & 2) != 0 ? input.length() : endIndex;
        // These flag bits are read inverted: a clear bit 8 makes allowSubDelims true, a clear bit
        // 16 makes alreadyEncoded true, and likewise for bits 32 and 64.
        boolean allowSubDelims = (flags & 8) == 0;
        boolean alreadyEncoded = (flags & 16) == 0;
        boolean encodePlus = (flags & 32) == 0;
        boolean encodeSpecialChars = (flags & 64) == 0;
        int i = start;
        int limit = end;
        while (i < limit) {
            int codePoint = input.codePointAt(i);
            // Same test as inside the rewrite loop, without the whitespace drop; the first hit
            // switches to the rewrite at index i. A '%' counts when bit 8 is set, or when bit 16
            // is clear and it does not start a valid escape, so an existing "%2F" is kept.
            if (codePoint < 32 || codePoint == 127 || ((codePoint >= 128 && !encodeSpecialChars) || dv2.C(encodeSet, (char) codePoint) || (codePoint == 37 && (!allowSubDelims || (alreadyEncoded && !isEscapedHex(i, limit, input)))) || (codePoint == 43 && encodePlus))) {
                us out = new us();
                out.k0(start, i, input);
                us encodedCharBuffer = null;
                for (int pos = i; pos < limit; pos += Character.charCount(codePoint)) {
                    codePoint = input.codePointAt(pos);
                    // With bit 8 clear, tab, line feed, form feed and carriage return are left out
                    // of the output entirely.
                    if (!allowSubDelims || !(codePoint == 9 || codePoint == 10 || codePoint == 12 || codePoint == 13)) {
                        if (codePoint == 43 && encodePlus) {
                            // A '+' becomes a literal '+' when bit 8 is clear and "%2B" when bit 8
                            // is set; this happens only while bit 32 is clear.
                            out.l0(allowSubDelims ? "+" : "%2B");
                        } else if (codePoint < 32 || codePoint == 127 || ((codePoint >= 128 && !encodeSpecialChars) || dv2.C(encodeSet, (char) codePoint) || (codePoint == 37 && (!allowSubDelims || (alreadyEncoded && !isEscapedHex(pos, limit, input)))))) {
                            if (encodedCharBuffer == null) {
                                encodedCharBuffer = new us();
                            }
                            // The code point is written to a scratch buffer and then drained byte
                            // by byte, so a code point stored as several bytes yields one %XX
                            // triple per byte.
                            encodedCharBuffer.m0(codePoint);
                            while (!encodedCharBuffer.s()) {
                                byte b = encodedCharBuffer.readByte();
                                out.S(37);
                                char[] hexDigits = a41.j;
                                // Each byte is masked to 0..255 and split into two nibbles that
                                // index a41.j; byte 0x3A uses indexes 3 and 10.
                                out.S(hexDigits[((b & 255) >> 4) & 15]);
                                out.S(hexDigits[b & 15]);
                            }
                        } else {
                            out.m0(codePoint);
                        }
                    }
                }
                // Reads all g bytes of the output back into a string using nw.a.
                return out.B(out.g, nw.a);
            }
            // Advances by Character.charCount, so a surrogate pair is stepped over as one code
            // point.
            i += Character.charCount(codePoint);
        }
        return input.substring(start, end);
    }

    /**
     * True when input[start] is '%' and the next two chars are both accepted by l93.q. start + 2
     * must be below limit, so a '%' in either of the last two positions never starts an escape.
     */
    public static boolean isEscapedHex(int start, int limit, String input) {
        int pos = start + 2;
        return pos < limit && input.charAt(start) == '%' && l93.q(input.charAt(start + 1)) != -1 && l93.q(input.charAt(pos)) != -1;
    }

    public int getSizeLimit() {
        // Kind 20 gives 16; every other kind gives 8.
        switch (kind) {
            case 20:
                return 16;
            default:
                return 8;
        }
    }

    /**
     * Does nothing for any kind.
     */
    public void apply(x62 target, int stringStart, int stringEnd) {
    }

    /**
     * Returns Typeface.DEFAULT directly for style 0 with weight equal to tu0.j and no family name.
     * Otherwise it starts from the named family, or DEFAULT when the name is null, and applies
     * weight.f as the numeric weight, with italic only when style is 1. An empty non-null name is
     * passed to Typeface.create as it is. This weight overload of Typeface.create needs API 28.
     */
    public static Typeface createTypeface(String familyName, tu0 weight, int style) {
        if (style == 0 && t71.d(weight, tu0.j) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(base, weight.f, style == 1);
    }

    /**
     * Uses the same DEFAULT shortcut as createTypeface. Otherwise zk3.C folds style and weight
     * into one style value, which is applied to the named family or, for a null or empty name,
     * passed to Typeface.defaultFromStyle.
     */
    public static Typeface loadTypeface(String familyName, tu0 weight, int style) {
        if (style == 0 && t71.d(weight, tu0.j) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int i = zk3.C(style, weight);
        return familyName != null && familyName.length() != 0 ? Typeface.create(familyName, i) : Typeface.defaultFromStyle(i);
    }

    /**
     * The index mapping is the identity in both directions: b and d return their argument, and e
     * ignores its input.
     */
    @Override
    public int b(int originalIndex) {
        return originalIndex;
    }

    @Override
    public int d(int transformedIndex) {
        return transformedIndex;
    }

    @Override
    public void e(int index, Object bounds) {
    }

    /**
     * Decodes input[start, end) using the same bit 1 and bit 2 range flags as percentEncode; with
     * bit 4 clear, '+' decodes to a space. If no '%' or decodable '+' occurs, the substring is
     * returned unchanged.
     */
    public static String percentDecode(String input, int pos, int limit, int flags) {
        int start = (flags & 1) != 0 ? 0 : pos;
        int end = (flags & 2) != 0 ? input.length() : limit;
        boolean plusIsSpace = (flags & 4) == 0;
        int current = start;
        while (current < end) {
            char c = input.charAt(current);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                us out = new us();
                out.k0(start, current, input);
                while (current < end) {
                    int codePoint = input.codePointAt(current);
                    // A '%' is decoded only when two more chars fit before end and both are hex
                    // per l93.q: "%41" gives high 4, low 1 and the byte 65. In every other case
                    // the '%' falls through and is copied literally.
                    if (codePoint == 37 && current + 2 < end) {
                        int high = l93.q(input.charAt(current + 1));
                        int low = l93.q(input.charAt(current + 2));
                        if (high != -1 && low != -1) {
                            out.S((high << 4) + low);
                            // Skips the '%' and both of its digits, three chars in all.
                            current = Character.charCount(codePoint) + current + 2;
                            continue;
                        }
                    } else if (codePoint == 43 && plusIsSpace) {
                        out.S(32);
                        current++;
                        continue;
                    }
                    out.m0(codePoint);
                    current += Character.charCount(codePoint);
                }
                // Converts every decoded byte in the buffer to a string using nw.a.
                return out.B(out.g, nw.a);
            }
            current++;
        }
        return input.substring(start, end);
    }

    /**
     * Splits a query into a flat list of alternating name and value entries, with a null value
     * when a piece has no '='. "a=1&b" finds '&' at 3 and '=' at 1, adding "a" and "1"; from
     * position 4 there is no '&', adding "b" and null. The loop runs while pos <= length, so an
     * empty query gives "" and null, and a trailing '&' adds one more empty name with a null
     * value.
     */
    public static ArrayList parseQuery(String query) {
        ArrayList result = new ArrayList();
        int pos = 0;
        while (pos <= query.length()) {
            int ampersand = dv2.F(query, '&', pos, 4);
            if (ampersand == -1) {
                ampersand = query.length();
            }
            int equals = dv2.F(query, '=', pos, 4);
            // An '=' that lies after the next '&' belongs to a later pair, so this piece has no
            // value.
            if (equals == -1 || equals > ampersand) {
                result.add(query.substring(pos, ampersand));
                result.add(null);
            } else {
                result.add(query.substring(pos, equals));
                result.add(query.substring(equals + 1, ampersand));
            }
            pos = ampersand + 1;
        }
        return result;
    }

    // Maps a value through a sorted lookup table, interpolating linearly between entries.
    public static final float interpolate(float value, float[] fromValues, float[] toValues) {
        // The lookup uses the absolute value and restores the sign at the end. fromValues must be
        // sorted ascending and non-empty, and toValues at least as long. With from [1, 2] and to
        // [10, 40]: 1.5 gives fraction 0.5 and the result 25; 0.5 interpolates from (0, 0) and
        // gives 5; -3 lies past the table and gives 40 / 2 * -3 = -60.
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(fromValues, abs);
        if (index >= 0) {
            return sign * toValues[index];
        }
        int insertionPoint = -(index + 1);
        int lowerIndex = insertionPoint - 1;
        // Past the last entry, the ratio of the last pair scales value linearly. value still
        // carries its sign, so no sign multiply is applied; a last from-value of 0 gives 0 instead
        // of dividing by zero.
        if (lowerIndex >= fromValues.length - 1) {
            float lastFrom = fromValues[fromValues.length - 1];
            float lastTo = toValues[fromValues.length - 1];
            if (lastFrom == 0.0F) {
                return 0.0F;
            }
            return lastTo / lastFrom * value;
        }
        float startFrom;
        float endFrom;
        float startTo;
        float endTo;
        if (lowerIndex == -1) {
            endFrom = fromValues[0];
            endTo = toValues[0];
            startFrom = 0.0F;
            startTo = 0.0F;
        } else {
            startFrom = fromValues[lowerIndex];
            endFrom = fromValues[insertionPoint];
            startTo = toValues[lowerIndex];
            endTo = toValues[insertionPoint];
        }
        // Equal neighbours give fraction 0 instead of dividing by zero, and the clamp keeps the
        // result between startTo and endTo.
        float fraction = startFrom == endFrom ? 0.0F : (abs - startFrom) / (endFrom - startFrom);
        return ((endTo - startTo) * Math.max(0.0F, Math.min(1.0F, fraction)) + startTo) * sign;
    }

    /**
     * Returns PrivateVaultDatabase.instance when it is already set. Otherwise, under a lock on the
     * PrivateVaultDatabase class, it checks instance again and, if still unset, builds the database
     * using the file name and the four migrations in order, stores it in instance and returns it.
     */
    public PrivateVaultDatabase getDatabase(PrivateVaultApplication application) {
        PrivateVaultDatabase existing = PrivateVaultDatabase.instance;
        if (existing == null) {
            PrivateVaultDatabase database;
            synchronized (PrivateVaultDatabase.class) {
                database = PrivateVaultDatabase.instance;
                if (database == null) {
                    Context applicationContext = application.getApplicationContext();
                    hf2 builder = t71.z(applicationContext, PrivateVaultDatabase.class, "private_vault_encrypted.db");
                    builder.a(PrivateVaultDatabase.migration1To2, PrivateVaultDatabase.migration2To3, PrivateVaultDatabase.migration3To4, PrivateVaultDatabase.migration4To5);
                    database = PrivateVaultDatabase.instance = (PrivateVaultDatabase) builder.b();
                }
            }
            return database;
        }
        return existing;
    }
}
