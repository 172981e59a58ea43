/*
 * Unit tests for NodeUtils.parseUpdateConfig, fed hand-built JSON rows for releases, announcements
 * and feature flags. The parse helper fixes every other argument, including the repository and
 * signing certificate that release rows are checked against. The release and announcement builders
 * produce a row that passes. Each test then adds copies with one field broken, and asserts that
 * only the unchanged row comes back. The flag test checks that unpublished or null values leave
 * defaults alone and that an out-of-range interval is clamped.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import unnamed.AnnouncementEntry;
import unnamed.FeatureFlags;
import unnamed.NodeUtils;
import unnamed.PolicySnapshot;
import unnamed.ReleaseEntry;

/** What the policy parser (NodeUtils.parseUpdateConfig) refuses from the fetched tables: each bad row is dropped, the rest kept. */
public class PolicyParserTest {
    /**
     * Manifest URLs must point into this repository's releases; the "elsewhere" row differs only
     * in owner and repository.
     */
    static final String REPOSITORY = "example-owner/Private-vault-android-v2";
    /**
     * This is the certificate digest releases must match. Release rows carry it upper-cased, and
     * the "ok" row is still kept, so the comparison ignores hex letter case.
     */
    static final String CERT = "3beeff138b716168b2f166983d42496b9d24f629b75ee25bdafd16676f06a770";

    static PolicySnapshot parse(JSONArray releases, JSONArray announcements, JSONArray flags) {
        // Every test shares the same base URL and leading arguments and varies only the three
        // arrays.
        return NodeUtils.parseUpdateConfig("https://example-project.supabase.co", 0L, new JSONArray(), releases, announcements, flags, REPOSITORY, CERT);
    }

    static JSONObject release(String id) throws Exception {
        // This baseline passes every check: positive version code, stable channel, published
        // state, full rollout, a manifest under REPOSITORY, a 64-character hex digest built from
        // "ab" repeated 32 times, a small size, a verification time and a start time.
        return new JSONObject().put("id", id).put("version_name", "2.2.0").put("version_code", 8).put("channel", "stable").put("state", "published")
                .put("rollout_percent", 100).put("manifest_url", "https://github.com/" + REPOSITORY + "/releases/download/v2.2.0/update.json")
                .put("apk_sha256", "ab".repeat(32)).put("apk_size_bytes", 1000).put("signing_cert_sha256", CERT.toUpperCase())
                .put("verified_at", "2026-01-01T00:00:00Z").put("available_from", "2026-01-01T00:00:00Z");
    }

    static JSONObject announcement(String id) throws Exception {
        return new JSONObject().put("id", id).put("title", "Upgrade").put("message", "Sunday.").put("state", "published")
                .put("starts_at", "2026-01-01T00:00:00Z");
    }

    @Test
    public void releasesFailingAnyCheckAreDropped() throws Exception {
        // Every row after "ok" breaks one field, named by its id. The checks cover a blank id, a
        // zero code, a non-numeric version name, an unknown channel, a draft, rollout over 100, a
        // foreign repository, the wrong signer, a malformed digest, a size over the limit, missing
        // verification, an unparsable start, and an end equal to the start.
        JSONArray rows = new JSONArray().put(release("ok"))
                .put(release(" "))
                .put(release("no-code").put("version_code", 0))
                .put(release("bad-name").put("version_name", "two"))
                .put(release("channel").put("channel", "nightly"))
                .put(release("draft").put("state", "draft"))
                .put(release("rollout").put("rollout_percent", 101))
                .put(release("elsewhere").put("manifest_url", "https://github.com/other/repo/releases/download/v2.2.0/update.json"))
                .put(release("signer").put("signing_cert_sha256", "00".repeat(32)))
                .put(release("digest").put("apk_sha256", "not-a-digest"))
                .put(release("huge").put("apk_size_bytes", 262144001L))
                .put(release("unverified").put("verified_at", JSONObject.NULL))
                .put(release("no-start").put("available_from", "soon"))
                .put(release("empty-window").put("available_until", "2026-01-01T00:00:00Z"));
        List<String> kept = new ArrayList<>();
        // Only ids are collected, so the assertion also fixes the order and count of the
        // survivors.
        for (ReleaseEntry entry : parse(rows, new JSONArray(), new JSONArray()).releases) {
            kept.add(entry.id);
        }
        assertEquals(List.of("ok"), kept);
    }

    @Test
    public void announcementsFailingAnyCheckAreDropped() throws Exception {
        // Apart from "ok", each row breaks one field: an empty id, a blank title, a null message,
        // an unpublished state, an unparsable start, or an end equal to the start.
        JSONArray rows = new JSONArray().put(announcement("ok").put("min_version_code", 0))
                .put(announcement(""))
                .put(announcement("no-title").put("title", "  "))
                .put(announcement("no-message").put("message", JSONObject.NULL))
                .put(announcement("state").put("state", "pending"))
                .put(announcement("no-start").put("starts_at", "tomorrow"))
                .put(announcement("empty-window").put("ends_at", "2026-01-01T00:00:00Z"));
        List<AnnouncementEntry> kept = parse(new JSONArray(), rows, new JSONArray()).announcements;
        assertEquals(1, kept.size());
        assertEquals("ok", kept.get(0).id);
        // A bound that is not positive sets no limit.
        assertEquals(null, kept.get(0).minVersionCode);
    }

    @Test
    public void unpublishedOrNullFlagsChangeNothingAndTheIntervalIsClamped() throws Exception {
        // The first row is ignored because is_published is false. The second has a null value. The
        // third asks for 100 hours.
        JSONArray rows = new JSONArray()
                .put(new JSONObject().put("flag_key", "online_maintenance").put("boolean_value", true).put("is_published", false))
                .put(new JSONObject().put("flag_key", "feedback_enabled").put("boolean_value", JSONObject.NULL))
                .put(new JSONObject().put("flag_key", "update_check_interval_hours").put("integer_value", 100));
        FeatureFlags flags = parse(new JSONArray(), new JSONArray(), rows).featureFlags;
        // Both flags stay false, so neither the unpublished true nor the null changed the default.
        assertFalse(flags.onlineMaintenance);
        assertFalse(flags.feedbackEnabled);
        // The 100 hours asked for is cut down to 72.
        assertEquals(72, flags.updateCheckIntervalHours);
    }
}
