/*
 * Static helpers covering node-chain searches, cursor geometry, view-tree lookup, the thread's
 * current state snapshot and its read observer, and turning fetched JSON arrays into a validated
 * update policy. The two node searches share one depth-first walk over a node chain and its
 * delegates, and differ only in which match they accept. makeSnapshotWritable and
 * setSnapshotObserver both act on the snapshot held in ExecutionHost.currentSnapshot, and the
 * second undoes what the first set up. parseUpdateConfig skips each release or announcement that
 * fails a check instead of failing the whole parse, while the abstract methods leave text encoding
 * and decoding to subclasses.
 */
package unnamed;

import android.view.View;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class NodeUtils {

    /**
     * Returns info for the first SemanticsModifier reached from cancellable.nodes.head. The result
     * pairs that modifier's node with the attachment flag, the same cancellable and its semantics
     * config.
     */
    public static final SemanticsInfo collectNodeInfo(LayoutNode cancellable, boolean attachedToRoot) {
        ModifierNode current = (ModifierNode) cancellable.nodes.head;
        ModifierNode found = null;
        // The walk runs only when the head's aggregateChildKindSet has bit 8 set, and the same test at the
        // bottom of the loop stops it once a node's aggregateChildKindSet lacks that bit.
        if ((current.aggregateChildKindSet & 8) != 0) {
            // Walk the chain for the first node of kind 8, descending into delegates.
            search:
            for (; current != null; current = current.child) {
                if ((current.kindSet & 8) != 0) {
                    ModifierNode candidate = current;
                    // pending is created only when a delegating node has two or more matching
                    // delegates, so a chain of single delegates never allocates a vector.
                    NodeVector pending = null;
                    while (candidate != null) {
                        if (candidate instanceof SemanticsModifier) {
                            found = candidate;
                            break search;
                        }
                        // A delegating node is expanded rather than accepted: its delegate list is
                        // scanned for nodes whose kinds include bit 8.
                        if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingNode) {
                            int matches = 0;
                            for (ModifierNode node = ((DelegatingNode) candidate).delegate; node != null; node = node.child) {
                                if ((node.kindSet & 8) != 0) {
                                    matches++;
                                    // The first match simply becomes the next candidate. From the
                                    // second match on, the earlier candidate and every further
                                    // match are moved onto pending, so with three matching
                                    // delegates A, B and C the vector holds A, B, C and candidate
                                    // is null.
                                    if (matches == 1) {
                                        candidate = node;
                                    } else {
                                        if (pending == null) {
                                            pending = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (candidate != null) {
                                            pending.add(candidate);
                                            candidate = null;
                                        }
                                        pending.add(node);
                                    }
                                }
                            }
                            // With exactly one match the loop goes on with that delegate directly;
                            // with none or several it falls through and takes the next candidate
                            // from pending.
                            if (matches == 1) {
                                continue;
                            }
                        }
                        // Reached after a node that neither matched nor had exactly one matching
                        // delegate; the next candidate comes from pending.
                        candidate = CursorUtil.pop(pending);
                    }
                }
                if ((current.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        return new SemanticsInfo(found.node, attachedToRoot, cancellable, cancellable.getSemanticsConfig());
    }

    /**
     * Builds a cursor rectangle CursorDefaults.THICKNESS wide, rounded to pixels, at the layout's
     * cursor position for offset after mapping it through text.mapping. Without a layout, the
     * EMPTY rect supplies left, top and bottom. In RTL the x edges are mirrored against width:
     * with left 10, thickness 2 and width 100, LTR gives 10 to 12 and RTL gives 88 to 90.
     */
    public static final RectBounds getBoundingRect(DensityScope density, int offset, MappedText text, TextLayout layout, boolean rtl, int width) {
        RectBounds rect = layout != null ? layout.getCursorRect(text.mapping.mapOffset(offset)) : RectBounds.EMPTY;
        float left = rect.left;
        int thickness = density.roundToPx(CursorDefaults.THICKNESS);
        return new RectBounds(rtl ? (width - left) - thickness : left, rect.top, rtl ? width - left : thickness + left, rect.bottom);
    }

    /**
     * Starts at view, steps to parents through ViewTreeFunctions.PARENT, maps each through
     * ViewTreeFunctions.OWNER and returns the first non-null result.
     */
    public static final ViewTreeOwner getLifecycleOwner(View view) {
        // Throws NullPointerException at once when view is null.
        view.getClass();
        return (ViewTreeOwner) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(SequenceUtils.generate(ViewTreeFunctions.PARENT, view), ViewTreeFunctions.OWNER));
    }

    public static StateSnapshot getCurrentSnapshot() {
        return (StateSnapshot) ExecutionHost.currentSnapshot.get();
    }

    /**
     * Returns the first SemanticsModifier whose mergesDescendants() is true, or null when the walk
     * finds none. A modifier that does not merge neither ends the search nor gets expanded, so the
     * walk moves on to the next candidate from pending.
     */
    public static final SemanticsModifier findFocusTargetNode(LayoutNode cancellable) {
        ModifierNode current = (ModifierNode) cancellable.nodes.head;
        ModifierNode found = null;
        if ((current.aggregateChildKindSet & 8) != 0) {
            // Same walk as collectNodeInfo, but only accepts nodes that merge their descendants.
            search:
            for (; current != null; current = current.child) {
                if ((current.kindSet & 8) != 0) {
                    ModifierNode candidate = current;
                    NodeVector pending = null;
                    while (candidate != null) {
                        if (candidate instanceof SemanticsModifier) {
                            if (((SemanticsModifier) candidate).mergesDescendants()) {
                                found = candidate;
                                break search;
                            }
                        } else if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingNode) {
                            int matches = 0;
                            for (ModifierNode node = ((DelegatingNode) candidate).delegate; node != null; node = node.child) {
                                if ((node.kindSet & 8) != 0) {
                                    matches++;
                                    if (matches == 1) {
                                        candidate = node;
                                    } else {
                                        if (pending == null) {
                                            pending = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (candidate != null) {
                                            pending.add(candidate);
                                            candidate = null;
                                        }
                                        pending.add(node);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        candidate = CursorUtil.pop(pending);
                    }
                }
                if ((current.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        return (SemanticsModifier) found;
    }

    /**
     * Returns a snapshot whose read observer is cleared. The given snapshot is reused when it is a
     * transparent one owned by the current thread; otherwise a new transparent wrapper is made
     * current, and the caller must undo that later, as setSnapshotObserver does when handed a
     * different object.
     */
    public static StateSnapshot makeSnapshotWritable(StateSnapshot snapshot) {
        // Each transparent type is checked with the current thread's id, so a snapshot belonging
        // to another thread is never changed in place.
        if ((snapshot instanceof TransparentMutableSnapshot) && ((TransparentMutableSnapshot) snapshot).threadId == CharUtils.currentThreadId()) {
            ((TransparentMutableSnapshot) snapshot).readObserver = null;
            return snapshot;
        } else if (!(snapshot instanceof TransparentSnapshot) || ((TransparentSnapshot) snapshot).threadId != CharUtils.currentThreadId()) {
            StateSnapshot created = ExecutionHost.wrapTransparent(snapshot, null, false);
            created.makeCurrent();
            return created;
        } else {
            ((TransparentSnapshot) snapshot).readObserver = null;
            return snapshot;
        }
    }

    /**
     * Runs block with observer added to the reads it sees and returns block's result; a null
     * observer runs block directly.
     */
    public static Object runWithReadObserver(ObserverFunction observer, SnapshotBlock block) {
        if (observer == null) {
            return block.produce();
        }
        StateSnapshot current = (StateSnapshot) ExecutionHost.currentSnapshot.get();
        // On the current thread's own transparent mutable snapshot, the observer is merged in
        // place and both observers are put back in finally, so an exception from block still
        // restores them.
        if ((current instanceof TransparentMutableSnapshot) && ((TransparentMutableSnapshot) current).threadId == CharUtils.currentThreadId()) {
            TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) current;
            ObserverFunction previousRead = transparent.readObserver;
            ObserverFunction previousWrite = transparent.writeObserver;
            try {
                ((TransparentMutableSnapshot) current).readObserver = ExecutionHost.mergeReadObservers(observer, previousRead, true);
                ((TransparentMutableSnapshot) current).writeObserver = previousWrite;
                return block.produce();
            } finally {
                transparent.readObserver = previousRead;
                transparent.writeObserver = previousWrite;
            }
        } else {
            StateSnapshot nested;
            // Otherwise a nested snapshot carries the observer. It is a new transparent mutable
            // one when there is no current snapshot or the current one is mutable, and otherwise
            // comes from takeNested.
            if (current == null || (current instanceof MutableStateSnapshot)) {
                nested = new TransparentMutableSnapshot(current instanceof MutableStateSnapshot ? (MutableStateSnapshot) current : null, observer, null, true, false);
            } else if (observer == null) {
                return block.produce();
            } else {
                nested = current.takeNested(observer);
            }
            // The nested snapshot is current only while block runs. The previous current is
            // restored before disposal, and both steps sit in finally blocks so they happen even
            // if block throws.
            try {
                StateSnapshot previous = nested.makeCurrent();
                try {
                    return block.produce();
                } finally {
                    StateSnapshot.restoreCurrent(previous);
                }
            } finally {
                nested.dispose();
            }
        }
    }

    public abstract int encodeToBytes(String text, byte[] out, int offset, int length);

    /**
     * Declares DecodingException, so callers must handle bytes that a subclass cannot decode.
     */
    public abstract String decodeToString(byte[] bytes, int offset, int length) throws DecodingException;

    /**
     * Returns null when key is absent, holds JSON null or holds the string "null"; otherwise
     * optString gives the value as text, so a number 5 comes back as "5".
     */
    public static String optNonNullString(JSONObject json, String key) {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        String optString = json.optString(key, "");
        if (Equality.areEqual(optString, "null")) {
            return null;
        }
        return optString;
    }

    /**
     * Builds a PolicySnapshot from the fetched arrays. Only the first policy object is read, with
     * revision raised to at least 1; with no policy the defaults are singleton true, revision 1
     * and no timestamp. Each release and announcement is checked field by field and skipped at the
     * first failed check, so one bad entry never stops the rest.
     */
    public static PolicySnapshot parseUpdateConfig(String source, long fetchedAt, JSONArray policies, JSONArray releases, JSONArray announcements, JSONArray flags, String repository, String signingCertSha256) {
        JSONObject policy = policies.length() > 0 ? policies.optJSONObject(0) : null;
        PolicyState policyState = policy != null ? new PolicyState(policy.optBoolean("singleton", true), Math.max(1L, policy.optLong("revision", 1L)), DataUtils.parseTimestamp(optNonNullString(policy, "updated_at"))) : new PolicyState(true, 1L, null);
        // Base that every accepted manifest_url must begin with; repository is inserted as given.
        String downloadBase = HashUtils.concat("https://github.com/", repository, "/releases/download/");
        FileList releaseList = Equality.newList();
        int releaseCount = releases.length();
        for (int i = 0; i < releaseCount; i++) {
            JSONObject release = releases.optJSONObject(i);
            if (release != null) {
                String id = optNonNullString(release, "id");
                if (id == null || StringUtils.isBlank(id)) {
                    continue;
                }
                // version_code must be positive, and version_name, cut to 64 characters, must
                // match VERSION_NAME; a missing version_code reads as -1 and is rejected.
                int versionCode = release.optInt("version_code", -1);
                String versionName = DataUtils.truncate(optNonNullString(release, "version_name"), 64);
                if (versionCode <= 0 || !UpdatePatterns.VERSION_NAME.matches(versionName)) {
                    continue;
                }
                ReleaseChannel channel = EnumParsers.parseChannel(optNonNullString(release, "channel"));
                if (channel == null) {
                    continue;
                }
                ReleaseState state = EnumParsers.parseState(optNonNullString(release, "state"));
                // Unknown states and drafts are dropped.
                if (state == null || state == ReleaseState.DRAFT) {
                    continue;
                }
                // rollout_percent must lie between 0 and 100; a missing value reads as -1 and
                // fails.
                int rolloutPercent = release.optInt("rollout_percent", -1);
                if (rolloutPercent < 0 || rolloutPercent >= 101) {
                    continue;
                }
                String manifestUrl = optNonNullString(release, "manifest_url");
                if (manifestUrl == null) {
                    manifestUrl = "";
                }
                // Whitespace is trimmed before the exact comparison below, so for versionName
                // 1.2.0 only the base followed by v1.2.0/update.json is accepted.
                manifestUrl = StringUtils.trim(manifestUrl).toString();
                // The manifest must live under this repository's release tag for the version.
                if (!Equality.areEqual(manifestUrl, downloadBase + "v" + versionName + "/update.json")) {
                    continue;
                }
                // The release's digest is normalized by normalizeDigest, while signingCertSha256
                // is compared exactly as passed in.
                String signingCert = DataUtils.normalizeDigest(optNonNullString(release, "signing_cert_sha256"));
                if (!signingCert.equals(signingCertSha256)) {
                    continue;
                }
                String rawApkSha256 = optNonNullString(release, "apk_sha256");
                String apkSha256;
                // apk_sha256 is optional, but when present it is trimmed and lowercased with
                // Locale.ROOT before the SHA256 pattern check, so upper-case input passes if its
                // lowercase form matches.
                if (rawApkSha256 != null) {
                    apkSha256 = StringUtils.trim(rawApkSha256).toString().toLowerCase(Locale.ROOT);
                } else {
                    apkSha256 = null;
                }
                if (apkSha256 != null && !UpdatePatterns.SHA256.matches(apkSha256)) {
                    continue;
                }
                long sizeValue;
                Long apkSize;
                // A size counts only when present, not null and positive. A zero or negative size
                // becomes null instead of rejecting the entry, but a size above 262144000 does
                // reject it.
                if (release.has("apk_size_bytes") && !release.isNull("apk_size_bytes") && (sizeValue = release.optLong("apk_size_bytes", -1L)) > 0L) {
                    apkSize = sizeValue;
                } else {
                    apkSize = null;
                }
                if (apkSize != null && apkSize > 262144000L) {
                    continue;
                }
                Long verifiedAt = DataUtils.parseTimestamp(optNonNullString(release, "verified_at"));
                // Published releases need a hash, a size and a verification time.
                if (state == ReleaseState.PUBLISHED && (apkSha256 == null || apkSize == null || verifiedAt == null)) {
                    continue;
                }
                // available_from is required, and available_until, when present, must be strictly
                // later, so equal times drop the entry.
                Long availableFrom = DataUtils.parseTimestamp(optNonNullString(release, "available_from"));
                if (availableFrom == null) {
                    continue;
                }
                long from = availableFrom;
                Long availableUntil = DataUtils.parseTimestamp(optNonNullString(release, "available_until"));
                if (availableUntil != null && availableUntil <= from) {
                    continue;
                }
                // Priority, notes cut to 4000 characters, and the created and updated times are
                // not checked here.
                ReleasePriority priority = EnumParsers.parsePriority(optNonNullString(release, "priority"));
                String releaseNotes = DataUtils.truncate(optNonNullString(release, "release_notes"), 4000);
                Long createdAt = DataUtils.parseTimestamp(optNonNullString(release, "created_at"));
                Long updatedAt = DataUtils.parseTimestamp(optNonNullString(release, "updated_at"));
                releaseList.add(new ReleaseEntry(id, versionCode, versionName, channel, priority, state, rolloutPercent, releaseNotes, manifestUrl, apkSha256, apkSize, signingCert, verifiedAt, from, availableUntil, createdAt, updatedAt));
            }
        }
        FileList releaseEntries = Equality.build(releaseList);
        FileList announcementList = Equality.newList();
        int announcementCount = announcements.length();
        for (int i2 = 0; i2 < announcementCount; i2++) {
            JSONObject announcement = announcements.optJSONObject(i2);
            if (announcement != null) {
                String id = optNonNullString(announcement, "id");
                if (id == null || StringUtils.isBlank(id)) {
                    continue;
                }
                // Title and message are cut to 120 and 2000 characters and must not be blank after
                // cutting.
                String title = DataUtils.truncate(optNonNullString(announcement, "title"), 120);
                String message = DataUtils.truncate(optNonNullString(announcement, "message"), 2000);
                if (StringUtils.isBlank(title) || StringUtils.isBlank(message)) {
                    continue;
                }
                ArticleStatus state = AnnouncementParsers.parseState(optNonNullString(announcement, "state"));
                if (state == null) {
                    continue;
                }
                // starts_at is required, and ends_at, if given, must be strictly later, in the
                // same way as the release window.
                Long startsAt = DataUtils.parseTimestamp(optNonNullString(announcement, "starts_at"));
                if (startsAt == null) {
                    continue;
                }
                long start = startsAt;
                Long endsAt = DataUtils.parseTimestamp(optNonNullString(announcement, "ends_at"));
                if (endsAt != null && endsAt <= start) {
                    continue;
                }
                AnnouncementPresentation presentation = PresentationParsers.parsePresentation(optNonNullString(announcement, "presentation"));
                TargetChannel targetChannel = AnnouncementParsers.parseChannel(optNonNullString(announcement, "target_channel"));
                int minValue;
                Integer minVersionCode;
                // Version bounds are kept only when positive and become null otherwise; min is
                // never compared with max.
                if (announcement.has("min_version_code") && !announcement.isNull("min_version_code") && (minValue = announcement.optInt("min_version_code", -1)) > 0) {
                    minVersionCode = minValue;
                } else {
                    minVersionCode = null;
                }
                int maxValue;
                Integer maxVersionCode;
                if (announcement.has("max_version_code") && !announcement.isNull("max_version_code") && (maxValue = announcement.optInt("max_version_code", -1)) > 0) {
                    maxVersionCode = maxValue;
                } else {
                    maxVersionCode = null;
                }
                RepeatMode repeatMode = PresentationParsers.parseRepeatMode(optNonNullString(announcement, "repeat_mode"));
                Long createdAt = DataUtils.parseTimestamp(optNonNullString(announcement, "created_at"));
                Long updatedAt = DataUtils.parseTimestamp(optNonNullString(announcement, "updated_at"));
                announcementList.add(new AnnouncementEntry(id, title, message, presentation, targetChannel, minVersionCode, maxVersionCode, state, repeatMode, start, endsAt, createdAt, updatedAt));
            }
        }
        FileList announcementEntries = Equality.build(announcementList);
        int flagCount = flags.length();
        // Defaults that stay in effect when a flag is absent, unpublished or has a null value.
        int intervalHours = 12;
        boolean betaEnabled = false;
        boolean feedbackEnabled = false;
        boolean maintenance = false;
        // Flags are applied in array order, so when a key appears twice the last published entry
        // wins.
        for (int i3 = 0; i3 < flagCount; i3++) {
            JSONObject flag = flags.optJSONObject(i3);
            // A flag without is_published counts as published.
            if (flag != null && flag.optBoolean("is_published", true)) {
                String flagKey = optNonNullString(flag, "flag_key");
                if (flagKey != null) {
                    // The hashCode switch picks a branch and equals confirms the key, so a
                    // different key with a colliding hash is ignored and unknown keys change
                    // nothing.
                    switch (flagKey.hashCode()) {
                        case -1784166265:
                            if (flagKey.equals("feedback_enabled") && !flag.isNull("boolean_value")) {
                                feedbackEnabled = flag.optBoolean("boolean_value", feedbackEnabled);
                            }
                            break;
                        case -809441054:
                            if (flagKey.equals("update_check_interval_hours") && !flag.isNull("integer_value")) {
                                // The interval is clamped to 6 through 72 hours: 3 becomes 6, 100
                                // becomes 72, and a non-numeric value falls back to 12.
                                intervalHours = Math.min(72, Math.max(6, flag.optInt("integer_value", 12)));
                            }
                            break;
                        case -39836889:
                            if (flagKey.equals("online_maintenance") && !flag.isNull("boolean_value")) {
                                maintenance = flag.optBoolean("boolean_value", maintenance);
                            }
                            break;
                        case 639916981:
                            if (flagKey.equals("beta_enrollment_enabled") && !flag.isNull("boolean_value")) {
                                betaEnabled = flag.optBoolean("boolean_value", betaEnabled);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return new PolicySnapshot(2, fetchedAt, source, policyState, releaseEntries, announcementEntries, new FeatureFlags(intervalHours, betaEnabled, feedbackEnabled, maintenance));
    }

    /**
     * Undoes makeSnapshotWritable. When the same snapshot came back, observer is written back as
     * its read observer; when a new one was created, previous is made current again and created is
     * disposed.
     */
    public static void setSnapshotObserver(StateSnapshot previous, StateSnapshot created, ObserverFunction observer) {
        if (previous == created) {
            if (previous instanceof TransparentMutableSnapshot) {
                ((TransparentMutableSnapshot) previous).readObserver = observer;
            } else if (previous instanceof TransparentSnapshot) {
                ((TransparentSnapshot) previous).readObserver = observer;
            } else {
                // Reuse is expected only for the two transparent types; any other type is logged
                // rather than thrown.
                Logger2.error(previous, "Non-transparent snapshot was reused: ");
            }
        } else {
            // Throws NullPointerException before any restore when created is null.
            created.getClass();
            StateSnapshot.restoreCurrent(previous);
            created.dispose();
        }
    }

    /**
     * Null-tolerant equality: the same reference, including two nulls, is equal; otherwise first
     * must be non-null and its equals decides, so (null, x) is false for any non-null x.
     */
    public static boolean safeEquals(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }

    public static void applyCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        jy1.u(hash, composer, value, setter);
    }
}
