/*
 * Immutable value record for one stored document payload: its id, size in bytes, chunk count,
 * ciphertext SHA-256 string and an optional source slot. equals, hashCode and toString all cover
 * all five fields. Two entries match only when every field matches, and a null sourceSlot equals
 * only another null.
 */
package unnamed;

public final class DocPayloadEntry {
   public final String documentId;
   public final long docSizeBytes;
   public final int chunkCount;
   public final String ciphertextSha256;
   /**
    * The only field handled as nullable; the two strings are dereferenced directly in equals and
    * hashCode.
    */
   public final Integer sourceSlot;

   public DocPayloadEntry(String documentId, long docSizeBytes, int chunkCount, String ciphertextSha256, Integer sourceSlot) {
      this.documentId = documentId;
      this.docSizeBytes = docSizeBytes;
      this.chunkCount = chunkCount;
      this.ciphertextSha256 = ciphertextSha256;
      this.sourceSlot = sourceSlot;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DocPayloadEntry) {
            DocPayloadEntry entry = (DocPayloadEntry)other;
            // The strings are compared with equals on this instance, so a null documentId or hash
            // here would throw. sourceSlot goes through EqualityUtils.areEqual because it may be
            // null.
            if (this.documentId.equals(entry.documentId) && this.docSizeBytes == entry.docSizeBytes && this.chunkCount == entry.chunkCount && this.ciphertextSha256.equals(entry.ciphertextSha256) && EqualityUtils.areEqual(this.sourceSlot, entry.sourceSlot)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int idHash = this.documentId.hashCode();
      int result = HashUtils.mixLong(idHash * 31, 31, this.docSizeBytes);
      result = HashUtils.mixInt(this.chunkCount, result, 31);
      result = Formats.mixString(result, 31, this.ciphertextSha256);
      Integer slot = this.sourceSlot;
      // A null slot adds 0 to the hash, so entries differing only by null versus a slot whose hash
      // is 0 collide but still compare unequal.
      int slotHash = 0;
      if (slot != null) {
         slotHash = slot.hashCode();
      }

      return result + slotHash;
   }

   @Override
   public final String toString() {
      String documentId = this.documentId;
      long docSizeBytes = this.docSizeBytes;
      int chunkCount = this.chunkCount;
      String ciphertextSha256 = this.ciphertextSha256;
      Integer sourceSlot = this.sourceSlot;
      return "DocPayloadEntry(documentId=" + documentId + ", docSizeBytes=" + docSizeBytes + ", chunkCount=" + chunkCount + ", ciphertextSha256=" + ciphertextSha256 + ", sourceSlot=" + sourceSlot + ")";
   }
}
