package unnamed;

/** Trailing icon of the setup password field (kind 2): a button that shows or hides the passwords, with the visibility icons ScreenLambda pairs with the flag (the first commit keeps no description for it). */
public final class qo2 implements cx0 {
    public final fr1 visible;
    public final int kind;

    public qo2(fr1 visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        boolean shown = (Boolean) visible.getValue();
        ComposerImpl c = (ComposerImpl) composer;
        Object toggle = c.rememberedValue();
        if (toggle == s30.a || ((Toggle) toggle).state != visible) {
            toggle = new Toggle(visible);
            c.updateRememberedValue(toggle);
        }
        x41 icon = shown ? lo2.h() : jo2.g();
        t61.i(toggle, null, false, null, null, null,
                (Function2Block) (iconComposer, iconChanged) -> {
                    r41.a(icon, null, null, 0L, iconComposer, 0, 12);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 510);
        return kotlin.Unit.INSTANCE;
    }

    private static final class Toggle implements yw0 {
        final fr1 state;

        Toggle(fr1 state) {
            this.state = state;
        }

        @Override
        public Object b() {
            state.setValue(!(Boolean) state.getValue());
            return kotlin.Unit.INSTANCE;
        }
    }
}
