/* Stands in for an R8-merged library value class (renamed) with a kind (23 a coroutine context key, 26 the emoji2 flatbuffer reader's shared pool, ...); pool is the shared instance of the flatbuffer readers. */
package unnamed;

public final class BufferPool implements CharSequenceSupplier {
    public static BufferPool pool;

    public final int kind;

    public BufferPool(int kind) {
        this.kind = kind;
    }
}
