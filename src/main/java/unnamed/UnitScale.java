/*
 * Context element exposing a scale read from a mutable float state that starts at 1.0. Its fold,
 * plus, get and minusKey delegate to ContextSupport.
 */
package unnamed;

public final class UnitScale implements ScaleElement {

    public final FloatState operationChains =  ContextSupport.mutableFloatState(1.0f);

    @Override
    public final float getScale() {
        return  this.operationChains.getFloatValue();
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        // Applies the operation once, to the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextChain plus(ContextChain acc) {
        return ContextSupport.plusContext(this,acc);
    }

    @Override
    public final ContextEntry get(ContextKey key) {
        return ContextSupport.getElement(this,key);
    }

    @Override
    public final ContextChain minusKey(ContextKey key) {
        return ContextSupport.minusElement(this,key);
    }
}
