/*
 * Four intrinsic measurements of a target; only height queries also receive size limits.
 */
package unnamed;

public interface IntrinsicSizeProvider {
	int measureMinWidth(MeasureTarget target);

	int measureMaxWidth(MeasureTarget target);

	int measureMinHeight(MeasureTarget target, SizeLimits limits);

	int measureMaxHeight(MeasureTarget target, SizeLimits limits);
}
