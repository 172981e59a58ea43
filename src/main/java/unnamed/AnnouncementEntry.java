/*
 * One published announcement from the policy tables. Some callers use other names for the same
 * values: status (state), startsAt/endsAt, audience (targetChannel), minVersion/maxVersion and
 * dismissScope (repeatMode).
 */
package unnamed;

import java.util.Objects;

/**
 * An immutable value: every field is final and set once in the constructor, three of them with
 * defaults applied there, so equals, hashCode and toString all see the defaulted values.
 */
public final class AnnouncementEntry {
    public final String id;
    public final String title;
    public final String message;
    public final AnnouncementPresentation presentation;
    public final TargetChannel targetChannel;
    public final Integer minVersionCode;
    public final Integer maxVersionCode;
    public final ArticleStatus state;
    public final RepeatMode repeatMode;
    public final long startsAtEpochMs;
    public final Long endsAtEpochMs;
    public final Long createdAtEpochMs;
    public final Long updatedAtEpochMs;

    public AnnouncementEntry(String id, String title, String message, AnnouncementPresentation presentation, TargetChannel targetChannel,
            Integer minVersionCode, Integer maxVersionCode, ArticleStatus state, RepeatMode repeatMode, long startsAtEpochMs,
            Long endsAtEpochMs, Long createdAtEpochMs, Long updatedAtEpochMs) {
        this.id = id;
        this.title = title;
        this.message = message;
        // A null presentation becomes BANNER, a null channel ALL and a null repeat mode
        // EVERY_SESSION, while state, the version bounds and every timestamp except startsAt keep
        // null as given; for example, an entry built with presentation null equals one built with
        // BANNER.
        this.presentation = presentation == null ? AnnouncementPresentation.BANNER : presentation;
        this.targetChannel = targetChannel == null ? TargetChannel.ALL : targetChannel;
        this.minVersionCode = minVersionCode;
        this.maxVersionCode = maxVersionCode;
        this.state = state;
        this.repeatMode = repeatMode == null ? RepeatMode.EVERY_SESSION : repeatMode;
        this.startsAtEpochMs = startsAtEpochMs;
        this.endsAtEpochMs = endsAtEpochMs;
        this.createdAtEpochMs = createdAtEpochMs;
        this.updatedAtEpochMs = updatedAtEpochMs;
    }

    public ArticleStatus getStatus() {
        return state;
    }

    public long getStartsAt() {
        return startsAtEpochMs;
    }

    public Long getEndsAt() {
        return endsAtEpochMs;
    }

    public TargetChannel getAudience() {
        return targetChannel;
    }

    public Integer getMinVersion() {
        return minVersionCode;
    }

    public Integer getMaxVersion() {
        return maxVersionCode;
    }

    public RepeatMode getDismissScope() {
        return repeatMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnouncementEntry)) {
            return false;
        }
        AnnouncementEntry that = (AnnouncementEntry) other;
        // Compares all thirteen fields: the long start time by ==, the enums by identity, which
        // holds because each enum constant is a single instance, and the nullable strings,
        // integers and longs through Objects.equals, so two nulls match.
        return startsAtEpochMs == that.startsAtEpochMs && Objects.equals(id, that.id) && Objects.equals(title, that.title)
                && Objects.equals(message, that.message) && presentation == that.presentation && targetChannel == that.targetChannel
                && Objects.equals(minVersionCode, that.minVersionCode) && Objects.equals(maxVersionCode, that.maxVersionCode)
                && state == that.state && repeatMode == that.repeatMode && Objects.equals(endsAtEpochMs, that.endsAtEpochMs)
                && Objects.equals(createdAtEpochMs, that.createdAtEpochMs) && Objects.equals(updatedAtEpochMs, that.updatedAtEpochMs);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal entries always hash
        // alike; the primitive start time is boxed by Objects.hash.
        return Objects.hash(id, title, message, presentation, targetChannel, minVersionCode, maxVersionCode, state, repeatMode,
                startsAtEpochMs, endsAtEpochMs, createdAtEpochMs, updatedAtEpochMs);
    }

    @Override
    public String toString() {
        // Prints only id, title, presentation, channel, state and the start and end times;
        // message, version bounds, repeat mode and the creation and update times are left out, so
        // two unequal entries can print alike.
        return "AnnouncementEntry(id=" + id + ", title=" + title + ", presentation=" + presentation + ", targetChannel=" + targetChannel
                + ", state=" + state + ", startsAtEpochMs=" + startsAtEpochMs + ", endsAtEpochMs=" + endsAtEpochMs + ")";
    }
}
