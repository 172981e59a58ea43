/*
 * Reads an announcement's state and target channel from the policy tables' text values. An unknown
 * state gives null (the entry is dropped); an unknown or missing channel means everyone.
 */
package unnamed;

public final class AnnouncementParsers {
    private AnnouncementParsers() {
    }

    public static ArticleStatus parseState(String value) {
        String key = EnumParsers.normalize(value);
        for (ArticleStatus status : ArticleStatus.values()) {
            if (status.apiName.equals(key)) {
                return status;
            }
        }
        return null;
    }

    public static TargetChannel parseChannel(String value) {
        String key = EnumParsers.normalize(value);
        for (TargetChannel channel : TargetChannel.values()) {
            if (channel.key.equals(key)) {
                return channel;
            }
        }
        return TargetChannel.ALL;
    }
}
