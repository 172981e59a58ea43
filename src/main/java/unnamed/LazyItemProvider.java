package unnamed;

public final class LazyItemProvider implements yc1 {

    public final de1 itemFactory;

    public final ud1 state;

    public final lc1 itemsProvider;

    public final f6 keyIndexMap;

    @Override
    public int a() {
        var info = this.state.G();
        return info.g;
    }

    @Override
    public Object c(int index) {
        Object key = this.keyIndexMap.h(index);
        return key == null ? this.state.I(index) : key;
    }

    @Override
    public int b(Object key) {
        return this.keyIndexMap.b(key);
    }

    @Override
    public Object d(int index) {
        return this.state.B(index);
    }

    @Override
    public void e(final int index, int changed, x30 composer, final Object key) {
        composer.X(-462424778);
        int dirty = (composer.d(index) ? '\u0004' : 2) | changed | (composer.h(key) ? 32 : 16) | (composer.f(this) ? 256 : 128);
        if ((dirty & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            l91.h(key, index, this.itemFactory.q, x63.N(-824725566, new tb1(index, 1, this), composer), composer, dirty >> 3 & 14 | 3072 | dirty << 3 & 112);
        }
        lb2 scope = composer.u();
        if (scope != null) {
            scope.d = new x8(this, index, key, changed, 8);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LazyItemProvider)) {
            return false;
        } else {
            return t71.d(this.state, ((LazyItemProvider) other).state);
        }
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    public LazyItemProvider(de1 itemFactory, ud1 state, lc1 itemsProvider, f6 keyIndexMap) {
        this.itemFactory = itemFactory;
        this.state = state;
        this.itemsProvider = itemsProvider;
        this.keyIndexMap = keyIndexMap;
    }
}
