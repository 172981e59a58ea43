/*
 * Provides the building blocks of a password-protected key envelope. Argon2id turns a password and
 * a 16-byte salt into a 32-byte key-encryption key, which AES-256-GCM uses to seal the 56-byte
 * header-plus-DEK envelope into 72 bytes. The AAD builders bind slot, version and KDF parameters
 * into each ciphertext, so wrapKey and unwrapEnvelope must receive identical values or
 * authentication fails. Encoded passwords and plaintext envelopes are zeroed in catch or finally
 * blocks. Validation failures go through Checks, with null returned if Checks does not throw,
 * while unwrapEnvelope reports every malformed or unauthenticated input as null.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

/**
 * Envelope crypto helpers for backup/recovery: Argon2id key derivation,
 * AES-256-GCM encryption and the AAD strings that bind metadata to ciphertexts.
 *
 * <h2>Envelope</h2>
 * <pre>
 * Plain:   ['P']['V']['E']['1'][version][suite][flags=0][reserved=0][created i64][lastUpdated i64][DEK(32)] = 56 bytes
 * Wrapped: AES-GCM(plain) including the 16-byte tag = 72 bytes
 * </pre>
 */
public final class EnvelopeCrypto {

    // ---------------------------------------------------------------------
    // Secure random (shared)
    // ---------------------------------------------------------------------

    /** Shared {@link SecureRandom} instance for generating salts and nonces. */
    public static final SecureRandom secureRandom = new SecureRandom();

    /** Random 12-byte nonce for AES-GCM. */
    public static byte[] randomNonce() { return randomBytes(12); }

    /**
     * Fills a fresh n-byte array from the shared generator; n of 0 gives an empty array, and a
     * negative n fails when the array is created.
     */
    public static byte[] randomBytes(final int n) {
        final byte[] b = new byte[n];
        secureRandom.nextBytes(b);
        return b;
    }

    // ---------------------------------------------------------------------
    // AEAD + KDF
    // ---------------------------------------------------------------------

    /**
     * Derive a 256-bit Key-Encryption Key (KEK) from a password and salt with Argon2id.
     *
     * @param password Unicode secret (will be converted to UTF-8).
     * @param salt must be 16 bytes.
     * @param params KDF parameters describing the id/memory/iterations/parallelism.
     * @param normalizeNfc whether a non-ASCII password is NFC-normalized first.
     * @return 256-bit KEK suitable for AES-GCM Cipher-Encryption.
     */
    public static byte[] deriveKey(final char[] password, final byte[] salt, final KdfParams params, final boolean normalizeNfc) {

        //Validate Fields
        Objects.requireNonNull(password);
        Objects.requireNonNull(salt);
        Objects.requireNonNull(params);

        // KDF parameters are validated before the salt length, so bad settings are reported first.
        params.validate();

        // The salt must be exactly 16 bytes; if Checks.reject returns instead of throwing, the
        // caller gets null rather than a key.
        if (salt.length != 16) {
            Checks.reject("Invalid salt length: " + salt.length);
            return null;
        }

        //Normalize Password
        char[] chars = password;
        // Normalization happens only when requested and only for non-ASCII input, so a password
        // typed in composed or decomposed form yields the same bytes and therefore the same key.
        if(normalizeNfc && needsNormalization(password)) chars = Normalizer.normalize(CharBuffer.wrap(password), Normalizer.Form.NFC).toCharArray();

        //Encode Password
        final ByteBuffer passwordBytes = StandardCharsets.UTF_8
                .encode(CharBuffer.wrap(chars));

        // The encoder's backing array can be larger than its content, so exactly remaining() bytes
        // are copied out.
        final byte[] pwdNfc = new byte[passwordBytes.remaining()];
        passwordBytes.get(pwdNfc);

        // The encoder's buffer is wiped when it exposes an array, which leaves pwdNfc as the only
        // holder of the encoded password.
        if (passwordBytes.hasArray()) {
            Arrays.fill(passwordBytes.array(), (byte) 0);
        }

        //Generate the key
        final byte[] out = new byte[32];

        // On any failure, both the encoded password and the partly filled output are zeroed before
        // the original throwable is rethrown.
        try {
            // Argon2id (type 2), version 0x13
            final Argon2Parameters.Builder argon = new Argon2Parameters.Builder(2)
                    .withVersion(19)
                    .withMemoryAsKB(params.memoryKb)
                    .withIterations(params.iterations)
                    .withParallelism(params.parallelism)
                    .withSalt(salt);

            final Argon2BytesGenerator gen = new Argon2BytesGenerator();
            gen.init(argon.build());
            // Fills all 32 bytes of out from the encoded password and the salt-bearing parameters.
            gen.generateBytes(pwdNfc, out, 0, out.length);
        } catch (final Throwable e) {
            Arrays.fill(pwdNfc, (byte) 0);
            Arrays.fill(out, (byte) 0);
            throw e;
        }
        // On success only the encoded password is wiped; the returned key is left for the caller
        // to clear.
        Arrays.fill(pwdNfc, (byte) 0);
        return out;
    }

