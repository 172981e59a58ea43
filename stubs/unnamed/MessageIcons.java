/* Stands in for a material icon getter under a renamed holder: the settings feedback row's icon (its vector is not in the first commit). */
package unnamed;

public final class MessageIcons {
    private MessageIcons() {
    }

    public static x41 feedbackIcon() {
        return MaterialIcons.get("MessageIcons.feedbackIcon");
    }
}
