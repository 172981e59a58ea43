/*
 * A value sealed with AES-GCM: the IV beside the ciphertext with its tag.
 */
package unnamed

class EncryptedBlob(val iv: ByteArray, val ciphertext: ByteArray)
