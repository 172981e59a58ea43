/* Stands in for a compiler-made when-mapping table (renamed): ordinal(n) maps the 1-based mapping index to the path direction's ordinal (0 counter-clockwise, 1 clockwise). */
package unnamed;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int mappingIndex) {
        return mappingIndex - 1;
    }
}
