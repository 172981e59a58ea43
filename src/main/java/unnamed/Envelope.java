/*
 * Holds one record of key-derivation settings (algorithm, salt, memory in KB, iterations,
 * parallelism), a nonce with wrapped payload ciphertext, and an optional biometric nonce and
 * wrapped key, all under a slot id and envelope version. The short constructor fills version 1 and
 * leaves both biometric fields null, while copyWith builds a changed copy whose fields are chosen
 * by a bit mask. Equality, hashing and toString cover all eleven fields, and hashing reads byte
 * arrays by content. Arrays are stored and returned by reference, so callers and the instance
 * share them.
 */
package unnamed;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Envelope {

   private final int slotId;
   /**
    * Is 1 whenever the short constructor is used, and also when copyWith runs with bit 2 of its
    * mask clear.
    */
   private final int envelopeVersion;
   private final String kdfAlgorithm;
   private final byte[] kdfSalt;
   /**
    * Stored as given; nothing here checks that the KDF numbers are positive or within any range.
    */
   private final int kdfMemoryKb;
   private final int kdfIterations;
   private final int kdfParallelism;
   private final byte[] envelopeNonce;
   private final byte[] wrappedPayloadCiphertext;
   /**
    * Null for envelopes built by the short constructor, and paired with biometricWrappedDek below.
    */
   private final byte[] biometricNonce;
   private final byte[] biometricWrappedDek;

   public Envelope(int slotId, @NotNull String kdfAlgorithm, @NotNull byte[] kdfSalt, int kdfMemoryKb, int kdfIterations, int kdfParallelism, @NotNull byte[] envelopeNonce, @NotNull byte[] wrappedPayloadCiphertext) {
      // Delegates to the full constructor with version 1 and null for both biometric arrays.
      this(slotId, 1, kdfAlgorithm, kdfSalt, kdfMemoryKb, kdfIterations, kdfParallelism, envelopeNonce, wrappedPayloadCiphertext, null, null);
   }

   /**
    * Performs no validation or copying: every argument, including array references, is kept
    * exactly as passed.
    */
   public Envelope(int slotId, int envelopeVersion, @NotNull String kdfAlgorithm, @NotNull byte[] kdfSalt, int kdfMemoryKb, int kdfIterations, int kdfParallelism, @NotNull byte[] envelopeNonce, @NotNull byte[] wrappedPayloadCiphertext, @Nullable byte[] biometricNonce, @Nullable byte[] biometricWrappedDek) {
      super();
      this.slotId = slotId;
      this.envelopeVersion = envelopeVersion;
      this.kdfAlgorithm = kdfAlgorithm;
      this.kdfSalt = kdfSalt;
      this.kdfMemoryKb = kdfMemoryKb;
      this.kdfIterations = kdfIterations;
      this.kdfParallelism = kdfParallelism;
      this.envelopeNonce = envelopeNonce;
      this.wrappedPayloadCiphertext = wrappedPayloadCiphertext;
      this.biometricNonce = biometricNonce;
      this.biometricWrappedDek = biometricWrappedDek;
   }

   // Each set bit of mask takes that value from source; the slot id always comes from source
   // and the version falls back to 1 when its bit is clear.
   public static Envelope copyWith(Envelope source, String kdfAlgorithm, byte[] kdfSalt, int kdfMemoryKb, int kdfIterations, int kdfParallelism, byte[] envelopeNonce, byte[] wrappedPayloadCiphertext, byte[] biometricNonce, byte[] biometricWrappedDek, int mask) {
      // Bit 1 of the mask is never tested, so the slot id is the source's whatever the mask holds.
      int slotId = source.slotId;
      // Mask 6 (bits 2 and 4) keeps the source's version and algorithm and takes every other value
      // from the arguments; mask 0 takes everything from the arguments except the slot id, with
      // version 1.
      int envelopeVersion = 1;
      if ((mask & 2) != 0) {
         envelopeVersion = source.envelopeVersion;
      }
      if ((mask & 4) != 0) {
         kdfAlgorithm = source.kdfAlgorithm;
      }
      if ((mask & 8) != 0) {
         kdfSalt = source.kdfSalt;
      }
      if ((mask & 16) != 0) {
         kdfMemoryKb = source.kdfMemoryKb;
      }
      if ((mask & 32) != 0) {
         kdfIterations = source.kdfIterations;
      }
      if ((mask & 64) != 0) {
         kdfParallelism = source.kdfParallelism;
      }
      if ((mask & 128) != 0) {
         envelopeNonce = source.envelopeNonce;
      }
      if ((mask & 256) != 0) {
         wrappedPayloadCiphertext = source.wrappedPayloadCiphertext;
      }
      if ((mask & 512) != 0) {
         biometricNonce = source.biometricNonce;
      }
      if ((mask & 1024) != 0) {
         biometricWrappedDek = source.biometricWrappedDek;
      }
      // When a bit is clear, the argument is used even if it is null, including for fields marked
      // NotNull.
      return new Envelope(slotId, envelopeVersion, kdfAlgorithm, kdfSalt, kdfMemoryKb, kdfIterations, kdfParallelism, envelopeNonce, wrappedPayloadCiphertext, biometricNonce, biometricWrappedDek);
   }

   @Nullable
   public final byte[] getBiometricNonce() {
      return this.biometricNonce;
   }

   @Nullable
   public final byte[] getBiometricWrappedDek() {
      return this.biometricWrappedDek;
   }

   @NotNull
   public final byte[] getEnvelopeNonce() {
      return this.envelopeNonce;
   }

   public final int getEnvelopeVersion() {
      return this.envelopeVersion;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Envelope)) {
         return false;
      } else {
         Envelope that = (Envelope) other;
         // Fields are compared in declaration order, and the first mismatch returns false without
         // checking the rest.
         if (this.slotId != that.slotId) {
            return false;
         } else if (this.envelopeVersion != that.envelopeVersion) {
            return false;
         } else if (!Intrinsics.areEqual(this.kdfAlgorithm, that.kdfAlgorithm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kdfSalt, that.kdfSalt)) {
            return false;
         } else if (this.kdfMemoryKb != that.kdfMemoryKb) {
            return false;
         } else if (this.kdfIterations != that.kdfIterations) {
            return false;
         } else if (this.kdfParallelism != that.kdfParallelism) {
            return false;
         } else if (!Intrinsics.areEqual(this.envelopeNonce, that.envelopeNonce)) {
            return false;
         } else if (!Intrinsics.areEqual(this.wrappedPayloadCiphertext, that.wrappedPayloadCiphertext)) {
            return false;
         } else {
            // The two biometric fields are compared last, so envelopes that match in every
            // required field can still differ here.
            if (!Intrinsics.areEqual(this.biometricNonce, that.biometricNonce)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.biometricWrappedDek, that.biometricWrappedDek);
            }
         }
      }
   }

   @NotNull
   public final String getKdfAlgorithm() {
      return this.kdfAlgorithm;
   }

   public final int getKdfIterations() {
      return this.kdfIterations;
   }

   public final int getKdfMemoryKb() {
      return this.kdfMemoryKb;
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash and multiplies by 31, letting int overflow wrap; the final
      // field is added without a multiply.
      int result = Integer.hashCode(this.slotId) * 31;
      result = (Integer.hashCode(this.envelopeVersion) + result) * 31;
      result = (this.kdfAlgorithm.hashCode() + result) * 31;
      // Arrays.hashCode reads the salt's contents, so two different arrays holding the same bytes
      // give the same value.
      result = (Arrays.hashCode(this.kdfSalt) + result) * 31;
      result = (Integer.hashCode(this.kdfMemoryKb) + result) * 31;
      result = (Integer.hashCode(this.kdfIterations) + result) * 31;
      result = (Integer.hashCode(this.kdfParallelism) + result) * 31;
      result = (Arrays.hashCode(this.envelopeNonce) + result) * 31;
      result = (Arrays.hashCode(this.wrappedPayloadCiphertext) + result) * 31;
      int biometricNonceHash;
      // A missing biometric nonce adds 0, the same as Arrays.hashCode gives for null.
      if (this.biometricNonce == null) {
         biometricNonceHash = 0;
      } else {
         biometricNonceHash = Arrays.hashCode(this.biometricNonce);
      }
      result = (result + biometricNonceHash) * 31;

      int biometricWrappedDekHash;
      if (this.biometricWrappedDek == null) {
         biometricWrappedDekHash = 0;
      } else {
         biometricWrappedDekHash = Arrays.hashCode(this.biometricWrappedDek);
      }

      return result + biometricWrappedDekHash;
   }

   public final int getKdfParallelism() {
      return this.kdfParallelism;
   }

   @NotNull
   public final byte[] getKdfSalt() {
      return this.kdfSalt;
   }

   public final int getSlotId() {
      return this.slotId;
   }

   @NotNull
   public final byte[] getWrappedPayloadCiphertext() {
      return this.wrappedPayloadCiphertext;
   }

   @Override
   public final String toString() {
      int slotId = this.slotId;
      int envelopeVersion = this.envelopeVersion;
      String kdfAlgorithm = this.kdfAlgorithm;
      // Arrays.toString returns the text null for a null array, so envelopes without biometric
      // data still print both biometric fields.
      String kdfSaltText = Arrays.toString(this.kdfSalt);
      int kdfMemoryKb = this.kdfMemoryKb;
      int kdfIterations = this.kdfIterations;
      int kdfParallelism = this.kdfParallelism;
      String envelopeNonceText = Arrays.toString(this.envelopeNonce);
      String ciphertextText = Arrays.toString(this.wrappedPayloadCiphertext);
      String biometricNonceText = Arrays.toString(this.biometricNonce);
      String biometricWrappedDekText = Arrays.toString(this.biometricWrappedDek);
      // Output starts with the VaultEnvelopeEntity( label and lists all eleven fields in
      // declaration order, including salt, nonce and ciphertext bytes.
      StringBuilder builder = new StringBuilder("VaultEnvelopeEntity(slotId=");
      builder.append(slotId);
      builder.append(", envelopeVersion=");
      builder.append(envelopeVersion);
      builder.append(", kdfAlgorithm=");
      builder.append(kdfAlgorithm);
      builder.append(", kdfSalt=");
      builder.append(kdfSaltText);
      builder.append(", kdfMemoryKb=");
      builder.append(kdfMemoryKb);
      builder.append(", kdfIterations=");
      builder.append(kdfIterations);
      builder.append(", kdfParallelism=");
      builder.append(kdfParallelism);
      builder.append(", envelopeNonce=");
      builder.append(envelopeNonceText);
      builder.append(", wrappedPayloadCiphertext=");
      builder.append(ciphertextText);
      builder.append(", biometricNonce=");
      builder.append(biometricNonceText);
      builder.append(", biometricWrappedDek=");
      builder.append(biometricWrappedDekText);
      builder.append(")");
      return builder.toString();
   }
}