    /**
     * Encrypt bytes using AES-256-GCM.
     *
     * <p>Ciphertext includes the 16-byte tag appended.</p>
     *
     * @return [ciphertext || tag]
     */
    public static byte[] gcmEncrypt(final byte[] key, final byte[] nonce, final byte[] plaintext, final byte[] aad) {
        try {
            //Validate Key
            Objects.requireNonNull(key);
            // Only 32-byte keys are accepted; 16- and 24-byte AES keys are refused here even
            // though AES allows them.
            if (key.length != 32) {
                Checks.fail("AES-256 key must be 32 bytes");
                return null;
            }

            //Validate Nonce
            if (nonce.length != 12) {
                Checks.fail("GCM nonce must be 12 bytes");
                return null;
            }

            final Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            // A 128-bit tag makes the output 16 bytes longer than the plaintext, so the 56-byte
            // envelope becomes 72 bytes.
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            // An empty AAD is skipped, which authenticates the same as supplying none.
            if (aad.length != 0) c.updateAAD(aad);
            return c.doFinal(plaintext);
        } catch (final Throwable t) {
            // sneakyThrow passes checked cipher exceptions through unchanged without declaring
            // them; the throw statement never completes normally.
            throw sneakyThrow(t);
        }
    }

    /**
     * Decrypt AES-256-GCM; the AAD must match what was used during encryption.
     */
    public static byte[] gcmDecrypt(final byte[] key, final byte[] nonce, final byte[] ciphertext, final byte[] aad)  {
        try {
            //Validate Parameters
            Objects.requireNonNull(key);
            Objects.requireNonNull(nonce);
            Objects.requireNonNull(ciphertext);

            //Valid Key
            if (key.length != 32) {
                Checks.fail("AES-256 key must be 32 bytes");
                return null;
            }

            //Valid Nonce Length
            if(nonce.length != 12) {
                Checks.fail("GCM nonce must be 12 bytes");
                return null;
            }

            //Ciphertext should contain the tag
            if(ciphertext.length < 16) {
                // Any input shorter than the 16-byte tag cannot hold a valid tag, so it is refused
                // before the cipher is built.
                Checks.fail("Ciphertext shorter than GCM tag");
                return null;
            }

            //Decrypt the Record
            final Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));

            if (aad.length != 0) c.updateAAD(aad);
            // doFinal checks the tag against the key, nonce, AAD and ciphertext; on a mismatch it
            // throws and returns no plaintext.
            return c.doFinal(ciphertext);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Fixes the version at 1; record "abc" in slot 2 gives the string PV1-REC|slot=2|id=abc|ver=1.
     */
    public static byte[] recordAadDefault(final String recordId, final int slot) {
        return recordAad(slot, 1, recordId);
    }

