/*
 * Stands in for Compose's ComposableLambdaImpl under its obfuscated name: a composable lambda kept
 * in a remembered slot, whose block is replaced on each pass. It is a kotlin Function2/3/4 and a
 * cx0, and calls its block as the kotlin function of the same arity (every renamed function type
 * is one, see DECISIONS.md). The names ComposableContent, ComposableSlot, SlotContent and
 * ComposableBlock (the runtime class) are subclasses.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class o20 implements cx0, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    private Object block;

    public o20(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public final void update(Object block) {
        this.block = block;
    }

    public final Object getBlock() {
        return block;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) block).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(p1, p2, composer, changed);
    }

    /** rememberComposableLambda: the lambda object stays in its slot, its block is this pass's. */
    public static ComposableBlock remember(int key, Object block, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == s30.a) {
            ComposableBlock lambda = new ComposableBlock(key, block, true);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ((o20) remembered).update(block);
        return (ComposableBlock) remembered;
    }
}
