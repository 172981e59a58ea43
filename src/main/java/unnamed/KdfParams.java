/*
 * Holds Argon2-style key-derivation settings. The constructor's last argument is a bit mask that
 * selects defaults: bit 1 for the algorithm, 2 for memory, 4 for iterations and 8 for parallelism
 * (2). Memory and iteration defaults depend on the JVM's maximum heap in MiB. validate only logs
 * warnings and never throws or changes fields. equals, hashCode and toString cover all four
 * fields.
 */
package unnamed;

import java.security.SecureRandom;

public final class KdfParams {
    public final String algorithm;
    public final int iterations;
    public final int memoryKb;
    public final int parallelism;

    public KdfParams(String str, int i, int i2, int i3, int i4) {
        // Example: mask 15 on a 128 MiB heap yields ARGON2ID_V13, 16384 KB, 4 iterations and
        // parallelism 2.
        if ((i4 & 1) != 0) {
            str = "ARGON2ID_V13";
        }
        if ((i4 & 2) != 0) {
            SecureRandom random = EnvelopeCrypto.secureRandom;
            // Devices with a small heap get a lower memory cost
            if (Runtime.getRuntime().maxMemory() / 1048576L < 192L) {
                i = 16384;
            } else {
                i = 32768;
            }
        }
        if ((i4 & 4) != 0) {
            SecureRandom random = EnvelopeCrypto.secureRandom;
            // Fewer memory makes up for it with more iterations
            if (Runtime.getRuntime().maxMemory() / 1048576L < 192L) {
                i2 = 4;
            } else {
                i2 = 3;
            }
        }
        // A null algorithm with bit 1 clear fails here, after defaults are applied.
        str.getClass();
        int i5 = (i4 & 8) != 0 ? 2 : i3;
        this.algorithm = str;
        this.memoryKb = i;
        this.iterations = i2;
        this.parallelism = i5;
    }

    /**
     * Checks run in this order: algorithm, memory 4096..131072 KB, iterations 1..12, parallelism
     * 1..4. Only the first failure is logged.
     */
    public final void validate() {
        String str = this.algorithm;
        if (Equality.areEqual(str, "ARGON2ID_V13")) {
            int i = this.memoryKb;
            if (4096 <= i && i < 131073) {
                int i2 = this.iterations;
                if (1 <= i2 && i2 < 13) {
                    int i3 = this.parallelism;
                    if (1 <= i3 && i3 < 5) {
                        return;
                    }
                    Logger2.warn(Formats.wrap(i3, "KDF parallelism (", ") out of safe bounds [1..4]"));
                    return;
                }
                Logger2.warn(Formats.wrap(i2, "KDF iterations (", ") out of safe bounds [1..12]"));
                return;
            }
            Logger2.warn(Formats.wrap(i, "KDF memory (", " KB) out of safe bounds [4096..131072]"));
            return;
        }
        Logger2.warn(HashUtils.concat("Unsupported KDF algorithm: ", str));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KdfParams)) {
            return false;
        }
        KdfParams kdfParams = (KdfParams) obj;
        return this.algorithm.equals(kdfParams.algorithm) && this.memoryKb == kdfParams.memoryKb && this.iterations == kdfParams.iterations && this.parallelism == kdfParams.parallelism;
    }

    public final int hashCode() {
        // The constant false hash pairs with the fixed isMeasuredOnDevice=false shown by toString.
        return Boolean.hashCode(false) + HashUtils.combine(this.parallelism, HashUtils.combine(this.iterations, HashUtils.combine(this.memoryKb, this.algorithm.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        return "KdfParams(algorithm=" + this.algorithm + ", memoryKb=" + this.memoryKb + ", iterations=" + this.iterations + ", parallelism=" + this.parallelism + ", isMeasuredOnDevice=" + false + ')';
    }
}
