/*
 * Captures the arguments of a render call so it can be repeated later with a Composer supplied at
 * invoke time; each invoke passes the same tag, name, flag, function and default mask back to
 * CursorUtil.render.
 */
package unnamed;

import kotlin.Unit;

public final class ArgsForwarder implements Function2 {

    public final String tag;
    public final String name;
    public final boolean active;
    public final Function0 appContext;
    public final int $$changed;
    public final int $$default;

    public ArgsForwarder(final String tag, final String name, final boolean active, final Function0 appContext, final int $$changed, final int $$default) {
        this.tag = tag;
        this.name = name;
        this.active = active;
        this.appContext = appContext;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is only unboxed and its value is unused; anything other than an
        // Integer fails the cast.
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Sets the lowest bit of the stored change flags before they are passed on, so 0b110
        // becomes 0b111.
        final int n = this.$$changed | 0x1;
        final String tag = this.tag;
        final String name = this.name;
        final boolean active = this.active;
        final Function0 appContext = this.appContext;
        final int $$default = this.$$default;
        CursorUtil.render(tag, name, active, appContext, composer, Bits.updateChangedFlags(n), $$default);
        return Unit.INSTANCE;
    }
}
