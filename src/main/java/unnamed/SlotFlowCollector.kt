/*
 * Yields to collector each element of owner's table whose control byte marks a full slot, reading
 * metadata as Long words of eight control bytes each. The scan state lives in fields, run() starts
 * from group 0, and the element index is slotIndex * 8 + bitIndex.
 */
package unnamed

class SlotFlowCollector(
    private val owner: ObjectSet,
    private val collector: SequenceSink
) {
    private var slotIndex: Int = 0
    private var bitIndex: Int = 0
    private var groupSize: Int = 0
    private var lastGroup: Int = 0
    private var bitmask: Long = 0L

    suspend fun run() {
        val table = owner.table
        val controlWords = table.metadata
        val slotValues = table.elements
        // With fewer than two metadata words there is no group to scan and nothing is yielded.
        lastGroup = controlWords.size - 2
        if (lastGroup < 0) {
            return
        }
        slotIndex = 0
        while (true) {
            bitmask = controlWords[slotIndex]
            // Skip groups whose eight control bytes mark no full slot.
            if ((bitmask.inv() shl 7) and bitmask and -9187201950435737472L != -9187201950435737472L) {
                bitIndex = 0
                // The last group holds only seven usable control bytes.
                groupSize = 8 - ((slotIndex - lastGroup).inv() ushr 31)
                while (bitIndex < groupSize) {
                    // A control byte below 0x80 marks a full slot.
                    if ((bitmask and 0xffL) < 128L) {
                        collector.yieldValue(slotValues[(slotIndex shl 3) + bitIndex])
                    }
                    bitmask = bitmask shr 8
                    bitIndex++
                }
                if (groupSize != 8) {
                    return
                }
            }
            if (slotIndex == lastGroup) {
                return
            }
            slotIndex++
        }
    }
}
