/* Stands in for androidx.activity.EdgeToEdge's default navigation-bar scrims. */
package unnamed;

public final class SystemBarColors {
    public static final int lightScrim = 0xE6FFFFFF;
    public static final int darkScrim = 0x801B1B1B;

    private SystemBarColors() {
    }
}
