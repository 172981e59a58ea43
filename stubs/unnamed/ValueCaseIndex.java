/*
 * Stands in for PreferencesSerializer's when-mapping table (ValueCase ordinal -> branch) under a
 * renamed holder: BOOLEAN 1, FLOAT 2, INTEGER 4, LONG 5, STRING 6, STRING_SET 7, DOUBLE 3, BYTES 8,
 * VALUE_NOT_SET 9, in the enum's declaration order.
 */
package unnamed;

public final class ValueCaseIndex {
    private ValueCaseIndex() {
    }

    public static final int[] CASES = {1, 2, 4, 5, 6, 7, 3, 8, 9};
}
