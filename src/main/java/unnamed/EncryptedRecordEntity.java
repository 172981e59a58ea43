/*
 * An immutable-looking value holder for one encrypted record: an id, a slot number, a schema
 * version, and the nonce and ciphertext bytes. Equality checks the fields in order, and hashCode
 * folds each field into a running value that is multiplied by 31 between steps.
 */
package unnamed;

import java.util.Arrays;

public final class EncryptedRecordEntity {
   private final String recordId;
   private final int vaultSlot;
   private final int schemaVersion;
   private final byte[] nonce;
   private final byte[] ciphertext;

   /**
    * Both arrays are stored as passed, without copying. A caller that later changes them changes
    * this object too, and the getters hand out these same arrays.
    */
   public EncryptedRecordEntity(String recordId, int vaultSlot, int schemaVersion, byte[] nonce, byte[] ciphertext) {
      super();
      this.recordId = recordId;
      this.vaultSlot = vaultSlot;
      this.schemaVersion = schemaVersion;
      this.nonce = nonce;
      this.ciphertext = ciphertext;
   }

   public final byte[] getCiphertext() {
      return this.ciphertext;
   }

   public final byte[] getNonce() {
      return this.nonce;
   }

   public final String getRecordId() {
      return this.recordId;
   }

   public final int getSchemaVersion() {
      return this.schemaVersion;
   }

   public final int getVaultSlot() {
      return this.vaultSlot;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof EncryptedRecordEntity)) {
         return false;
      }
      EncryptedRecordEntity other = (EncryptedRecordEntity) o;
      if (!Equality.areEqual(this.recordId, other.recordId)) {
         return false;
      }
      if (this.vaultSlot != other.vaultSlot) {
         return false;
      }
      if (this.schemaVersion != other.schemaVersion) {
         return false;
      }
      // The byte arrays are compared by the helper, not by content.
      if (!Equality.areEqual(this.nonce, other.nonce)) {
         return false;
      }
      if (!Equality.areEqual(this.ciphertext, other.ciphertext)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // hashCode is called on recordId directly, so a null recordId throws here. The arrays
      // contribute by content through Arrays.hashCode.
      int result = this.recordId.hashCode() * 31;
      result = DataClassSupport.hashStep(this.vaultSlot, result, 31);
      result = DataClassSupport.hashStep(this.schemaVersion, result, 31);
      result = (Arrays.hashCode(this.nonce) + result) * 31;
      return Arrays.hashCode(this.ciphertext) + result;
   }

   @Override
   public final String toString() {
      // The full byte contents of nonce and ciphertext appear in the returned text; for example, a
      // two-byte nonce prints as [1, 2].
      String nonceText = Arrays.toString(this.nonce);
      String ciphertextText = Arrays.toString(this.ciphertext);
      return DataClassSupport.closeString(new StringBuilder("EncryptedRecordEntity(recordId=").append(this.recordId)
            .append(", vaultSlot=").append(this.vaultSlot).append(", schemaVersion=").append(this.schemaVersion)
            .append(", nonce=").append(nonceText).append(", ciphertext="), ciphertextText, ")");
   }
}
