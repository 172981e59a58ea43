/*
 * Reads an announcement's presentation and repeat mode; unknown or missing values give the banner
 * shown every session.
 */
package unnamed;

public final class PresentationParsers {
    private PresentationParsers() {
    }

    public static AnnouncementPresentation parsePresentation(String value) {
        String key = EnumParsers.normalize(value);
        for (AnnouncementPresentation presentation : AnnouncementPresentation.values()) {
            if (presentation.key.equals(key)) {
                return presentation;
            }
        }
        return AnnouncementPresentation.BANNER;
    }

    public static RepeatMode parseRepeatMode(String value) {
        String key = EnumParsers.normalize(value);
        for (RepeatMode mode : RepeatMode.values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return RepeatMode.EVERY_SESSION;
    }
}
