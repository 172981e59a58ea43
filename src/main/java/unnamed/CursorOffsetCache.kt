/*
 * Both constructors fill the single layout field, and each method casts it to the kind it needs.
 * offsetFor therefore needs an instance built from a TextLayoutHolder, and accumulateAsync needs
 * one built from a DeltaConsumer. Only one key and value pair is held, so alternating offsets miss
 * every time.
 */
package unnamed

/**
 * Caches the most recently computed horizontal position of a text offset
 * to speed up calculations for sequential offsets which are common in selection and cursor
 * handling. Built with a [DeltaConsumer] instead, it adds up the amounts the consumer returns.
 */
class CursorOffsetCache {

    @JvmField
    val layout: Any

    constructor(layout: TextLayoutHolder) {
        this.layout = layout
    }

    suspend fun accumulateAsync(delta: Float) {
        val consumed = (this.layout as DeltaConsumer).consume(delta)
        // Adds to the cached value without touching cacheKey.
        cacheValue += consumed
    }

    fun offsetFor(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val holder = this.layout as TextLayoutHolder
        val f: Float
        // Offsets at a line start or end get their own cache keys.
        val atLineBoundary = if (upstream) {
            val line = holder.textLayout.lineForOffset(offset, upstream)
            val lineStart = holder.textLayout.getLineStart(line)
            val lineEnd = holder.lineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }
        // Packs the offset and both flags into one int; for example, offset 7, primary, not at a
        // boundary gives 7 * 4 + 1 = 29.
        val key = offset * 4 + if (primary) {
            if (atLineBoundary) 0 else 1
        } else if (atLineBoundary) {
            2
        } else {
            3
        }
        if (this.cacheKey == key) {
            return this.cacheValue
        }
        if (primary) {
            f = holder.primaryOffset(offset, upstream)
        } else {
            f = holder.secondaryOffset(offset, upstream)
        }
        // With cache false the result is returned but the previous entry is kept.
        if (cache) {
            this.cacheKey = key
            this.cacheValue = f
        }
        return f
    }

    @JvmField
    var cacheKey: Int = -1

    @JvmField
    var cacheValue: Float = 0f

    constructor(cacheKey: Int, consumer: DeltaConsumer) {
        this.cacheKey = cacheKey
        this.layout = consumer
    }

}
