/*
 * Walks a hash table's control words eight slots at a time and yields the entry of each occupied
 * slot, leaving that slot's index in the shared cursor for the consumer to read.
 */
package unnamed

class AsciiRunScanner(
  private val inputWords: HashSlotStore,
  private val outputSink: SlotCursor,
) {

  // Yields the entry of every occupied slot, storing the slot index in the cursor before each yield
  suspend fun SequenceScope<Any?>.scan() {
    val source = inputWords
    val words = source.handlers
    val lastWordIndex = (words.size - 2)
    if (lastWordIndex < 0) return

    val pendingSink = outputSink
    var wordIndex = 0

    while (true) {
      var currentWord = words[wordIndex]
      // A group whose eight control bytes are all empty or deleted is skipped
      if (((currentWord.inv() shl 7) and currentWord and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
        // Eight bytes for every word but the last, seven for the last: with lastWordIndex 1, word
        // 0 gives 8, while word 1 gives 0.inv() ushr 31 = 1, so 7.
        val byteCount = (8 - ((wordIndex - lastWordIndex).inv() ushr 31))
        var byteIndex = 0
        while (byteIndex < byteCount) {
          // A control byte below 0x80 marks an occupied slot
          if ((currentWord and 0xFFL) < 0x80L) {
            val index = (wordIndex shl 3) + byteIndex
            pendingSink.current = index
            yield(source.entries[index])
          }
          currentWord = currentWord shr 8
          byteIndex++
        }
        if (byteCount != 8) return
      }
      if (wordIndex == lastWordIndex) return
      wordIndex++
    }
  }
}
