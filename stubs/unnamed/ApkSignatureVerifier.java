/*
 * Stands in for apksig's ApkVerifier (built from the APK file; the other constructor arguments are
 * the data source, v4 signature file, min/max SDK and source stamp, unused here). verify() checks
 * the APK Signature Scheme v3 block, else v2, else the v1 JAR signature: every signer's signature
 * over its signed data, that the certificate carries the signing key, and the whole-file content
 * digests. Result lists the signer certificates when verified.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Unlike apksig's ApkVerifier, which verifies each scheme the SDK range calls for and checks that
 * their signers agree, verify stops at the first scheme it finds. Errors here are plain strings
 * rather than apksig's issue records.
 */
public class ApkSignatureVerifier {
    private static final int V2_BLOCK_ID = 0x7109871a;
    private static final int V3_BLOCK_ID = 0xf05368c0;
    private static final long MAGIC_LO = 0x20676953204b5041L;
    private static final long MAGIC_HI = 0x3234206b636f6c42L;
    private static final int CHUNK_SIZE = 1024 * 1024;

    private final File apk;

    /**
     * Only the file is kept, so no result depends on an SDK range, whereas apksig picks the
     * schemes and algorithms to check by that range.
     */
    public ApkSignatureVerifier(File apk, Object dataSource, File v4Signature, Integer minSdk, int maxSdk, Object sourceStamp) {
        this.apk = apk;
    }

    public static final class Result {
        private final boolean verified;
        private final List<X509Certificate> signerCertificates;
        private final List<String> errors;

        Result(boolean verified, List<X509Certificate> signerCertificates, List<String> errors) {
            this.verified = verified;
            this.signerCertificates = signerCertificates;
            this.errors = errors;
        }

        public boolean isVerified() {
            return verified;
        }

        public List<X509Certificate> getSignerCertificates() {
            return signerCertificates;
        }

        public List<String> getErrors() {
            return errors;
        }
    }