    public static byte[] recordAad(final int slot, final int version, final String recordId) {

        //Validate record ID
        Objects.requireNonNull(recordId);

        // Blank IDs are refused so that each record AAD names a specific record; if Checks.fail
        // returns, the result is null.
        if (StringUtils.isBlank(recordId)) {
            Checks.fail("Record ID must not be blank for AAD binding.");
            return null;
        }

        final String aadStr = "PV1-REC|slot=" + slot + "|id=" + recordId + "|ver=" + version;
        return aadStr.getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------------
    // AAD builders (Must match what the system will use for the envelope and records)
    // ---------------------------------------------------------------------

    /** AAD for wrapped envelopes; binds KDF descriptor + slot. */
    public static byte[] envelopeAad(final int slot, final int version, final KdfParams kdf) {

        // Because the KDF descriptor is part of the AAD, unwrapping with a different slot, version
        // or KDF setting fails authentication even with the right key.
        final String aadStr = "PV1-ENV|slot=" + slot + '|' +
                "ver=" + version + '|' +
                "alg=" + kdf.algorithm + '|' +
                "m=" + kdf.memoryKb + '|' +
                "t=" + kdf.iterations + '|' +
                "p=" + kdf.parallelism;

        return aadStr.getBytes(StandardCharsets.UTF_8);
    }

    /** AAD for backup blobs; binds KDF descriptor + container version. */
    public static byte[] backupAad(final int version, final KdfParams kdf) {

        // Unlike envelopeAad, this builder validates the KDF parameters before building the
        // string.
        kdf.validate();

        final String aadStr = "PV1-BACKUP|ver=" + version + '|' +
                "alg=" + kdf.algorithm + '|' +
                "m=" + kdf.memoryKb + '|' +
                "t=" + kdf.iterations + '|' +
                "p=" + kdf.parallelism;

        return aadStr.getBytes(StandardCharsets.UTF_8);
    }


    // ---------------------------------------------------------------------
    // Envelope wrap/unwrap
    // ---------------------------------------------------------------------

    /**
     * Wrap (encrypt) the envelope holding a 256-bit Data-Encryption-Key with {@code kek}.
     *
     * @return the 72-byte wrapped envelope.
     */
    public static byte[] wrapKey(final byte[] kek, final byte[] nonce, final int slot, final int version, final KdfParams params, final CipherState cipherState) {
        Objects.requireNonNull(kek);
        final byte[] dek = cipherState.dek;
        // The DEK length is checked before any envelope bytes are written.
        if(dek.length != 32) {
            Checks.fail("DEK must be 32 bytes");
            return null;
        }

        // 4 magic bytes, plus one byte each for version, suite, flags and reserved, plus two
        // 8-byte longs and the 32-byte DEK, make 56.
        final byte[] env = new byte[4 + 1 + 1 + 1 + 1 + 8 + 8 + 32]; // 56 bytes

        try {
            // ByteBuffer defaults to big-endian, so the timestamps are written high byte first, in
            // the same order unwrapEnvelope reads them.
            final ByteBuffer buffer = ByteBuffer.wrap(env);
            buffer.put((byte) 'P');
            buffer.put((byte) 'V');
            buffer.put((byte) 'E');
            buffer.put((byte) '1'); // magic

            // Version and suite are written without checks here, but unwrapEnvelope later rejects
            // any value other than 0 or 1.
            buffer.put(cipherState.envelopeVersion);
            buffer.put(cipherState.cipherSuite);
            buffer.put((byte) 0);              // flags
            buffer.put((byte) 0);              // reserved

            buffer.putLong(cipherState.created);
            buffer.putLong(cipherState.lastUpdated);

            buffer.put(dek);

            // The same slot, version and params must later be passed to unwrapEnvelope, because
            // this AAD authenticates them.
            final byte[] aad = envelopeAad(slot, version, params);
            final byte[] ct = gcmEncrypt(kek, nonce, env, aad);

            // 56 plaintext bytes plus the 16-byte tag must give exactly 72.
            if (ct.length != 72) throw new IllegalStateException("Unexpected wrapped envelope length: " + ct.length);
            return ct;
        } finally {
            // The plaintext copy holding the DEK is wiped whether encryption succeeds or throws.
            Arrays.fill(env, (byte) 0);
        }
    }

    /**
     * Unwrap (decrypt) a 256-bit Data-Encryption-Key envelope.
     *
     * @return the envelope, or null if it is malformed or header values are invalid.
     */
    public static CipherState unwrapEnvelope(final byte[] kek, final byte[] nonce, final int slot, final int version, final KdfParams params, final byte[] wrapped) {

        Objects.requireNonNull(nonce);
        Objects.requireNonNull(wrapped);

        final int EXPECTED_ENVELOPE_BYTES = 56;      // magic(4)+version+suite+flags+reserved+created+updated+dek
        final int TOTAL_WRAPPED_BYTES = EXPECTED_ENVELOPE_BYTES + 16; // GCM tag

        // Any wrapped input other than 72 bytes returns null before the cipher is used.
        if(wrapped.length != TOTAL_WRAPPED_BYTES) return null;

        final byte[] aad = envelopeAad(slot, version, params);
        byte[] env;
        try {
            // A wrong key, nonce or AAD, or tampered bytes, turns into null here instead of an
            // exception.
            env = gcmDecrypt(kek, nonce, wrapped, aad);
        } catch (final Exception e) {
            return null;
        }

        try {
            //Validate Envelope
            if (env.length != EXPECTED_ENVELOPE_BYTES) return null;

            // Fields are read back in the order wrapKey wrote them: magic, version, suite, flags,
            // reserved, created, lastUpdated, then the DEK.
            final ByteBuffer buffer = ByteBuffer.wrap(env);

            //Read the magic byte
            final byte magic0 = buffer.get();
            final byte magic1 = buffer.get();
            final byte magic2 = buffer.get();
            final byte magic3 = buffer.get();

            if (magic0 != 'P' || magic1 != 'V' || magic2 != 'E' || magic3 != '1') return null;

            final byte envelopeVersion = buffer.get();
            final byte cipherSuite = buffer.get();

            final byte flags = buffer.get();
            final byte reserved = buffer.get();

            if (envelopeVersion != 0 && envelopeVersion != 1) return null;
            if (cipherSuite != 0 && cipherSuite != 1) return null;
            if (flags != 0 || reserved != 0) return null;//Flags and reserved must be zero

            final long created = buffer.getLong();
            final long lastUpdated = buffer.getLong();

            // A timestamp with its top bit set reads as a negative long and makes the envelope
            // invalid.
            if (created < 0 || lastUpdated < 0) return null;

            // The DEK is copied into its own array before env is wiped in finally, so the returned
            // state keeps a usable key.
            final byte[] dek = new byte[32];
            buffer.get(dek);

            return new CipherState(envelopeVersion, cipherSuite, created, lastUpdated, dek);
        } finally {
            Arrays.fill(env, (byte) 0);
        }
    }


    // ---------------------------------------------------------------------
    // Misc helpers
    // ---------------------------------------------------------------------

    /**
     * Whether the password contains non-ASCII characters that are not yet NFC-normalized.
     */
    public static boolean needsNormalization(final char[] password) {
        Objects.requireNonNull(password);
        // NFC-only ASCII is already normalized
        for (final char c : password) {
            // At the first non-ASCII character the whole password is checked; for example, e
            // followed by combining acute U+0301 is not NFC, so the result is true.
            if (c > 0x7F) return !Normalizer.isNormalized(CharBuffer.wrap(password), Normalizer.Form.NFC);
        }

        // Pure ASCII: assume already NFC
        return false;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast to the type variable lets the original Throwable leave as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
