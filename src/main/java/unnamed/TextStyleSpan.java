/*
 * Applies a SpanStyle to a TextPaint. FillStyle sets fill mode. A StrokeSpec switches to stroke
 * mode, copies its width, miter, join and cap, and clears any path effect. Other styles leave the
 * paint unchanged, as does a null paint.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class TextStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final DrawStyle style;

    public TextStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }

        DrawStyle spanStyle = this.style;
        if (Equality.equal(spanStyle, FillStyle.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
        } else if (spanStyle instanceof StrokeSpec) {
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeWidth(((StrokeSpec) spanStyle).width);
            textPaint.setStrokeMiter(((StrokeSpec) spanStyle).miter);

            int join = ((StrokeSpec) spanStyle).join;
            // Join codes 0, 1 and 2 map to miter, round and bevel, and any other value falls back
            // to miter; unknown cap codes likewise fall back to butt.
            textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);

            int cap = ((StrokeSpec) spanStyle).cap;
            textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);

            ((StrokeSpec) spanStyle).getClass();
            textPaint.setPathEffect(null);
        }

    }
}