    public Result verify() throws IOException, ApkFormatError {
        List<String> errors = new ArrayList<>();
        try (RandomAccessFile file = new RandomAccessFile(apk, "r"); FileChannel channel = file.getChannel()) {
            ByteBuffer whole = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size()).order(ByteOrder.LITTLE_ENDIAN);
            int eocd = findEndOfCentralDirectory(whole);
            if (eocd < 0) {
                throw new ApkFormatError("Not a ZIP archive: no End of Central Directory record");
            }
            long cdSize = whole.getInt(eocd + 12) & 0xffffffffL;
            long cdOffset = whole.getInt(eocd + 16) & 0xffffffffL;
            if (cdOffset + cdSize != eocd) {
                throw new ApkFormatError("ZIP Central Directory is not immediately followed by End of Central Directory");
            }
            Map<Integer, ByteBuffer> blocks = new HashMap<>();
            long blockOffset = readSigningBlock(whole, (int) cdOffset, blocks);
            if (blockOffset >= 0) {
                ByteBuffer scheme = blocks.get(V3_BLOCK_ID);
                boolean v3 = scheme != null;
                if (scheme == null) {
                    scheme = blocks.get(V2_BLOCK_ID);
                }
                if (scheme != null) {
                    List<X509Certificate> certificates = verifySchemeBlock(scheme, v3, whole, (int) blockOffset, (int) cdOffset, eocd, errors);
                    return new Result(errors.isEmpty() && !certificates.isEmpty(), certificates, errors);
                }
            }
        }
        return verifyJarSignature(errors);
    }

    private static int findEndOfCentralDirectory(ByteBuffer buffer) {
        int size = buffer.capacity();
        if (size < 22) {
            return -1;
        }
        int maxComment = Math.min(size - 22, 0xffff);
        for (int comment = 0; comment <= maxComment; comment++) {
            int position = size - 22 - comment;
            if (buffer.getInt(position) == 0x06054b50 && (buffer.getShort(position + 20) & 0xffff) == comment) {
                return position;
            }
        }
        return -1;
    }

    private static long readSigningBlock(ByteBuffer whole, int cdOffset, Map<Integer, ByteBuffer> blocks) throws ApkFormatError {
        if (cdOffset < 32) {
            return -1;
        }
        if (whole.getLong(cdOffset - 16) != MAGIC_LO || whole.getLong(cdOffset - 8) != MAGIC_HI) {
            return -1;
        }
        long sizeInFooter = whole.getLong(cdOffset - 24);
        if (sizeInFooter < 24 || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new ApkFormatError("APK Signing Block size out of range: " + sizeInFooter);
        }
        long start = cdOffset - (sizeInFooter + 8);
        if (start < 0 || whole.getLong((int) start) != sizeInFooter) {
            throw new ApkFormatError("APK Signing Block sizes in header and footer do not match");
        }
        ByteBuffer pairs = slice(whole, (int) start + 8, cdOffset - 24);
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new ApkFormatError("Insufficient data to read size of APK Signing Block entry");
            }
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new ApkFormatError("APK Signing Block entry size out of range: " + length);
            }
            int next = pairs.position() + (int) length;
            int id = pairs.getInt();
            blocks.put(id, slice(pairs, pairs.position(), next));
            pairs.position(next);
        }
        return start;
    }

    private static ByteBuffer slice(ByteBuffer source, int start, int end) {
        ByteBuffer copy = source.duplicate();
        copy.limit(end);
        copy.position(start);
        return copy.slice().order(ByteOrder.LITTLE_ENDIAN);
    }

    private static List<X509Certificate> verifySchemeBlock(ByteBuffer scheme, boolean v3, ByteBuffer whole, int blockOffset, int cdOffset,
            int eocd, List<String> errors) throws ApkFormatError {
        List<X509Certificate> result = new ArrayList<>();
        Map<Integer, byte[]> expectedDigests = new HashMap<>();
        try {
            ByteBuffer signers = ApkBufferUtils.getLengthPrefixedSlice(scheme);
            if (!signers.hasRemaining()) {
                errors.add("No signers in APK signature block");
            }
            while (signers.hasRemaining()) {
                ByteBuffer signer = ApkBufferUtils.getLengthPrefixedSlice(signers);
                ByteBuffer signedData = ApkBufferUtils.getLengthPrefixedSlice(signer);
                if (v3) {
                    // The v3 signer's min and max SDK values are skipped without any check,
                    // whereas apksig checks them against the copies inside signed-data.
                    signer.getInt();
                    signer.getInt();
                }
                ByteBuffer signatures = ApkBufferUtils.getLengthPrefixedSlice(signer);
                byte[] publicKeyBytes = ApkBufferUtils.readLengthPrefixedByteArray(signer);
                SignatureAlgorithm best = null;
                byte[] bestSignature = null;
                List<Integer> signatureIds = new ArrayList<>();
                while (signatures.hasRemaining()) {
                    ByteBuffer entry = ApkBufferUtils.getLengthPrefixedSlice(signatures);
                    int id = entry.getInt();
                    byte[] value = ApkBufferUtils.readLengthPrefixedByteArray(entry);
                    signatureIds.add(id);
                    SignatureAlgorithm algorithm = SignatureAlgorithm.findById(id);
                    // Only the strongest supported signature is kept and verified. IDs that
                    // digestName does not list, such as apksig's verity-based algorithms, are
                    // ignored.
                    if (algorithm != null && digestName(id) != null && (best == null || rank(id) > rank(best.id))) {
                        best = algorithm;
                        bestSignature = value;
                    }
                }
                if (best == null) {
                    errors.add("No supported signature for signer");
                    continue;
                }
                String keyAlgorithm = best.name().contains("ECDSA") ? "EC" : best.name().contains("DSA_") ? "DSA" : "RSA";
                PublicKey publicKey = KeyFactory.getInstance(keyAlgorithm).generatePublic(new X509EncodedKeySpec(publicKeyBytes));
                Signature signature = Signature.getInstance((String) best.jcaAlgorithmAndParams.first);
                signature.initVerify(publicKey);
                if (best.jcaAlgorithmAndParams.second != null) {
                    signature.setParameter((AlgorithmParameterSpec) best.jcaAlgorithmAndParams.second);
                }
                signature.update(signedData.duplicate());
                if (!signature.verify(bestSignature)) {
                    errors.add("Signature over signed-data did not verify");
                    continue;
                }
                // Only the digests and certificates are read from signed-data. The v3 SDK fields
                // and the additional attributes, which apksig also parses, are left unread.
                ByteBuffer digests = ApkBufferUtils.getLengthPrefixedSlice(signedData);
                ByteBuffer certificates = ApkBufferUtils.getLengthPrefixedSlice(signedData);
                List<Integer> digestIds = new ArrayList<>();
                while (digests.hasRemaining()) {
                    ByteBuffer entry = ApkBufferUtils.getLengthPrefixedSlice(digests);
                    int id = entry.getInt();
                    byte[] value = ApkBufferUtils.readLengthPrefixedByteArray(entry);
                    digestIds.add(id);
                    String name = digestName(id);
                    if (name != null) {
                        byte[] previous = expectedDigests.put(id, value);
                        if (previous != null && !Arrays.equals(previous, value)) {
                            errors.add("Signers disagree on the content digest");
                        }
                    }
                }
                if (!digestIds.equals(signatureIds)) {
                    errors.add("Signature algorithms do not match the digests in signed-data");
                    continue;
                }
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                X509Certificate first = null;
                while (certificates.hasRemaining()) {
                    byte[] encoded = ApkBufferUtils.readLengthPrefixedByteArray(certificates);
                    X509Certificate certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encoded));
                    if (first == null) {
                        first = certificate;
                    }
                }
                if (first == null) {
                    errors.add("No certificates listed for signer");
                    continue;
                }
                if (!Arrays.equals(first.getPublicKey().getEncoded(), publicKeyBytes)) {
                    errors.add("Public key mismatch between certificate and signature record");
                    continue;
                }
                result.add(first);
            }
        } catch (ApkFormatException | RuntimeException | java.security.GeneralSecurityException e) {
            errors.add("Malformed APK signature block: " + e.getMessage());
            return result;
        }
        if (expectedDigests.isEmpty()) {
            errors.add("No content digests");
        }
        ByteBuffer eocdCopy = ByteBuffer.allocate(whole.capacity() - eocd).order(ByteOrder.LITTLE_ENDIAN);
        eocdCopy.put(slice(whole, eocd, whole.capacity()));
        eocdCopy.putInt(16, blockOffset);
        eocdCopy.flip();
        ByteBuffer[] sections = {slice(whole, 0, blockOffset), slice(whole, cdOffset, eocd), eocdCopy};
        for (Map.Entry<Integer, byte[]> expected : expectedDigests.entrySet()) {
            try {
                byte[] actual = chunkedDigest(digestName(expected.getKey()), sections);
                if (!MessageDigest.isEqual(actual, expected.getValue())) {
                    errors.add("APK content digest mismatch");
                }
            } catch (java.security.NoSuchAlgorithmException e) {
                errors.add(e.getMessage());
            }
        }
        return result;
    }

    private static String digestName(int signatureId) {
        switch (signatureId) {
            case 0x0101:
            case 0x0103:
            case 0x0201:
            case 0x0301:
                return "SHA-256";
            case 0x0102:
            case 0x0104:
            case 0x0202:
                return "SHA-512";
            default:
                return null;
        }
    }

    private static int rank(int signatureId) {
        return "SHA-512".equals(digestName(signatureId)) ? 2 : 1;
    }

    private static byte[] chunkedDigest(String algorithm, ByteBuffer[] sections) throws java.security.NoSuchAlgorithmException {
        MessageDigest chunkDigest = MessageDigest.getInstance(algorithm);
        List<byte[]> chunks = new ArrayList<>();
        byte[] prefix = new byte[5];
        for (ByteBuffer section : sections) {
            ByteBuffer data = section.duplicate();
            while (data.hasRemaining()) {
                int length = Math.min(CHUNK_SIZE, data.remaining());
                prefix[0] = (byte) 0xa5;
                ByteBuffer.wrap(prefix, 1, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(length);
                chunkDigest.update(prefix);
                ByteBuffer chunk = data.duplicate();
                chunk.limit(chunk.position() + length);
                chunkDigest.update(chunk);
                data.position(data.position() + length);
                chunks.add(chunkDigest.digest());
            }
        }
        MessageDigest top = MessageDigest.getInstance(algorithm);
        prefix[0] = 0x5a;
        ByteBuffer.wrap(prefix, 1, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(chunks.size());
        top.update(prefix);
        for (byte[] chunk : chunks) {
            top.update(chunk);
        }
        return top.digest();
    }

    /**
     * Relies on JarFile's built-in checking, which tests an entry's digest only as that entry is
     * read. apksig instead parses the manifest and signature files itself and also checks the
     * anti-stripping header.
     */
    private Result verifyJarSignature(List<String> errors) throws IOException {
        Set<X509Certificate> signers = null;
        boolean anyEntry = false;
        try (JarFile jar = new JarFile(apk, true)) {
            byte[] buffer = new byte[8192];
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                String name = entry.getName();
                if (entry.isDirectory() || name.startsWith("META-INF/")) {
                    continue;
                }
                anyEntry = true;
                try (InputStream input = jar.getInputStream(entry)) {
                    while (input.read(buffer) != -1) {
                    }
                } catch (SecurityException e) {
                    errors.add("JAR entry digest mismatch: " + name);
                    return new Result(false, new ArrayList<>(), errors);
                }
                Certificate[] certificates = entry.getCertificates();
                Set<X509Certificate> entrySigners = new LinkedHashSet<>();
                if (certificates != null) {
                    for (Certificate certificate : certificates) {
                        // Keeps only the first X.509 certificate in each entry's chain, so when
                        // there are several signers only the first is compared and returned,
                        // whereas apksig reports every signer.
                        if (certificate instanceof X509Certificate) {
                            entrySigners.add((X509Certificate) certificate);
                            break;
                        }
                    }
                }
                if (entrySigners.isEmpty()) {
                    errors.add("Unsigned JAR entry: " + name);
                    return new Result(false, new ArrayList<>(), errors);
                }
                if (signers == null) {
                    signers = entrySigners;
                } else if (!signers.equals(entrySigners)) {
                    errors.add("JAR entries signed by different signers");
                    return new Result(false, new ArrayList<>(), errors);
                }
            }
        } catch (SecurityException e) {
            errors.add("Invalid JAR signature: " + e.getMessage());
        }
        if (!anyEntry || signers == null) {
            errors.add("No APK signature found");
            return new Result(false, new ArrayList<>(), errors);
        }
        return new Result(errors.isEmpty(), new ArrayList<>(signers), errors);
    }
}
