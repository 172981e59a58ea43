/* Stands in for an animation's State (renamed): its current value. */
package unnamed;

public interface AnimatedValue extends vt2 {
    /** The value being animated toward; animations run at their target, so it is the state itself. */
    default vt2 getTargetState() {
        return this;
    }

    default Object currentValue() {
        return getValue();
    }

    /** Animations are at their target at once: the state takes the target value. */
    static Object animateTo(AnimatedValue animated, Object target, Object spec, Object continuation) {
        if (animated instanceof MutableStateRef) {
            ((MutableStateRef) animated).setValue(target);
        }
        return kotlin.Unit.INSTANCE;
    }
}
