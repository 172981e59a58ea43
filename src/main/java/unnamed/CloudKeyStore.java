package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public abstract class CloudKeyStore {
    public static final Object LOCK;
    public static final byte[] ASSOCIATED_DATA;

    static {
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        byte[] bytes = "PV2-AUTO-CLOUD-KEY-V2".getBytes(charset);
        bytes.getClass();
        ASSOCIATED_DATA = bytes;
        LOCK = new Object();
    }

    public static void clearRecoveryKey(Context context) {
        context.getClass();
        synchronized (LOCK) {
            File filesDir = context.getFilesDir();
            filesDir.getClass();
            deleteRecoveryFiles(filesDir);
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                if (keyStore.containsAlias("pv2_auto_cloud_recovery_key_v1")) {
                    keyStore.deleteEntry("pv2_auto_cloud_recovery_key_v1");
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public static void deleteRecoveryFiles(File file) {
        synchronized (LOCK) {
            try {
                new File(file, "auto_cloud_recovery_pwd.enc").delete();
            } catch (Throwable ignored) {
            }
            try {
                new File(file, "auto_cloud_recovery_pwd.enc.tmp").delete();
            } catch (Throwable ignored) {
            }
            try {
                new File(file, "auto_cloud_recovery_pwd.enc.bak").delete();
            } catch (Throwable ignored) {
            }
        }
    }

    public static byte[] unwrapRecoveryKey(byte[] wrapped, CloudRecoveryHelper cloudRecoveryHelper) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (wrapped.length <= 32) {
            return null;
        }
        Charset charset = StandardCharsets.US_ASCII;
        charset.getClass();
        byte[] bytes = "PVACK2".getBytes(charset);
        bytes.getClass();
        // Files in the current format start with a magic prefix and bind the AAD
        boolean hasMagic = wrapped.length > bytes.length + 32 && Arrays.equals(ak.p0(wrapped, 0, bytes.length), bytes);
        int offset = hasMagic ? bytes.length : 0;
        ByteBuffer wrap = ByteBuffer.wrap(wrapped, offset, wrapped.length - offset);
        int i = wrap.getInt();
        if (12 > i || i > 16 || wrap.remaining() <= i + 16) {
            return null;
        }
        byte[] iv = new byte[i];
        wrap.get(iv);
        byte[] cipherText = new byte[wrap.remaining()];
        wrap.get(cipherText);
        byte[] associatedData = hasMagic ? ASSOCIATED_DATA : null;
        cloudRecoveryHelper.getClass();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("pv2_auto_cloud_recovery_key_v1", null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(cipherText);
    }

    public static boolean hasRecoveryPassword(Context context) {
        boolean found;
        context.getClass();
        File filesDir = context.getFilesDir();
        filesDir.getClass();
        synchronized (LOCK) {
            File file = new File(filesDir, "auto_cloud_recovery_pwd.enc");
            File backupFile = new File(filesDir, "auto_cloud_recovery_pwd.enc.bak");
            found = isUsableWrappedFile(file, null) || isUsableWrappedFile(backupFile, null);
        }
        return found;
    }

    public static boolean isUsableWrappedFile(File file, CloudRecoveryHelper cloudRecoveryHelper) {
        if (!file.exists() || file.length() <= 32) {
            return false;
        }
        Object readResult;
        try {
            readResult = sp0.J(file);
        } catch (Throwable th) {
            readResult = new zd2(th);
        }
        if (readResult instanceof zd2) {
            readResult = null;
        }
        byte[] contents = (byte[]) readResult;
        if (contents == null) {
            return false;
        }
        if (cloudRecoveryHelper != null) {
            Object unwrapResult;
            try {
                unwrapResult = unwrapRecoveryKey(contents, cloudRecoveryHelper);
            } catch (Throwable th) {
                unwrapResult = new zd2(th);
            }
            byte[] unwrapped = unwrapResult instanceof zd2 ? null : (byte[]) unwrapResult;
            if (unwrapped == null) {
                return false;
            }
            Arrays.fill(unwrapped, (byte) 0);
            return true;
        } else if (contents.length <= 32) {
            return false;
        } else {
            Charset charset = StandardCharsets.US_ASCII;
            charset.getClass();
            byte[] bytes = "PVACK2".getBytes(charset);
            bytes.getClass();
            int offset = contents.length > bytes.length + 32 && Arrays.equals(ak.p0(contents, 0, bytes.length), bytes) ? bytes.length : 0;
            ByteBuffer wrap = ByteBuffer.wrap(contents, offset, contents.length - offset);
            int i = wrap.getInt();
            return 12 <= i && i <= 16 && wrap.remaining() > i + 16;
        }
    }

    public static char[] readRecoveryPassword(Context context, UnlockedSession vaultRecord) {
        context.getClass();
        if (vaultRecord == null || vaultRecord.cleared || vaultRecord.mode != 0) {
            return null;
        }
        File filesDir = context.getFilesDir();
        filesDir.getClass();
        CloudRecoveryHelper cloudRecoveryHelper = CloudRecoveryHelper.INSTANCE;
        synchronized (LOCK) {
            recoverInterruptedWrite(filesDir);
            File file = new File(filesDir, "auto_cloud_recovery_pwd.enc");
            if (file.exists() && file.length() > 32) {
                byte[] plain = null;
                char[] decodedBacking = null;
                try {
                    plain = unwrapRecoveryKey(sp0.J(file), cloudRecoveryHelper);
                    if (plain == null) {
                        return null;
                    }
                    CharBuffer decode = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(plain));
                    char[] password = new char[decode.remaining()];
                    decode.get(password);
                    if (decode.hasArray()) {
                        decodedBacking = decode.array();
                    }
                    if (decodedBacking != null) {
                        Arrays.fill(decodedBacking, '\u0000');
                    }
                    return password;
                } catch (Exception e) {
                    MutationPolicy.logWarning("CloudKeyStore", "Could not unwrap recovery password", e);
                    return decodedBacking;
                } finally {
                    if (plain != null) {
                        Arrays.fill(plain, (byte) 0);
                    }
                }
            }
            return null;
        }
    }

    public static void recoverInterruptedWrite(File file) {
        CloudRecoveryHelper cloudRecoveryHelper = CloudRecoveryHelper.INSTANCE;
        synchronized (LOCK) {
            File currentFile = new File(file, "auto_cloud_recovery_pwd.enc");
            File backupFile = new File(file, "auto_cloud_recovery_pwd.enc.bak");
            File tempFile = new File(file, "auto_cloud_recovery_pwd.enc.tmp");
            if (!currentFile.exists() && backupFile.exists()) {
                try {
                    backupFile.renameTo(currentFile);
                } catch (Throwable ignored) {
                }
            }
            if (currentFile.exists() && backupFile.exists()) {
                if (isUsableWrappedFile(currentFile, cloudRecoveryHelper)) {
                    try {
                        CloudRecoveryHelper.deleteIfExists(backupFile);
                    } catch (Throwable ignored) {
                    }
                } else if (isUsableWrappedFile(backupFile, cloudRecoveryHelper)) {
                    try {
                        CloudRecoveryHelper.deleteIfExists(currentFile);
                        backupFile.renameTo(currentFile);
                    } catch (Throwable ignored) {
                    }
                }
            }
            if (tempFile.exists()) {
                try {
                    CloudRecoveryHelper.deleteIfExists(tempFile);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static Equality storeRecoveryPassword(Context context, char[] password) {
        context.getClass();
        password.getClass();
        File filesDir = context.getFilesDir();
        filesDir.getClass();
        CloudRecoveryHelper cloudRecoveryHelper = CloudRecoveryHelper.INSTANCE;
        synchronized (LOCK) {
            if (password.length != 0) {
                int length = password.length;
                for (int i = 0; i < length; i++) {
                    if (!s71.x(password[i])) {
                        recoverInterruptedWrite(filesDir);
                        CharBuffer wrap = CharBuffer.wrap(password);
                        ByteBuffer encode = StandardCharsets.UTF_8.encode(wrap);
                        byte[] plain = new byte[encode.remaining()];
                        encode.get(plain);
                        File file = new File(filesDir, "auto_cloud_recovery_pwd.enc");
                        File tempFile = new File(filesDir, "auto_cloud_recovery_pwd.enc.tmp");
                        File backupFile = new File(filesDir, "auto_cloud_recovery_pwd.enc.bak");
                        byte[] wrapped = null;
                        byte[] verified = null;
                        try {
                            EncryptedBlob encrypted = CloudRecoveryHelper.encryptWithRecoveryKey(plain, ASSOCIATED_DATA);
                            byte[] iv = encrypted.getIv();
                            byte[] cipherText = encrypted.getCiphertext();
                            Charset charset = StandardCharsets.US_ASCII;
                            charset.getClass();
                            byte[] bytes = "PVACK2".getBytes(charset);
                            bytes.getClass();
                            wrapped = new byte[cipherText.length + iv.length + bytes.length + 4];
                            ByteBuffer out = ByteBuffer.wrap(wrapped);
                            out.put(bytes);
                            out.putInt(iv.length);
                            out.put(iv);
                            out.put(cipherText);
                            CloudRecoveryHelper.deleteIfExists(tempFile);
                            CloudRecoveryHelper.writeFileSynced(tempFile, wrapped);
                            // Read the written file back and make sure it decrypts to the same password
                            verified = unwrapRecoveryKey(sp0.J(tempFile), cloudRecoveryHelper);
                            if (verified != null && Arrays.equals(verified, plain)) {
                                boolean exists = file.exists();
                                if (exists) {
                                    CloudRecoveryHelper.deleteIfExists(backupFile);
                                    if (!file.renameTo(backupFile)) {
                                        CloudRecoveryHelper.deleteIfExists(tempFile);
                                        return new Failure("Could not safely update recovery password. Your previous backup setup was preserved.");
                                    }
                                }
                                if (!tempFile.renameTo(file)) {
                                    if (exists && backupFile.exists()) {
                                        backupFile.renameTo(file);
                                    }
                                    CloudRecoveryHelper.deleteIfExists(tempFile);
                                    return new Failure("Could not commit the new recovery password. Your previous backup setup was restored.");
                                }
                                if (backupFile.exists()) {
                                    CloudRecoveryHelper.deleteIfExists(backupFile);
                                }
                                return Success.INSTANCE;
                            }
                            CloudRecoveryHelper.deleteIfExists(tempFile);
                            return new Failure("Could not verify the new recovery password on device. Your previous backup setup was preserved.");
                        } catch (Exception e) {
                            MutationPolicy.logError("CloudKeyStore", "Failed to replace wrapped recovery password safely", e);
                            try {
                                CloudRecoveryHelper.deleteIfExists(tempFile);
                            } catch (Throwable ignored) {
                            }
                            if (!file.exists() && backupFile.exists()) {
                                try {
                                    backupFile.renameTo(file);
                                } catch (Throwable ignored) {
                                }
                            }
                            return new Failure("Could not protect recovery password on this device. Your previous backup setup was preserved.");
                        } finally {
                            Arrays.fill(plain, (byte) 0);
                            if (wrapped != null) {
                                Arrays.fill(wrapped, (byte) 0);
                            }
                            if (verified != null) {
                                Arrays.fill(verified, (byte) 0);
                            }
                            if (encode.hasArray()) {
                                Arrays.fill(encode.array(), (byte) 0);
                            }
                        }
                    }
                }
            }
            return new Failure("Backup recovery password cannot be empty.");
        }
    }
}
