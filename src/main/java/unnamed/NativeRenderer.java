/*
 * Contract for a natively backed renderer. The methods cover state and display updates, point and
 * rect mapping, matrix transforms, drawing a layer onto a surface, resizing and destruction.
 */
package unnamed;

public interface NativeRenderer {
    void updateState(RenderState state);

    long mapPoint(long ptr, boolean inclusive);

    void move(long ptr);

    void transform(float[] gradient);

    void destroy();

    void mapRect(RenderRect canvas, boolean finish);

    void reuse(BinaryFunction p0, ValueProvider p1);

    void draw(DrawSurface surface, DrawLayer layer);

    void inverseTransform(float[] handler);

    void resize(long ctrl);

    void invalidate();

    void updateDisplay();

    boolean isInside(long obj);
}
