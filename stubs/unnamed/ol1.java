/* Stands in for androidx.compose.ui.layout.Measurable with its IntrinsicMeasurable side under its obfuscated name: S min intrinsic width, Z max intrinsic width, a0 min intrinsic height, e max intrinsic height, d measure, i parent data. */
package unnamed;

public interface ol1 {
    int S(int height);

    int Z(int height);

    int a0(int width);

    int e(int width);

    r42 d(long constraints);

    Object i();
}
