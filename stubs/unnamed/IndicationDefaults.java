/* Stands in for foundation's default indication (DefaultDebugIndication) and the LocalIndication default factory returning it. */
package unnamed;

public final class IndicationDefaults implements IndicationSource, kotlin.jvm.functions.Function0<Object> {
    public static final IndicationDefaults DEFAULT = new IndicationDefaults();

    private IndicationDefaults() {
    }

    @Override
    public Object invoke() {
        return this;
    }
}
