/* Stands in for foundation's PaddingValues(start, top, end, bottom) under a renamed name; PaddingValuesImpl holds the values. */
package unnamed;

public class FixedPadding extends PaddingValuesImpl {
    public FixedPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
