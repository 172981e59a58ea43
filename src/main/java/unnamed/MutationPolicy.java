/*
 * Bundles unrelated helpers behind one final class that implements several interfaces. Instances
 * carry only an int mode, which equivalent and toString switch on: 6 compares by identity, every
 * other mode goes through Equality.areEqual, and the menu callbacks ignore it and do nothing.
 * Static helpers turn exceptions into user-facing restore, backup, sync and password messages by
 * keyword matching on lowercased text, redact messages before every Log call, gate cached feature
 * flags by age, parse two string options, and convert a PreferenceStore to and from a
 * PreferenceMapProto. Three Compose-style restartable functions draw a text field's container,
 * decorations and indicator line, each opening and closing its composer groups in matching pairs
 * and registering a restarter that re-invokes it. Shared state is limited to reflection handles in
 * LayoutDebugCache and FieldColors cached on each ColorPalette.
 */
package unnamed;

import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.compose.foundation.BorderModifierNodeElement;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.net.ssl.SSLSocket;

import org.json.JSONException;

/**
 * One instance serves every listed interface; only equivalent and toString read mode, the two TLS
 * methods inspect only the socket passed in, and the menu callbacks ignore their arguments.
 */
public final class MutationPolicy implements TlsSocketAdapterFactory, CharSequenceSupplier, MenuPresenterCallback,
        MenuBuilderCallback, EquivalencePolicy, ComposeDefaults {
    public static final IndexedSupplier CONST_ONE_ZERO_A = new IndexedSupplier(1);
    public static final IndexedSupplier CONST_ZERO = new IndexedSupplier(0);
    /**
     * Shared policy instances that differ only in mode; since equivalent and toString special-case
     * just 6 and 12, all other modes behave identically in both methods.
     */
    public static final MutationPolicy MODE_ONE = new MutationPolicy(1);
    public static final MutationPolicy MODE_TWO = new MutationPolicy(2);
    public static final MutationPolicy MODE_FIVE = new MutationPolicy(5);
    /**
     * Mode 6 compares with ==, so two equal but distinct objects, such as two separately built
     * equal strings, count as different under this policy.
     */
    public static final MutationPolicy REFERENTIAL_EQUALITY_POLICY = new MutationPolicy(6);
    public static final MutationPolicy MODE_EIGHT = new MutationPolicy(8);
    public static final MutationPolicy MODE_NINE = new MutationPolicy(9);
    public static final MutationPolicy MODE_TEN = new MutationPolicy(10);
    public static final ErrorReporter LIST_FIFTEEN = new ErrorReporter(15);
    public static final ErrorReporter LIST_SIXTEEN = new ErrorReporter(16);
    public static final ErrorReporter LIST_SEVENTEEN = new ErrorReporter(17);
    public static final ErrorReporter LIST_EIGHTEEN = new ErrorReporter(18);
    /**
     * Mode 12 prints as StructuralEqualityPolicy and compares through Equality.areEqual, the same
     * path every mode other than 6 takes.
     */
    public static final MutationPolicy MODE_TWELVE = new MutationPolicy(12);
    public static final MutationPolicy MODE_THIRTEEN = new MutationPolicy(13);
    public static final ErrorReporter LIST_TWENTY = new ErrorReporter(20);
    public static final ErrorReporter LIST_TWENTY_ONE = new ErrorReporter(21);
    public static final MutationPolicy MODE_FIFTEEN = new MutationPolicy(15);
    public static final MutationPolicy MODE_SIXTEEN = new MutationPolicy(16);
    public static final MutationPolicy MODE_EIGHTEEN = new MutationPolicy(18);
    public static final ErrorReporter LIST_TWENTY_EIGHT = new ErrorReporter(28);
    public static final SharedDefaults SHARED_DEFAULTS = new SharedDefaults();

    /**
     * Final, so a policy's behavior is fixed at construction; read only by equivalent and
     * toString.
     */
    public final int mode;

    public MutationPolicy(int mode) {
        this.mode = mode;
    }

    /**
     * The view argument is never read; every policy built this way has mode 23, which takes the
     * default branch in both equivalent and toString.
     */
    public MutationPolicy(ActionMenuView view) {
        mode = 23;
    }

    /**
     * Returns false whenever the property cannot be read: a missing class or method, a failed
     * invocation, or a result that is not a Boolean all fall through to the final return.
     */
    public static final boolean isDebugLayoutEnabled() {
        Class cachedClass = LayoutDebugCache.systemPropertiesClass;
        try {
            // SystemProperties.getBoolean is looked up once through reflection and cached
            if (LayoutDebugCache.systemPropertiesClass == null) {
                // The class is stored before getDeclaredMethod runs, so if the method lookup
                // throws, later calls skip this block, find getBooleanMethod null and return false
                // without looking it up again.
                LayoutDebugCache.getBooleanMethod = (LayoutDebugCache.systemPropertiesClass = Class.forName("android.os.SystemProperties"))
                        .getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            Method method = LayoutDebugCache.getBooleanMethod;
            Boolean flag = null;
            Object result;
            if (method != null) {
                // getBoolean is static, so the receiver is null; Boolean.FALSE is the fallback
                // value handed to the property lookup itself.
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            if (result instanceof Boolean) {
                flag = (Boolean) result;
            }
            if (flag != null) {
                return flag;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * changed is not read; the palette comes from the LOCAL_PALETTE composition local, and the
     * colors are built once per palette by rememberCardColors.
     */
    public static FieldColors currentCardColors(int changed, UiComposer composer) {
        return rememberCardColors((ColorPalette) composer.consume(PaletteTokens.LOCAL_PALETTE), composer);
    }

    /**
     * Only the exception's simple class name is logged, never its message or stack trace, so text
     * carried inside the exception does not reach the log. e must be non-null here, unlike in
     * logWarning.
     */
    public static void logError(String tag, String message, Exception e) {
        String safeMessage = redactSensitive(message);
        String simpleName = e.getClass().getSimpleName();
        // Anonymous classes have an empty simple name; StringComparer.isBlank sends those to the
        // word Exception so the log line never ends in an empty type.
        String typeName = StringComparer.isBlank(simpleName) ? "Exception" : simpleName;
        try {
            // The tag is the fixed prefix joined to the caller's tag; any Throwable thrown by
            // Log.e is swallowed, so logging can never fail the caller.
            Log.e("PrivateVaultV2:".concat(tag), safeMessage + " | Error: " + typeName);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Classifies a restore failure by first match: cancellation, crypto failure, locked vault,
     * unsupported format, storage, missing assets, unreadable file, damaged data, then UNEXPECTED.
     * A chain whose text fits several groups gets the earliest one, so reordering these blocks
     * changes what users see.
     */
    public static VaultStatus restoreErrorStatus(Exception exc) {
        if (exc instanceof CancellationException) {
            return new VaultStatus(RestoreErrorKind.CANCELLED, "Restore cancelled", "Restore cancelled.", 24);
        }
        // Collect class names and messages of up to six causes for keyword matching
        StringBuilder sb = new StringBuilder();
        int i = 0;
        Throwable th = exc;
        // The counter caps the walk at six throwables, bounding the text built from long cause
        // chains.
        while (th != null && i < 6) {
            sb.append(th.getClass().getName());
            sb.append(' ');
            String message = th.getMessage();
            if (message == null) {
                message = "";
            }
            sb.append(message);
            sb.append('\n');
            th = th.getCause();
            i++;
        }
        // Example: an IOException wrapping javax.crypto.AEADBadTagException yields text containing
        // javax.crypto.aeadbadtagexception, which matches aeadbadtag below although only the outer
        // type is tested with instanceof.
        String lowerCase = sb.toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // The instanceof tests look only at exc itself; causes are recognized only through the
        // lowercased text. AEADBadTagException and BadPaddingException both extend
        // GeneralSecurityException, so any top-level security exception lands here.
        if ((exc instanceof AEADBadTagException) || (exc instanceof BadPaddingException) || (exc instanceof GeneralSecurityException) || StringComparer.contains(lowerCase, "aeadbadtag", false) || StringComparer.contains(lowerCase, "bad decrypt", false) || StringComparer.contains(lowerCase, "bad_decrypt", false) || StringComparer.contains(lowerCase, "mac check", false) || StringComparer.contains(lowerCase, "tag mismatch", false) || StringComparer.contains(lowerCase, "wrong password", false)) {
            return new VaultStatus(RestoreErrorKind.AUTH_OR_DAMAGED_PASSWORD, "Unable to restore backup", "The backup password is incorrect, or the backup file is damaged. Check your backup password and try again.", true, true);
        }
        // Tested after the crypto rule, so a chain mentioning both a tag mismatch and a locked
        // vault reports the password case.
        if (StringComparer.contains(lowerCase, "vault is locked", false) || StringComparer.contains(lowerCase, "unlocked session", false) || StringComparer.contains(lowerCase, "session changed", false) || StringComparer.contains(lowerCase, "session invalidated", false) || StringComparer.contains(lowerCase, "wiped", false)) {
            return new VaultStatus(RestoreErrorKind.VAULT_LOCKED, "Vault locked", "Your vault was locked. Unlock it and try again.", 24);
        }
        if (StringComparer.contains(lowerCase, "unrecognized backup file header", false) || StringComparer.contains(lowerCase, "unrecognized file header", false) || StringComparer.contains(lowerCase, "unsupported backup schema", false) || StringComparer.contains(lowerCase, "unsupported legacy backup", false)) {
            return new VaultStatus(RestoreErrorKind.UNSUPPORTED_FORMAT, "Unsupported backup file", "This backup format is not supported.", 8);
        }
        // An "exceeds maximum supported size" message counts as a storage shortage, not a format
        // problem.
        if (StringComparer.contains(lowerCase, "insufficient device storage", false) || StringComparer.contains(lowerCase, "no space left", false) || StringComparer.contains(lowerCase, "enospc", false) || StringComparer.contains(lowerCase, "exceeds maximum supported size", false)) {
            return new VaultStatus(RestoreErrorKind.INSUFFICIENT_STORAGE, "Not enough storage", "Not enough storage space to restore this backup.", 24);
        }
        if (StringComparer.contains(lowerCase, "missing media payload", false) || StringComparer.contains(lowerCase, "missing encrypted", false) || StringComparer.contains(lowerCase, "missing required", false) || StringComparer.contains(lowerCase, "missing thumbnail", false) || StringComparer.contains(lowerCase, "missing document", false)) {
            return new VaultStatus(RestoreErrorKind.MISSING_REFERENCED_ASSETS, "Incomplete backup", "Some required backup files are missing. Your existing vault has not been changed.", 8);
        }
        // FileNotFoundException and SecurityException are matched by type only on exc; deeper in
        // the chain, only the listed phrases are recognized.
        if ((exc instanceof FileNotFoundException) || (exc instanceof SecurityException) || StringComparer.contains(lowerCase, "couldn't open", false) || StringComparer.contains(lowerCase, "could not open", false) || StringComparer.contains(lowerCase, "permission denial", false)) {
            return new VaultStatus(RestoreErrorKind.FILE_UNACCESSIBLE, "Unable to open file", "Private Vault couldn't open this file. Choose the backup again.", 8);
        }
        // EOFException or JSONException at the top, or any listed phrase anywhere in the chain,
        // means damaged data; this is the last keyword rule before the fallback.
        if ((exc instanceof EOFException) || (exc instanceof JSONException) || StringComparer.contains(lowerCase, "truncated", false) || StringComparer.contains(lowerCase, "sha-256 mismatch", false) || StringComparer.contains(lowerCase, "payload integrity", false) || StringComparer.contains(lowerCase, "corrupt", false) || StringComparer.contains(lowerCase, "invalid manifest", false) || StringComparer.contains(lowerCase, "invalid header", false) || StringComparer.contains(lowerCase, "pvm1", false) || StringComparer.contains(lowerCase, "pvt1", false) || StringComparer.contains(lowerCase, "blank id", false) || StringComparer.contains(lowerCase, "duplicate record", false)) {
            return new VaultStatus(RestoreErrorKind.INCOMPLETE_OR_DAMAGED, "Damaged backup file", "This backup is incomplete or damaged.", 8);
        }
        // Reached when nothing matched, including a chain whose messages are all null and whose
        // class names contain no listed phrase.
        return new VaultStatus(RestoreErrorKind.UNEXPECTED, "Unable to restore backup", "Something went wrong while reading this backup. Check the file and try again.", false, true);
    }

    /**
     * Maps a backup failure to one user message, first matching rule winning. A null e fails every
     * instanceof test, reads as an empty message and reaches the generic text at the end.
     */
    public static String backupErrorMessage(Exception e) {
        if (e instanceof CancellationException) {
            return "Backup cancelled.";
        }
        if (e instanceof BackupException) {
            return "Some vault items could not be read. Your previous backup has been kept.";
        }
        if (e instanceof GeneralSecurityException) {
            return "Some vault files could not be verified for this backup. Your previous backup has been kept.";
        }
        // Unlike restoreErrorStatus, only e's own message is inspected; causes are ignored.
        String message = e != null ? e.getMessage() : null;
        String lowerCase = (message == null ? "" : message).toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // The bare session keyword makes any message that mentions a session read as a locked
        // vault, and it is tested before the password and size rules.
        if (StringComparer.contains(lowerCase, "vault is locked", false) || StringComparer.contains(lowerCase, "session", false) || StringComparer.contains(lowerCase, "wiped", false)) {
            return "Your vault was locked. Unlock it and try again.";
        }
        if (StringComparer.contains(lowerCase, "some vault items could not be read", false)) {
            return "Some vault items could not be read. Your previous backup has been kept.";
        }
        // The bare characters keyword already covers the 12-character phrase. Example: "Password
        // must contain at least 12 characters" is returned verbatim by the branch below.
        if (StringComparer.contains(lowerCase, "at least 12 characters", false) || StringComparer.contains(lowerCase, "characters", false)) {
            // Password rule messages are shown to the user as they are
            if (e != null) {
                String ruleMessage = e.getMessage();
                if (ruleMessage != null) {
                    return ruleMessage;
                }
            }
            return "Please choose a stronger backup password.";
        }
        // Size is tested before free space, so a message containing both "exceeds maximum" and "no
        // space" reports the 2 GiB limit.
        if (StringComparer.contains(lowerCase, "2 gib", false) || StringComparer.contains(lowerCase, "exceeds maximum", false)) {
            return "This backup exceeds the 2 GiB file size limit. Choose a smaller backup scope and try again.";
        }
        if (StringComparer.contains(lowerCase, "no space", false) || StringComparer.contains(lowerCase, "enospc", false)) {
            return "Not enough storage to complete the backup.";
        }
        // Here "not found" or "integrity" anywhere in the message maps to the same verification
        // wording a top-level GeneralSecurityException gets.
        if (StringComparer.contains(lowerCase, "missing encrypted", false) || StringComparer.contains(lowerCase, "not found", false) || StringComparer.contains(lowerCase, "integrity", false) || StringComparer.contains(lowerCase, "sha-256", false)) {
            return "Some vault files could not be verified for this backup. Your previous backup has been kept.";
        }
        return "Backup could not be completed. Your previous backup has been kept.";
    }

    /**
     * th must be non-null and only its own message is read. Credential phrases are tested first,
     * so "not connected" asks to reconnect even though it also contains connect;
     * UnknownHostException and SocketTimeoutException are recognized by type on th only.
     */
    public static String driveSyncErrorMessage(Throwable th) {
        String message = th.getMessage();
        if (message == null) {
            message = "";
        }
        String lowerCase = message.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return (StringComparer.contains(lowerCase, "permission", false) || StringComparer.contains(lowerCase, "revoked", false) || StringComparer.contains(lowerCase, "not connected", false) || StringComparer.contains(lowerCase, "authorization", false)) ? "Reconnect your Google account to continue." : ((th instanceof UnknownHostException) || (th instanceof SocketTimeoutException) || StringComparer.contains(lowerCase, "network", false) || StringComparer.contains(lowerCase, "connect", false)) ? "Check your internet connection and try again." : "Could not sync with Google Drive right now. Please try again.";
    }

    /**
     * Returns FeatureFlags.DEFAULT unless the snapshot exists, has status 2 and is fresh; only
     * then are its flags copied, with the interval clamped.
     */
    public static FeatureFlags resolveFeatureFlags(PolicySnapshot policyDefaults, long currentTimeMs) {
        FeatureFlags flags = FeatureFlags.DEFAULT;
        if (policyDefaults == null || policyDefaults.status != 2) {
            return flags;
        }
        // Only snapshots from at most five minutes ahead to one day old are trusted
        long age = currentTimeMs - policyDefaults.fetchedAtMs;
        // Example: fetchedAtMs ten minutes after currentTimeMs gives age -600000, below -300000,
        // so DEFAULT is returned; a snapshot 23 hours old gives 82800000 and passes.
        if (age < -300000L || age > 86400000L) {
            return flags;
        }
        FeatureFlags snapshotFlags = policyDefaults.flags;
        // Clamps to 6..72 hours: an interval of 2 becomes 6, 100 becomes 72, 24 stays 24. The
        // three booleans are copied unchanged.
        int hours = Math.min(72, Math.max(6, snapshotFlags.intervalHours));
        return new FeatureFlags(hours, snapshotFlags.primaryEnabled, snapshotFlags.secondaryEnabled, snapshotFlags.tertiaryEnabled);
    }

    /**
     * null, blank input and every value that differs from "dialog" after StringComparer.trim and
     * JsonUtils.lowercase under Locale.US give BANNER, so unknown values never fail.
     */
    public static AnnouncementPresentation parseDisplayStyle(String str) {
        String lowerCase = str != null ? StringComparer.trim(str).toString() : null;
        if (lowerCase != null) {
            Locale locale = Locale.US;
            lowerCase = JsonUtils.lowercase(locale, lowerCase, locale);
        }
        return Equality.areEqual(lowerCase, "dialog") ? AnnouncementPresentation.DIALOG : AnnouncementPresentation.BANNER;
    }

    /**
     * Same normalization as parseDisplayStyle; only "repeat" selects EVERY_SESSION, and everything else,
     * null included, gives ONCE.
     */
    public static RepeatMode parseRepeatMode(String str) {
        String lowerCase = str != null ? StringComparer.trim(str).toString() : null;
        if (lowerCase != null) {
            Locale locale = Locale.US;
            lowerCase = JsonUtils.lowercase(locale, lowerCase, locale);
        }
        return Equality.areEqual(lowerCase, "repeat") ? RepeatMode.EVERY_SESSION : RepeatMode.ONCE;
    }

    /**
     * Builds the FieldColors once per palette and stores it on palette.cachedFieldColors; later
     * calls return that same object without reading the tokens or SelectionColorsLocal again.
     */
    public static FieldColors rememberCardColors(ColorPalette palette, UiComposer composer) {
        FieldColors colors = palette.cachedFieldColors;
        // The replace group opens before the cache check and closes with end(false) on both paths,
        // so the composer's group structure stays balanced whether or not colors are built.
        composer.startReplaceGroup(1540400102);
        if (colors == null) {
            // Every color comes from a palette token by index; the disabled variants are token 18
            // or 19 at 38% alpha plus one at 12% alpha, and the four UNSPECIFIED entries leave
            // those slots without a color. Argument order must follow the FieldColors constructor
            // exactly.
            colors = new FieldColors(PaletteTokens.fromToken(palette, 18), PaletteTokens.fromToken(palette, 18), ColorValue.withAlpha(0.38f, PaletteTokens.fromToken(palette, 18)), PaletteTokens.fromToken(palette, 18), ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, PaletteTokens.fromToken(palette, 26), PaletteTokens.fromToken(palette, 2), (SelectionColors) composer.consume(SelectionColorsLocal.LOCAL), PaletteTokens.fromToken(palette, 26), PaletteTokens.fromToken(palette, 24), ColorValue.withAlpha(0.12f, PaletteTokens.fromToken(palette, 18)), PaletteTokens.fromToken(palette, 2), PaletteTokens.fromToken(palette, 19), PaletteTokens.fromToken(palette, 19), ColorValue.withAlpha(0.38f, PaletteTokens.fromToken(palette, 18)), PaletteTokens.fromToken(palette, 19), PaletteTokens.fromToken(palette, 19), PaletteTokens.fromToken(palette, 19), ColorValue.withAlpha(0.38f, PaletteTokens.fromToken(palette, 18)), PaletteTokens.fromToken(palette, 2), PaletteTokens.fromToken(palette, 26), PaletteTokens.fromToken(palette, 19), ColorValue.withAlpha(0.38f, PaletteTokens.fromToken(palette, 18)), PaletteTokens.fromToken(palette, 2), PaletteTokens.fromToken(palette, 19), PaletteTokens.fromToken(palette, 19), ColorValue.withAlpha(0.38f, PaletteTokens.fromToken(palette, 18)), PaletteTokens.fromToken(palette, 19), PaletteTokens.fromToken(palette, 19), PaletteTokens.fromToken(palette, 19), ColorValue.withAlpha(0.38f, PaletteTokens.fromToken(palette, 18)), PaletteTokens.fromToken(palette, 2), PaletteTokens.fromToken(palette, 19), PaletteTokens.fromToken(palette, 19), ColorValue.withAlpha(0.38f, PaletteTokens.fromToken(palette, 19)), PaletteTokens.fromToken(palette, 19), PaletteTokens.fromToken(palette, 19), PaletteTokens.fromToken(palette, 19), ColorValue.withAlpha(0.38f, PaletteTokens.fromToken(palette, 19)), PaletteTokens.fromToken(palette, 19));
            palette.cachedFieldColors = colors;
        }
        composer.end(false);
        return colors;
    }

    /**
     * th must be non-null. Order: lock or session, the 12-character rule, a reused password, then
     * GeneralSecurityException by type, then generic text.
     */
    public static String passwordErrorMessage(Throwable th) {
        String message = th.getMessage();
        if (message == null) {
            message = "";
        }
        String lowerCase = message.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (StringComparer.contains(lowerCase, "vault is locked", false) || StringComparer.contains(lowerCase, "session", false)) {
            return "Your vault was locked. Unlock it and try again.";
        }
        // The exception's own message is shown as is; the fallback applies only if this second
        // getMessage call returns null.
        if (StringComparer.contains(lowerCase, "at least 12 characters", false)) {
            String message2 = th.getMessage();
            return message2 == null ? "Use at least 12 characters for your new password." : message2;
        }
        if (StringComparer.contains(lowerCase, "choose a different", false)) {
            return "Choose a different vault password.";
        }
        if (th instanceof GeneralSecurityException) {
            return "Could not verify encryption credentials. Please try again.";
        }
        return "Operation could not be completed. Please try again.";
    }

    /**
     * Decodes a PreferenceMapProto from input into a PreferenceStore, turning each one-of value
     * into its Java type. Parse failures become DataCorruptedException; any other Throwable,
     * checked or not, is rethrown unchanged through sneakyThrow, so an IOException reaches callers
     * without being declared.
     */
    public static PreferenceStore readPreferences(FileInputStream input) {
        try {
            PreferenceMapProto proto;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                proto = PreferenceMapProto.parseFrom(input);
            } catch (ProtoParseException e) {
                // The parse exception is kept as the cause for diagnosis.
                throw new DataCorruptedException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            // The working store filled by the loop; the returned store is a separate instance
            // built from its map.
            PreferenceStore store = new PreferenceStore(false);
            PreferencePair[] extensionRegistry = Arrays.copyOf(pairs, 0);
            store.checkMutable();
            if (extensionRegistry.length > 0) {
                PreferencePair firstPair = extensionRegistry[0];
                throw null;
            }
            Map preferencesMap = proto.getPreferencesMap();
            preferencesMap.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
                String name = (String) entry.getKey();
                PreferenceValueProto valueProto = (PreferenceValueProto) entry.getValue();
                // A null name or value throws NullPointerException here, which leaves through the
                // outer catch unchanged.
                name.getClass();
                valueProto.getClass();
                int valueCase = valueProto.getValueCase();
                // A value case of 0 skips the table and maps to -1; every other case number is
                // translated through ValueCaseIndex.CASES into one of the branches below.
                switch (valueCase == 0 ? -1 : ValueCaseIndex.CASES[HashUtils.ordinal(valueCase)]) {
                    // Both an unset one-of and the explicit not-set case reject the whole file as
                    // corrupted rather than skipping the key.
                    case -1:
                        throw new DataCorruptedException("Value case is null.", null);
                    case 1:
                        store.put(new PreferenceKey(name), Boolean.valueOf(valueProto.getBoolean()));
                        break;
                    case 2:
                        store.put(new PreferenceKey(name), Float.valueOf(valueProto.getFloat()));
                        break;
                    case 3:
                        store.put(new PreferenceKey(name), Double.valueOf(valueProto.getDouble()));
                        break;
                    case 4:
                        store.put(new PreferenceKey(name), Integer.valueOf(valueProto.getInteger()));
                        break;
                    case 5:
                        store.put(new PreferenceKey(name), Long.valueOf(valueProto.getLong()));
                        break;
                    case 6: {
                        PreferenceKey key = new PreferenceKey(name);
                        String stringValue = valueProto.getString();
                        stringValue.getClass();
                        store.put(key, stringValue);
                        break;
                    }
                    // String sets are stored as the collection ListOps.toSet returns, not as the
                    // proto's own list.
                    case 7: {
                        PreferenceKey key2 = new PreferenceKey(name);
                        ProtoStringList strCollection = valueProto.getStringSet().getStrings();
                        strCollection.getClass();
                        store.put(key2, ListOps.toSet(strCollection));
                        break;
                    }
                    case 8: {
                        PreferenceKey key3 = new PreferenceKey(name);
                        ByteChunk value = valueProto.getBytes();
                        int size = value.size();
                        byte[] bytes;
                        // Zero-length values share ProtoInternal.EMPTY_BYTES; any other size gets
                        // a fresh array of exactly that size filled by copyTo.
                        if (size == 0) {
                            bytes = ProtoInternal.EMPTY_BYTES;
                        } else {
                            bytes = new byte[size];
                            value.copyTo(size, bytes);
                        }
                        bytes.getClass();
                        store.put(key3, bytes);
                        break;
                    }
                    case 9:
                        throw new DataCorruptedException("Value not set.", null);
                    // Any case number not handled above ends in ErrorReporter.unreachable; the
                    // null return is reached only if that call returns.
                    default:
                        ErrorReporter.unreachable();
                        return null;
                }
            }
            // The result wraps a new LinkedHashMap copy of the working map with the true flag, so
            // later changes to the working store do not reach it.
            Map preferencesMap2 = store.asMap();
            return new PreferenceStore(new LinkedHashMap(preferencesMap2), true);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * message must be non-null, since Pattern.matcher throws NullPointerException on null input.
     * Each step runs on the previous step's output.
     */
    public static String redactSensitive(String message) {
        // Masks credentials, bearer tokens, content/file URIs, e-mail addresses and URLs with query strings
        String redacted = Pattern.compile("(?i)(password|secret|key|dek|kek|token|pin|seed|apikey)=[^&\\s]+")
                .matcher(message).replaceAll("$1=[REDACTED]");
        // Example: "Bearer ab.c-d" becomes "Bearer [REDACTED]"; $1 keeps the prefix in its
        // original spelling and spacing.
        redacted = Pattern.compile("(?i)(bearer\\s+)[a-zA-Z0-9_\\-\\.]+").matcher(redacted).replaceAll("$1[REDACTED]");
        redacted = Pattern.compile("(content|file)://\\S+").matcher(redacted).replaceAll("$1://[REDACTED]");
        redacted = Pattern.compile("[a-zA-Z0-9._%+\\-]+@[a-zA-Z0-9.\\-]+\\.[a-zA-Z]{2,}").matcher(redacted)
                .replaceAll("[REDACTED_EMAIL]");
        redacted = Pattern.compile("https?://[^\\s?]+\\?\\S+").matcher(redacted).replaceAll("[REDACTED_URL]");
        return redacted;
    }

    /**
     * Same redaction and tag prefix as logError, but e may be null; then only the redacted message
     * is logged at warning level.
     */
    public static void logWarning(String tag, String message, Exception e) {
        String safeMessage = redactSensitive(message);
        if (e != null) {
            String simpleName = e.getClass().getSimpleName();
            String typeName = StringComparer.isBlank(simpleName) ? "Exception" : simpleName;
            try {
                Log.w("PrivateVaultV2:".concat(tag), safeMessage + " | Exception: " + typeName);
            } catch (Throwable ignored) {
            }
        } else {
            try {
                Log.w("PrivateVaultV2:".concat(tag), safeMessage);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Encodes the store as a PreferenceMapProto and writes it to output; each value's runtime type
     * picks its one-of setter. t must be a PreferenceStore, or the cast throws ClassCastException.
     */
    public static void writePreferences(Object t, OutputSink output) throws IOException {
        Map preferences = ((PreferenceStore) t).asMap();
        ProtoBuilder groupBuilder = PreferenceMapProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
            PreferenceKey preferenceKey = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String name = preferenceKey.name;
            PreferenceValueProto valueProto;
            if (value instanceof Boolean) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                boolean booleanValue = (Boolean) value;
                // copyOnWrite precedes every direct write to builder.instance, so an instance
                // already returned by build is not changed by later setters.
                builder.copyOnWrite();
                PreferenceValueProto.setBoolean((PreferenceValueProto) builder.instance, booleanValue);
                valueProto = (PreferenceValueProto) builder.build();
            } else if (value instanceof Float) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                float floatValue = ((Number) value).floatValue();
                builder.copyOnWrite();
                PreferenceValueProto.setFloat((PreferenceValueProto) builder.instance, floatValue);
                valueProto = (PreferenceValueProto) builder.build();
            } else if (value instanceof Double) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                builder.copyOnWrite();
                PreferenceValueProto.setDouble((PreferenceValueProto) builder.instance, doubleValue);
                valueProto = (PreferenceValueProto) builder.build();
            } else if (value instanceof Integer) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                int intValue = ((Number) value).intValue();
                builder.copyOnWrite();
                PreferenceValueProto.setInteger((PreferenceValueProto) builder.instance, intValue);
                valueProto = (PreferenceValueProto) builder.build();
            } else if (value instanceof Long) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                long longValue = ((Number) value).longValue();
                builder.copyOnWrite();
                PreferenceValueProto.setLong((PreferenceValueProto) builder.instance, longValue);
                valueProto = (PreferenceValueProto) builder.build();
            } else if (value instanceof String) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                String stringValue = (String) value;
                builder.copyOnWrite();
                PreferenceValueProto.setString((PreferenceValueProto) builder.instance, stringValue);
                valueProto = (PreferenceValueProto) builder.build();
            } else if (value instanceof Set) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                ProtoBuilder setBuilder = StringSetProto.newBuilder();
                Iterable strings = (Iterable) (Set) value;
                setBuilder.copyOnWrite();
                StringSetProto.addAllStrings((StringSetProto) setBuilder.instance, strings);
                builder.copyOnWrite();
                PreferenceValueProto.setStringSet((PreferenceValueProto) builder.instance, (StringSetProto) setBuilder.build());
                valueProto = (PreferenceValueProto) builder.build();
            } else {
                // For any other type Logger2.fail is called and the method returns, so nothing at
                // all is written to output for this store.
                if (!(value instanceof byte[])) {
                    Logger2.fail("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                byte[] bytes = (byte[]) value;
                ByteChunk chunk = ByteChunk.copyFrom(bytes, 0, bytes.length);
                builder.copyOnWrite();
                PreferenceValueProto.setBytes((PreferenceValueProto) builder.instance, chunk);
                valueProto = (PreferenceValueProto) builder.build();
            }
            groupBuilder.getClass();
            groupBuilder.copyOnWrite();
            // One map entry per preference name; the value proto for the current entry is built
            // above before this put.
            PreferenceMapProto.mutablePreferencesMap((PreferenceMapProto) groupBuilder.instance).put(name, valueProto);
        }
        ProtoMessage message = (PreferenceMapProto) groupBuilder.build();
        // The buffer size is min(serializedSize, 4096): a 300-byte message gets a 300-byte buffer,
        // a 10000-byte one a 4096-byte buffer.
        int serializedSize = message.computeSerializedSize(null);
        Logger logger = CodedOutput.LOGGER;
        int i = 4096;
        if (serializedSize <= 4096) {
            i = serializedSize;
        }
        CodedOutput codedOutput = new CodedOutput(output, i);
        message.writeTo(codedOutput);
        // Bytes still held in codedOutput's buffer reach output only through this flush; position
        // 0 means nothing is pending.
        if (codedOutput.position > 0) {
            codedOutput.flushBuffer();
        }
    }

    @Override
    public boolean isConscryptSocket(SSLSocket sSLSocket) {
        return StringPrefixes.startsWith(sSLSocket.getClass().getName(),
                Equality.joinStrings(".", "com.google.android.gms.org.conscrypt"), false);
    }

    /**
     * The menu callbacks are inert: state and mode changes do nothing, and clicks and canHandle
     * always report false.
     */
    @Override
    public void onSessionStateChanged(MenuModel menu, boolean z) {
    }

    @Override
    public TlsSocketAdapter buildSocketAdapter(SSLSocket sSLSocket) throws NoSuchMethodException {
        Class socketClass;
        Class originalClass = socketClass = sSLSocket.getClass();
        // Walk up the hierarchy to the platform OpenSSL socket implementation
        while (!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketClass = socketClass.getSuperclass();
            if (socketClass == null) {
                // Reached when getSuperclass runs past Object without a match; the message names
                // the socket's original class.
                throw new AssertionError(Equality.joinStrings(originalClass, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new OpenSslSocketAdapter(socketClass);
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        switch (this.mode) {
            case 6:
                return first == second;
            default:
                return Equality.areEqual(first, second);
        }
    }

    @Override
    public boolean onMenuItemClicked(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
    }

    /**
     * Draws a text field container: a border whose color and width follow enabled and focus state,
     * over an animated container color. changed holds a three-bit slot per parameter, where 4
     * means the caller saw a change and 2 means it did not; defaults bits 8, 0x40 and 0x80 mark
     * modifier, focusedThickness and unfocusedThickness as omitted.
     */
    public void ContainerBox(boolean enabled, InteractionTracker interactionSource, UiModifier modifier, FieldColors colors,
            OutlineShape shape, float focusedThickness, float unfocusedThickness, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1035477640);
        // Slots: enabled at bits 1-3, a constant false at 4-6, interactionSource at 7-9; the
        // modifier slot is asked only when the caller left it empty, and an omitted modifier is
        // marked 0xc00.
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changed(false) ? 32 : 16)
                | (composer.changed(interactionSource) ? 256 : 128);
        int modifierDefault = defaults & 8;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int dirtyFlags = dirty | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            int bits;
            // An omitted thickness is marked unchanged (524288) without asking the composer,
            // because its value comes from the fixed default.
            if ((defaults & 0x40) == 0 && composer.changed(focusedThickness)) {
                bits = 1048576;
            } else {
                bits = 524288;
            }
            dirtyFlags |= bits;
        }
        if ((0xc00000 & changed) == 0) {
            int bits;
            if ((defaults & 0x80) == 0 && composer.changed(unfocusedThickness)) {
                bits = 8388608;
            } else {
                bits = 4194304;
            }
            dirtyFlags |= bits;
        }
        // 0x2492493 keeps bit 0 and the low bit of every slot; equality with 0x2492492 means no
        // forced recomposition and every tested slot reporting same, so the whole body can be
        // skipped.
        if ((0x2492493 & dirtyFlags) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means defaults were resolved in an earlier
            // composition, so the passed values are kept and only the slots of defaulted thickness
            // arguments are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyFlags &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyFlags &= 0xfe3fffff;
                }
            } else {
                // Otherwise omitted arguments get their defaults: BaseModifier.INSTANCE, 2.0
                // focused and 1.0 unfocused thickness.
                if (modifierDefault != 0) {
                    actualModifier = BaseModifier.INSTANCE;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyFlags &= ~0x380000;
                    focusedThickness = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyFlags &= 0xfe3fffff;
                    unfocusedThickness = 1.0F;
                }
            }
            composer.endDefaults();
            // Focus is read as state from interactionSource, so a focus change recomposes this
            // function; the interactionSource slot is passed on as (dirtyFlags >> 6) & 0xe.
            boolean focused = (Boolean) InteractionStates.collectFocused(interactionSource, composer, dirtyFlags >> 6 & 0xe).getValue();
            float padding = TextFieldLayout.CONTENT_PADDING;
            long indicatorColor;
            // Disabled wins over focus: a disabled field uses the disabled indicator color even
            // while focused.
            if (!enabled) {
                indicatorColor = colors.disabledIndicatorColor;
            } else if (focused) {
                indicatorColor = colors.focusedIndicatorColor;
            } else {
                indicatorColor = colors.unfocusedIndicatorColor;
            }
            // Colors and thickness animate only while the field is enabled
            StateValue indicatorState;
            // Each branch has its own group key, so the animated and the plain state live in
            // separate slots and toggling enabled swaps one for the other instead of reusing it.
            if (enabled) {
                composer.startReplaceGroup(1023053998);
                indicatorState = ColorAnimations.animateColor(indicatorColor, AnimationSpecs.tween(150, 6, null), composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1023165505);
                indicatorState = StateHelpers.rememberUpdated(new ColorValue(indicatorColor), composer);
                composer.end(false);
            }
            StateValue thicknessState;
            if (enabled) {
                composer.startReplaceGroup(1023269417);
                // While enabled the width animates toward focusedThickness when focused and
                // unfocusedThickness otherwise; a disabled field always uses unfocusedThickness
                // with no animation.
                thicknessState = DpAnimations.animateDp(focused ? focusedThickness : unfocusedThickness,
                        AnimationSpecs.tween(150, 6, null), composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1023478388);
                thicknessState = StateHelpers.rememberUpdated(new DpValue(unfocusedThickness), composer);
                composer.end(false);
            }
            float thickness = ((DpValue) thicknessState.getValue()).value;
            long lineColor = ((ColorValue) indicatorState.getValue()).value;
            // Width and color read from the two states in this composition are bundled into one
            // StrokeSpec state for the border.
            StateValue strokeState = StateHelpers.rememberUpdated(new StrokeSpec(thickness, new SolidFill(lineColor)), composer);
            // The container color animates in every case, disabled included, unlike the indicator
            // color and width above.
            StateValue containerState = ColorAnimations.animateColor(
                    !enabled ? colors.disabledContainerColor
                            : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor,
                    AnimationSpecs.tween(150, 6, null), composer, 48);
            StrokeSpec stroke = (StrokeSpec) strokeState.getValue();
            float strokeWidth = stroke.width;
            SolidFill strokeBrush = (SolidFill) stroke.brush;
            UiModifier bordered = actualModifier.then(new BorderModifierNodeElement(strokeWidth, strokeBrush, shape));
            // The container color is handed on as a reference to the state's value getter, wrapped
            // in DeferredColor, rather than as the color read now.
            StatePropertyRef containerRef = new StatePropertyRef(containerState, StateValue.class, "value",
                    "getValue()Ljava/lang/Object;", 0, 3);
            DeferredColor containerColor = new DeferredColor(containerRef);
            // The border element is chained onto the modifier first, then the IndicatorDrawer
            // wrapper, and BoxLayout.box receives the combined modifier.
            BoxLayout.box(androidx.compose.ui.draw.a.b(bordered, new IndicatorDrawer(22, shape, containerColor)), composer, 0);
        }
        RestartHandle scope = composer.endRestartGroup();
        // When a restart handle exists, the restarter re-invokes ContainerBox with the resolved
        // modifier and thickness values and the original changed and defaults masks.
        if (scope != null) {
            scope.block = new ContainerBoxRestarter(this, enabled, interactionSource, actualModifier, colors, shape,
                    focusedThickness, unfocusedThickness, changed, defaults);
        }
    }

    /**
     * Forwards to TextFieldLayout.layout; its own work is tracking which parameters changed and
     * supplying default content padding. dirty covers value through leadingIcon plus one constant
     * slot; dirty1 covers trailingIcon, two null slots, supportingText, colors and fixed bits.
     */
    public void DecorationBox(String value, ComposableSlot innerTextField, boolean enabled, boolean singleLine,
            VisualTransform visualTransformation, InteractionTracker interactionSource, ComposableSlot label,
            ComposableSlot placeholder, ComposableSlot leadingIcon, ComposableSlot trailingIcon,
            ComposableSlot supportingText, FieldColors colors, PaddingSpec contentPadding, ContainerSlot container,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-350442135);
        int dirty;
        // A nonzero slot in changed means the caller already knows whether value changed, so the
        // composer is not asked; the same test repeats for each slot below.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int lowBit = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(singleLine) ? 2048 : 1024;
        }
        int highBit = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(visualTransformation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(false) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        // dirty1 is built without consulting changed: trailingIcon, two null arguments,
        // supportingText and colors are compared directly, while 0xd80000 and 0x10000 are fixed
        // bits, the latter in contentPadding's slot.
        int dirty1 = 0xd80000 | (composer.changedInstance(trailingIcon) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(supportingText) ? 2048 : lowBit)
                | (composer.changed(colors) ? 16384 : highBit) | 0x10000;
        PaddingSpec padding;
        // Skips only when bit 0 is clear and every tested low bit in both masks reads same:
        // 0x12492493 against 0x12492492 for dirty and 0x492493 against 0x492492 for dirty1.
        if ((0x12492493 & dirty) == 306783378 && (0x492493 & dirty1) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            padding = contentPadding;
        } else {
            composer.startDefaults();
            int dirty2;
            // Either way contentPadding's slot 0x70000 is cleared; when defaults are evaluated,
            // the caller's contentPadding is replaced by a PaddingBox with
            // TextFieldLayout.CONTENT_PADDING on all four sides.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty1 & ~0x70000;
                padding = contentPadding;
            } else {
                float inset = TextFieldLayout.CONTENT_PADDING;
                padding = new PaddingBox(inset, inset, inset, inset);
                dirty2 = dirty1 & ~0x70000;
            }
            composer.endDefaults();
            // The shifts re-pack each slot into the positions TextFieldLayout.layout's two masks
            // expect. Example: value's bits 1-3 shifted left by 3 land in 0x70 of the first mask.
            int shiftedLeft3 = dirty << 3;
            int shiftedRight3 = dirty >> 3;
            int shiftedRight9 = dirty >> 9;
            int shifted21 = dirty2 << 21;
            TextFieldLayout.layout(value, innerTextField, visualTransformation, label, placeholder, leadingIcon,
                    trailingIcon, supportingText, singleLine, enabled, interactionSource, padding, colors, container,
                    composer,
                    shiftedRight3 & 0x1c00 | (shiftedLeft3 & 0x70 | 6 | shiftedLeft3 & 0x380) | shiftedRight9 & 0xe000
                    | shiftedRight9 & 0x70000 | shiftedRight9 & 0x380000 | shifted21 & 0x1c00000
                    | shifted21 & 0xe000000 | shifted21 & 0x70000000,
                    shiftedRight3 & 0xe000 | (dirty2 >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380
                    | shiftedRight9 & 0x1c00) | dirty2 << 6 & 0x380000 | 0xc00000);
        }
        RestartHandle scope = composer.endRestartGroup();
        // The restarter receives the resolved padding, so a restart passes the padding actually
        // used rather than the caller's original argument.
        if (scope != null) {
            scope.block = new DecorationBoxRestarter(this, value, innerTextField, enabled, singleLine,
                    visualTransformation, interactionSource, label, placeholder, leadingIcon, trailingIcon,
                    supportingText, colors, padding, container, changed);
        }
    }

    /**
     * Draws a line of the given thickness and color along modifier. Only modifier is compared for
     * skipping; the thickness and color slots are filled by the constant 0xb0.
     */
    public void IndicatorLine(UiModifier modifier, float thickness, long color, UiComposer composer, int changed) {
        composer.startRestartGroup(-1498258020);
        // Example: an unchanged modifier gives 2, and (2 | 0xb0) & 0x93 is 0x92 = 146, so the body
        // is skipped when the composer allows, provided changed adds no bits in that mask; a
        // changed modifier gives 4, whose bit 1 is clear, so the line is redrawn.
        if ((((composer.changed(modifier) ? 4 : 2) | changed | 0xb0) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Whenever defaults are evaluated, the passed thickness and color are replaced by
                // 3.0 and the current color of palette token 26, so callers' values are kept only
                // on the skip-defaults path.
                int level = LineTokens.LEVEL;
                color = PaletteTokens.currentFromToken(26, composer);
                thickness = 3.0F;
            }
            composer.endDefaults();
            // The modifier is extended through the foundation layout helpers with the thickness,
            // then given color and RectangleOutline, and BoxLayout.box receives the result.
            BoxLayout.box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.d(
                    modifier.then(androidx.compose.foundation.layout.c.a), thickness), color, RectangleOutline.INSTANCE),
                    composer, 0);
        }
        RestartHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter carries the possibly replaced thickness and color, not the caller's
            // originals.
            scope.block = new IndicatorLineRestarter(this, modifier, thickness, color, changed);
        }
    }

    @Override
    public boolean canHandle(MenuModel menu) {
        return false;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 6:
                return "ReferentialEqualityPolicy";
            case 12:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates with its own
        // type; the RuntimeException return type lets callers write throw sneakyThrow(th), so the
        // Java type checker treats that path as ending.
        throw (T) thrown;
    }
}
