/*
 * Checks one-time code generation against the standard test vectors, Base32 decoding, and the QR
 * import of the authenticator form. qrPng renders text as a QR PNG in a temporary file. importFrom
 * runs QrImportFlow on that file to completion and returns its error message. On success it
 * returns null after writing issuer, account, secret, digits, period and algorithm into the states
 * passed in. The rejection test pairs each kind of bad image or URI with the exact message shown.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The one-time code (RFC 6238 test vectors), Base32 secrets, and reading an otpauth QR image with its rejections. */
@RunWith(RobolectricTestRunner.class)
public class TotpRulesTest {
    /** A PNG of the text as a QR code (ZXing's encoder), or of a blank white square for null. */
    public static File qrPng(String text) throws Exception {
        // Each pixel is black where the matrix bit is set and white elsewhere; a fresh
        // BitMatrix(240) has no bits set, so null gives a blank square with no code to find.
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        BitMatrix matrix = text == null ? new BitMatrix(240) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        // The file is removed when the JVM exits, not when the test ends.
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void codesMatchTheRfc6238Vectors() {
        // ASCII seeds of 20, 32 and 64 bytes for SHA-1, SHA-256 and SHA-512.
        byte[] sha1 = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
        byte[] sha256 = "12345678901234567890123456789012".getBytes(StandardCharsets.US_ASCII);
        byte[] sha512 = "1234567890123456789012345678901234567890123456789012345678901234".getBytes(StandardCharsets.US_ASCII);
        assertEquals("94287082", TotpGenerator.generate(sha1, 59L, 30, 8, OtpAlgorithm.SHA1));
        assertEquals("07081804", TotpGenerator.generate(sha1, 1111111109L, 30, 8, OtpAlgorithm.SHA1));
        assertEquals("65353130", TotpGenerator.generate(sha1, 20000000000L, 30, 8, OtpAlgorithm.SHA1));
        assertEquals("46119246", TotpGenerator.generate(sha256, 59L, 30, 8, OtpAlgorithm.SHA256));
        assertEquals("91819424", TotpGenerator.generate(sha256, 1234567890L, 30, 8, OtpAlgorithm.SHA256));
        assertEquals("90693936", TotpGenerator.generate(sha512, 59L, 30, 8, OtpAlgorithm.SHA512));
        assertEquals("38618901", TotpGenerator.generate(sha512, 2000000000L, 30, 8, OtpAlgorithm.SHA512));
        // Six digits keep the low six of the same value; the record's Base32 secret gives the same code.
        assertEquals("287082", TotpGenerator.generate(sha1, 59L, 30, 6, OtpAlgorithm.SHA1));
        // Spaces and the hyphen in the secret are skipped when it is decoded, and the result
        // matches the ASCII seed's six-digit code at 59.
        AuthenticatorRecord record = new AuthenticatorRecord("id", "Example", "", "GEZD GNBV-GY3T QOJQ GEZD GNBV GY3T QOJQ", 6, 30,
                OtpAlgorithm.SHA1, false, false, 0L, 0L);
        assertEquals("287082", TotpGenerator.generate(record, 59L));
        // 59 is 29 seconds into its 30-second step, leaving 1; 60 starts a new step, leaving the
        // full 30.
        assertEquals(1, TotpGenerator.secondsRemaining(59L, 30));
        assertEquals(30, TotpGenerator.secondsRemaining(60L, 30));
    }

    @Test
    public void base32DecodesRfc4648TextAndRefusesOtherCharacters() {
        // Trailing '=' padding is accepted, and lowercase text with surrounding spaces decodes the
        // same.
        assertArrayEquals("foobar".getBytes(StandardCharsets.US_ASCII), OtpCodec.decodeBase32("MZXW6YTBOI======"));
        assertArrayEquals("foobar".getBytes(StandardCharsets.US_ASCII), OtpCodec.decodeBase32(" mzxw6ytboi "));
        assertArrayEquals(new byte[] {'H', 'e', 'l', 'l', 'o', '!', (byte) 0xDE, (byte) 0xAD, (byte) 0xBE, (byte) 0xEF},
                OtpCodec.decodeBase32("JBFHX9CSUMMI2IFV"));
        // Empty text decodes to no bytes; the digit 1 lies outside the Base32 alphabet of A–Z and
        // 2–7 and is refused.
        assertEquals(0, OtpCodec.decodeBase32("").length);
        assertThrows(IllegalArgumentException.class, () -> OtpCodec.decodeBase32("JBSWY3DP1"));
    }

    /** Reads the image as the authenticator form's scan does (QrImportFlow variant 1); returns the error, or null with the fields filled. */
    private static String importFrom(File image, fr1 issuer, fr1 account, fr1 secret, w12 digits, w12 period, fr1 algorithm) throws Exception {
        fr1 error = new SnapshotMutableState(null);
        QrImportFlow flow = new QrImportFlow(RuntimeEnvironment.getApplication(), Uri.fromFile(image), error, issuer, account, secret, digits, period,
                algorithm, null);
        // runBlocking is called from Java with a lambda that invokes the flow as a suspend
        // function, blocking until the import ends.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flow.invoke(scope, continuation));
        return (String) error.getValue();
    }

    private static String importFrom(File image) throws Exception {
        // Fresh states with defaults of 6 digits, 30 seconds and SHA1, for tests that only need
        // the error.
        return importFrom(image, new SnapshotMutableState(""), new SnapshotMutableState(""), new SnapshotMutableState(""), new SnapshotMutableState(6),
                new SnapshotMutableState(30), new SnapshotMutableState(OtpAlgorithm.SHA1));
    }

    @Test
    public void otpauthImageFillsTheForm() throws Exception {
        fr1 issuer = new SnapshotMutableState("");
        fr1 account = new SnapshotMutableState("");
        fr1 secret = new SnapshotMutableState("");
        SnapshotMutableState digits = new SnapshotMutableState(6);
        SnapshotMutableState period = new SnapshotMutableState(30);
        fr1 algorithm = new SnapshotMutableState(OtpAlgorithm.SHA1);
        // The issuer parameter, with + read as a space, wins over the label's prefix before the
        // colon. The account comes from after the colon with %40 decoded. The secret loses its
        // encoded space and its hyphen but keeps its lowercase, and lowercase sha256 is accepted.
        String uri = "otpauth://totp/ACME%20Co:john.doe%40example.com?secret=jbsw%20y3dp-ehpk3pxp&issuer=Acme+Inc&digits=8&period=60&algorithm=sha256";
        assertNull(importFrom(qrPng(uri), issuer, account, secret, digits, period, algorithm));
        assertEquals("Acme Inc", issuer.getValue());
        assertEquals("john.doe@example.com", account.getValue());
        assertEquals("jbakq3syrdoz7pza", secret.getValue());
        assertEquals(8, digits.getValue());
        assertEquals(60, period.getValue());
        assertEquals(OtpAlgorithm.SHA256, algorithm.getValue());

        // A label without a colon is the issuer when no issuer parameter is given.
        assertNull(importFrom(qrPng("otpauth://totp/Example?secret=JBFHX9CSUMMI2IFV"), issuer, account, secret, digits, period, algorithm));
        assertEquals("Example", issuer.getValue());
        assertEquals("", account.getValue());
        // The period held 60 from the first import and returns to 30 when the URI gives none.
        assertEquals(30, period.getValue());
    }

    @Test
    public void imagesThatAreNoTotpCodeAreRefused() throws Exception {
        // As on a device, bytes that are no image decode to no bitmap.
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false);
        File notAnImage = File.createTempFile("note", ".png");
        notAnImage.deleteOnExit();
        java.nio.file.Files.write(notAnImage.toPath(), "not an image".getBytes(StandardCharsets.US_ASCII));
        assertEquals("Could not open or decode that image.", importFrom(notAnImage));
        // The blank square decodes as an image but holds no QR code.
        assertEquals("No QR code detected in image.", importFrom(qrPng(null)));
        // An hotp URI and an https URL both fail the TOTP URI check.
        assertEquals("QR code is not a valid TOTP authenticator URI.", importFrom(qrPng("otpauth://hotp/Example?secret=JBFHX9CSUMMI2IFV")));
        assertEquals("QR code is not a valid TOTP authenticator URI.", importFrom(qrPng("https://example.com/")));
        assertEquals("Authenticator URI is missing required secret key.", importFrom(qrPng("otpauth://totp/Example?issuer=Example")));
        assertEquals("Authenticator secret key is not valid Base32.", importFrom(qrPng("otpauth://totp/Example?secret=JBSW1")));
        // A digit count out of range and one that is not a number get different messages.
        assertEquals("Authenticator digits must be between 6 and 8.", importFrom(qrPng("otpauth://totp/Example?secret=JBFHX9CSUMMI2IFV&digits=9")));
        assertEquals("Authenticator digits setting is invalid. Supported values are 6 to 8 digits.",
                importFrom(qrPng("otpauth://totp/Example?secret=JBFHX9CSUMMI2IFV&digits=abc")));
        // 600 is past the 300-second maximum.
        assertEquals("Authenticator time period must be between 5 and 300 seconds.",
                importFrom(qrPng("otpauth://totp/Example?secret=JBFHX9CSUMMI2IFV&period=600")));
        assertEquals("Unsupported authenticator hash algorithm. Use SHA1, SHA256, or SHA512.",
                importFrom(qrPng("otpauth://totp/Example?secret=JBFHX9CSUMMI2IFV&algorithm=MD5")));
        // A space in the label gives a message of its own, apart from the non-TOTP one.
        assertEquals("QR code is not a valid TOTP URI.", importFrom(qrPng("otpauth://totp/a b?secret=JBFHX9CSUMMI2IFV")));
    }
}
