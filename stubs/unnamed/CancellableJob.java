/*
 * Stands in for kotlinx.coroutines.Job under the renamed names the files use (the launched job a
 * view model keeps and cancels); every call is handed on to the real kotlinx Job it wraps.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.selects.SelectClause0;

public class CancellableJob implements Job, CoroutineJob, TaskHandle, ActiveJob, JobHandle {
    protected volatile kotlinx.coroutines.Job delegate;

    public CancellableJob(kotlinx.coroutines.Job delegate) {
        this.delegate = delegate;
    }

    public final kotlinx.coroutines.Job getDelegate() {
        return delegate;
    }

    @Override
    public kotlinx.coroutines.Job getParent() {
        return delegate.getParent();
    }

    @Override
    public boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public boolean isCompleted() {
        return delegate.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public CancellationException getCancellationException() {
        return delegate.getCancellationException();
    }

    @Override
    public boolean start() {
        return delegate.start();
    }

    @Override
    public void cancel(CancellationException cause) {
        delegate.cancel(cause);
    }

    public void cancel() {
        delegate.cancel((CancellationException) null);
    }

    public boolean cancel(Throwable cause) {
        delegate.cancel(cause instanceof CancellationException ? (CancellationException) cause : null);
        return true;
    }

    @Override
    public Sequence<kotlinx.coroutines.Job> getChildren() {
        return delegate.getChildren();
    }

    @Override
    public ChildHandle attachChild(ChildJob child) {
        return delegate.attachChild(child);
    }

    @Override
    public Object join(kotlin.coroutines.Continuation<? super Unit> continuation) {
        return delegate.join(continuation);
    }

    @Override
    public SelectClause0 getOnJoin() {
        return delegate.getOnJoin();
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return delegate.invokeOnCompletion(handler);
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
        return delegate.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    @SuppressWarnings("deprecation")
    public kotlinx.coroutines.Job plus(kotlinx.coroutines.Job other) {
        return other;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return kotlinx.coroutines.Job.Key;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return delegate.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return delegate.plus(context);
    }

    @Override
    public String toString() {
        return String.valueOf(delegate);
    }

    /**
     * JobSupport.initParentJob: a job with a parent is cancelled when its parent fails or is
     * cancelled; a null parent leaves it standalone.
     */
    public void initParent(kotlinx.coroutines.Job parent) {
        if (parent == null) {
            return;
        }
        parent.invokeOnCompletion(cause -> {
            if (cause != null) {
                cancel(cause instanceof CancellationException ? (CancellationException) cause : new CancellationException(cause.toString()));
            }
            return Unit.INSTANCE;
        });
    }

    public final void initParentJob(kotlinx.coroutines.Job parent) {
        initParent(parent);
    }

    /** JobSupport's state field as the first commit reads it: get(job) gives the job's state object. */
    public static final JobStates stateUpdater = new JobStates();

    /**
     * The state of a job: an incomplete marker while it runs, CompletedExceptionally after a failure
     * or cancellation, else its result (a Deferred's value, Unit for a plain job).
     */
    public static final class JobStates {
        public Object get(CancellableJob job) {
            kotlinx.coroutines.Job d = job.delegate;
            if (!d.isCompleted()) {
                return IncompleteState.INSTANCE;
            }
            if (d instanceof kotlinx.coroutines.Deferred) {
                Throwable failure = ((kotlinx.coroutines.Deferred<?>) d).getCompletionExceptionOrNull();
                return failure != null ? new CompletedExceptionally(failure) : ((kotlinx.coroutines.Deferred<?>) d).getCompleted();
            }
            return d.isCancelled() ? new CompletedExceptionally(d.getCancellationException()) : Unit.INSTANCE;
        }
    }

    /** kotlinx's Incomplete state (R8 merged its interface into Toggleable: isChecked = isActive, getShape = its node list). */
    public static final class IncompleteState implements Toggleable {
        static final IncompleteState INSTANCE = new IncompleteState();

        @Override
        public boolean isChecked() {
            return true;
        }

        @Override
        public ToggleShape getShape() {
            return null;
        }
    }
}
