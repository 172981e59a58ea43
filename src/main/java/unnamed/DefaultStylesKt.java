/*
 * Supplies default layout parameters and a remembered default state for composables. defaultParams
 * is built once at class load from zero or empty values, the default scope and density, and a
 * vertical orientation.
 */
package unnamed;

public abstract class DefaultStylesKt {
    public static final PagedTextLayout defaultParams;

    /**
     * The ColorSpec is kept in the composer's remembered slot and rebuilt only when that slot is
     * empty or a change is reported. It then seeds a state created with ViewModelState.saver.
     */
    public static final ViewModelState rememberDefaults(Composer composer) {
        Object[] objArr = new Object[0];
        StateSaver stateSaver = ViewModelState.saver;
        // The non-short-circuit | makes both changed calls run every time.
        boolean zChanged = composer.changed(0) | composer.changed(0);
        Object rememberedValue = composer.rememberedValue();
        if (zChanged || rememberedValue == ComposerConstants.Empty) {
            rememberedValue = new ColorSpec(0, 17);
            composer.updateRememberedValue(rememberedValue);
        }
        return (ViewModelState) DispatcherFactory.createState(objArr, stateSaver, (ValueProvider) rememberedValue, composer, 0, 4);
    }

    static {
        ZeroMeasureResult zeroMeasureResult = new ZeroMeasureResult(1);
        ScopeProvider scopeProvider = LayoutDefaults.scope(EmptyContext.INSTANCE);
        DensityInfo densityInfo = LayoutDefaults.density();
        long createInsets = CommonUtils.createInsets(0, 0, 15);
        defaultParams = new PagedTextLayout(null, 0, false, 0.0f, zeroMeasureResult, 0.0f, false, scopeProvider, densityInfo, createInsets, EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);
    }
}
