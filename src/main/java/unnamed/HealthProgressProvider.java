package unnamed;

/** The health bar's progress: the health score (0..100) as a fraction. */
public final class HealthProgressProvider implements yw0 {
    public final int healthScore;

    public HealthProgressProvider(int healthScore) {
        this.healthScore = healthScore;
    }

    @Override
    public Object b() {
        return healthScore / 100f;
    }
}
