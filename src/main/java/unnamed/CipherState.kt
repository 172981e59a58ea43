/*
 * The opened contents of a key envelope: its header fields and the 32-byte data key.
 */
package unnamed

class CipherState(
    @JvmField val envelopeVersion: Byte,
    @JvmField val cipherSuite: Byte,
    @JvmField val created: Long,
    @JvmField val lastUpdated: Long,
    @JvmField val dek: ByteArray,
)
