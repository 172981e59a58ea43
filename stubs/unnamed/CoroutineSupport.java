/*
 * Stands in for kotlinx.coroutines' builders (launch, async, withContext, delay) and kotlin's
 * Result helpers under a renamed holder the files use; it is also the bridge that lets the first
 * commit's renamed suspend lambdas run under kotlinx.coroutines: block2/block1 turn any of them
 * into a real function whose receiver and continuation carry the renamed names.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DelayKt;

public final class CoroutineSupport {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSupport() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Calls a two-argument function under whichever invoke name its type has. */
    @SuppressWarnings("unchecked")
    public static Object invoke2(Object function, Object first, Object second) {
        if (function instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) function).invoke(first, second);
        }
        if (function instanceof cx0) {
            return ((cx0) function).g(first, second);
        }
        throw new IllegalArgumentException("Not a two-argument function: " + function);
    }

    @SuppressWarnings("unchecked")
    public static Object invoke1(Object function, Object argument) {
        if (function instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(argument);
        }
        throw new IllegalArgumentException("Not a one-argument function: " + function);
    }

    /** A suspend (receiver) -> R block as a real kotlin function for kotlinx. */
    public static kotlin.jvm.functions.Function2<Object, Object, Object> block2(Object block) {
        return block instanceof Block2 ? (Block2) block : new Block2(block);
    }

    /** A suspend () -> R block as a real kotlin function for kotlinx. */
    public static kotlin.jvm.functions.Function1<Object, Object> block1(Object block) {
        return block instanceof Block1 ? (Block1) block : new Block1(block);
    }

    /** launch(scope, context, start, block); mask bit 1 keeps the default context, bit 2 the default start. */
    @SuppressWarnings("unchecked")
    public static BackupConfig launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        // Mask values 1 and 2 pick the default context and start as launch$default does. A null
        // context or start also falls back to the default here, where kotlinx's launch rejects
        // null.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart mode = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BackupConfig.of(BuildersKt.launch(scope, ctx, mode, (kotlin.jvm.functions.Function2) block2(block)));
    }

    @SuppressWarnings("unchecked")
    public static Deferred async(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart mode = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.async(scope, ctx, mode, (kotlin.jvm.functions.Function2) block2(block));
    }

    @SuppressWarnings("unchecked")
    public static Object withContext(CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, (kotlin.jvm.functions.Function2) block2(block), continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object delay(long millis, kotlin.coroutines.Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object runBlocking(CoroutineContext context, Object block) {
        try {
            // A null context becomes EmptyCoroutineContext here, where kotlinx's runBlocking
            // rejects null. An InterruptedException comes back as an IllegalStateException with
            // the thread's interrupt flag set again, where kotlinx throws the InterruptedException
            // itself.
            return BuildersKt.runBlocking(context == null ? EmptyCoroutineContext.INSTANCE : context, (kotlin.jvm.functions.Function2) block2(block));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    private static final class Block2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final Object block;

        Block2(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object receiver, Object continuation) {
            return invoke2(block, ScopeAdapter.adaptReceiver(receiver), ContinuationAdapter.adapt((kotlin.coroutines.Continuation) continuation));
        }
    }

    private static final class Block1 implements kotlin.jvm.functions.Function1<Object, Object> {
        private final Object block;

        Block1(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object continuation) {
            return invoke1(block, ContinuationAdapter.adapt((kotlin.coroutines.Continuation) continuation));
        }
    }
}
