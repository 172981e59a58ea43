/* Stands in for androidx.compose.animation.core.Animatable (renamed): animations land on their target at once. holder.valueState is the value, currentState the target; prepare ends a running animation, resolve clamps to the bounds (none here). */
package unnamed;

public class AlphaAnimator {
    /** The animation state (AnimationState) whose valueState is the shown value. */
    public static final class Holder {
        public final SnapshotMutableState valueState;

        Holder(Object value) {
            valueState = new SnapshotMutableState(value);
        }
    }

    public final Holder holder;
    public final SnapshotMutableState currentState;
    public boolean running;

    public AlphaAnimator(Object initialValue) {
        holder = new Holder(initialValue);
        currentState = new SnapshotMutableState(initialValue);
    }

    public Object getValue() {
        return holder.valueState.getValue();
    }

    public static void prepare(AlphaAnimator animator) {
        animator.running = false;
    }

    public static Object resolve(AlphaAnimator animator, Object value) {
        return value;
    }

    /** animateTo(target, spec): the value becomes the target at once. */
    public static Object animateTo(AlphaAnimator animator, Object target, Object spec, Object continuation) {
        prepare(animator);
        animator.holder.valueState.setValue(target);
        animator.currentState.setValue(target);
        return kotlin.Unit.INSTANCE;
    }

    /** animateTo(target, spec) as a member; the value lands on the target at once. */
    public Object animateTo(Object target, Object spec) {
        return animateTo(this, target, spec, null);
    }

    /** snapTo(target): the value and the target become target. */
    public void snapTo(Object target) {
        holder.valueState.setValue(target);
        currentState.setValue(target);
    }
}
