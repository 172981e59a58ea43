/*
 * Reads the policy cache file the policy refresh writes (schemaVersion 2). It counts only while
 * younger than the snapshot's own check interval and not more than five minutes in the future.
 */
package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the cache file into a PolicySnapshot or null. read loads the whole file as UTF-8 text,
 * hands the JSON object to parse, then checks the snapshot's fetch time against the age window.
 * Every failure path ends in null rather than an exception, so a missing, unreadable, malformed,
 * wrong-schema or stale file all look the same to callers. parse builds the policy state, feature
 * flags, releases and announcements in that order.
 */
public final class PolicyCacheReader {
    private PolicyCacheReader() {
    }

    public static PolicySnapshot read(File file, long now) {
        if (file == null || !file.isFile()) {
            return null;
        }
        PolicySnapshot snapshot;
        try {
            // Any exception is swallowed here and becomes null, whether it comes from reading the
            // file, from JSON syntax, or from a required key that parse finds missing.
            snapshot = parse(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
        if (snapshot == null) {
            return null;
        }
        // A negative age means the fetch time lies ahead of now. With the default interval of 12
        // hours the upper bound is 12 * 3600000 = 43200000 ms, so an age of 43200001 fails while
        // -300000 still passes. The long literal keeps the product in long arithmetic. An interval
        // of 0 accepts only ages from -300000 to 0.
        long age = now - snapshot.fetchedAtEpochMs;
        if (age < -300000L || age > snapshot.featureFlags.updateCheckIntervalHours * 3600000L) {
            return null;
        }
        return snapshot;
    }

    private static Long optLong(JSONObject o, String key) throws org.json.JSONException {
        // An absent key and an explicit JSON null both come back as null, so the field stays empty
        // instead of taking a default.
        return o.has(key) && !o.isNull(key) ? o.getLong(key) : null;
    }

    private static Integer optInt(JSONObject o, String key) throws org.json.JSONException {
        return o.has(key) && !o.isNull(key) ? o.getInt(key) : null;
    }

    private static PolicySnapshot parse(JSONObject root) throws org.json.JSONException {
        // A missing or non-numeric schemaVersion reads as -1, and any value other than 2 yields
        // null before anything else is read.
        if (root.optInt("schemaVersion", -1) != 2) {
            return null;
        }
        JSONObject stateObject = root.getJSONObject("policyState");
        PolicyState policyState = new PolicyState(stateObject.optBoolean("singleton", true), stateObject.optLong("revision", 1L), optLong(stateObject, "updatedAtEpochMs"));
        JSONObject flagsObject = root.getJSONObject("featureFlags");
        FeatureFlags flags = new FeatureFlags(flagsObject.optInt("updateCheckIntervalHours", 12), flagsObject.optBoolean("betaEnrollmentEnabled", false),
                flagsObject.optBoolean("feedbackEnabled", false), flagsObject.optBoolean("onlineMaintenance", false));
        List<ReleaseEntry> releases = new ArrayList<>();
        JSONArray releasesArray = root.getJSONArray("releases");
        for (int i = 0; i < releasesArray.length(); i++) {
            JSONObject o = releasesArray.getJSONObject(i);
            ReleaseChannel channel = EnumParsers.parseChannel(o.getString("channel"));
            ReleaseState state = EnumParsers.parseState(o.getString("state"));
            // A release with an unrecognised channel or state is dropped on its own. A missing
            // required field throws instead, and the whole snapshot is lost.
            if (channel == null || state == null) {
                continue;
            }
            releases.add(new ReleaseEntry(o.getString("id"), o.getInt("versionCode"), o.getString("versionName"), channel,
                    EnumParsers.parsePriority(o.optString("priority")), state, o.getInt("rolloutPercent"), o.optString("releaseNotes", ""),
                    o.getString("manifestUrl"), o.has("apkSha256") && !o.isNull("apkSha256") ? o.getString("apkSha256") : null, optLong(o, "apkSizeBytes"),
                    o.getString("signingCertSha256"), optLong(o, "verifiedAtEpochMs"), o.getLong("availableFromEpochMs"),
                    optLong(o, "availableUntilEpochMs"), optLong(o, "createdAtEpochMs"), optLong(o, "updatedAtEpochMs")));
        }
        List<AnnouncementEntry> announcements = new ArrayList<>();
        JSONArray announcementsArray = root.getJSONArray("announcements");
        for (int i = 0; i < announcementsArray.length(); i++) {
            JSONObject o = announcementsArray.getJSONObject(i);
            ArticleStatus state = AnnouncementParsers.parseState(o.getString("state"));
            if (state == null) {
                continue;
            }
            announcements.add(new AnnouncementEntry(o.getString("id"), o.getString("title"), o.getString("message"),
                    PresentationParsers.parsePresentation(o.optString("presentation")), AnnouncementParsers.parseChannel(o.optString("targetChannel")),
                    optInt(o, "minVersionCode"), optInt(o, "maxVersionCode"), state, PresentationParsers.parseRepeatMode(o.optString("repeatMode")),
                    o.getLong("startsAtEpochMs"), optLong(o, "endsAtEpochMs"), optLong(o, "createdAtEpochMs"), optLong(o, "updatedAtEpochMs")));
        }
        // The schema is written as the literal 2, which the check above has already confirmed.
        return new PolicySnapshot(2, root.getLong("fetchedAtEpochMs"), root.optString("sourceOrigin", ""), policyState, releases, announcements, flags);
    }
}
