/*
 * An authenticator entry's secret, code length, period and hash algorithm, exposed as a vault item
 * whose id is the id field.
 */
package unnamed

data class AuthenticatorRecord(
    @JvmField val id: String,
    val serviceName: String,
    val accountName: String,
    val secret: String,
    val digits: Int,
    val periodSeconds: Int,
    val algorithm: OtpAlgorithm,
    val isFavorite: Boolean,
    val isTrashed: Boolean,
    val createdAtEpochMs: Long,
    val updatedAtEpochMs: Long,
) : VaultItem, TextHolder {
    override fun getId(): String = id

    /**
     * The vault timestamp is the last update, not the creation time.
     */
    override fun getTimestamp(): Long = updatedAtEpochMs
}

enum class OtpAlgorithm {
    SHA1,
    SHA256,
    SHA512,
}
