/* Stands in for a material icon getter under a renamed holder: the settings feedback row's icon (its vector is not in the first commit). */
package unnamed;

public final class MessageIcons {
    private static x41 feedbackIcon;

    private MessageIcons() {
    }

    public static x41 feedbackIcon() {
        if (feedbackIcon == null) {
            feedbackIcon = new x41("MessageIcons.feedbackIcon");
        }
        return feedbackIcon;
    }
}
