/* Stands in for Play services' GOOGLE_PLAY_SERVICES_VERSION_CODE (the version the app needs) under a renamed holder. */
package unnamed;

public final class PlayServicesVersion {
    private PlayServicesVersion() {
    }

    public static final int REQUIRED = 12451000;
}
