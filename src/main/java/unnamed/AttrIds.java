/*
 * Holds fixed arrays of attribute resource ids used together as groups. stateAttrs reuses three
 * ids: the first two also appear in primaryAttrs and the last one in materialAttrs.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] primaryAttrs = {
            2130968704,
            2130968705,
            2130968706,
            2130968707,
            2130968708,
            2130968709,
            2130968710,
            2130968711
    };
    public static final int[] materialAttrs = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968702,
            2130968712,
            2130968713,
            2130968714,
            2130968853
    };
    public static final int[] stateAttrs = {
            2130968710,
            2130968711,
            2130968713
    };
}
