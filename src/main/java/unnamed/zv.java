/*
 * Wraps an upstream source i and forwards its collection to the abstract g. When the inherited g
 * field is -3, collection first merges the collector's context with the inherited f. If the merge
 * yields the same context, g runs directly. If the contexts differ but agree on the b4.C element,
 * the collector is wrapped and handed to wc0.g0. In every other case the call falls back to
 * super.a. c always wraps the emitter in vn2 and runs g.
 */
package unnamed;

public abstract class zv extends yv
{
    public final zq0 i;
    
    public zv(final zq0 source, final o80 ref, final int bufferSize, final ws bufferPolicy) {
        super(ref, bufferSize, bufferPolicy);
        this.i = source;
    }

    public abstract Object g(final ar0 p0, final n70 p1);

    @Override
    public final Object a(final ar0 flowCollector, final n70 continuation) {
        if (this.g == -3) {
            final o80 context = continuation.f();
            o80 ref;
            // The result of f.z decides whether the inherited f is merged through E or through
            // wm3.H.
            if (!(Boolean)this.f.z(Boolean.FALSE, new f30(4))) {
                ref = context.E(this.f);
            }
            else {
                ref = wm3.H(context, this.f, false);
            }
            if (t71.d(ref, context)) {
                final Object produce = this.g(flowCollector, continuation);
                if (produce == y80.COROUTINE_SUSPENDED) {
                    return produce;
                }
                return j83.a;
            }
            else {
                final Object key = ContextKeys.DISPATCHER;
                if (t71.d(ref.J(key), context.J(key))) {
                    ar0 flowCollector2;
                    // Collectors that are already vn2 or vt1 are passed through. Any other
                    // collector is wrapped in rq0 with the current context.
                    if (!(flowCollector instanceof FlowCollectorAdapter) && !(flowCollector instanceof vt1)) {
                        flowCollector2 = new rq0(flowCollector, continuation.f());
                    }
                    else {
                        flowCollector2 = flowCollector;
                    }
                    final Object result = wc0.g0(ref, flowCollector2, rv.T(ref), new x(this, null, 11), continuation);
                    if (result == y80.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    return j83.a;
                }
            }
        }
        final Object collect = super.a(flowCollector, continuation);
        if (collect == y80.COROUTINE_SUSPENDED) {
            return collect;
        }
        return j83.a;
    }

    @Override
    public final Object c(final u82 flowEmitter, final n70 continuation) {
        final Object produce = this.g(new FlowCollectorAdapter(flowEmitter), continuation);
        if (produce == y80.COROUTINE_SUSPENDED) {
            return produce;
        }
        return j83.a;
    }

    @Override
    public final String toString() {
        // Prints the source, an arrow, then the inherited description.
        return this.i + " -> " + super.toString();
    }
}
