/*
 * Contract for executing a SuspendBlock with a Completion and exposing a Spec.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Dispatcher {
   @NotNull
   public abstract Object execute(@NotNull SuspendBlock block, @NotNull Completion completion);

   @NotNull
   public abstract Spec getSpec();
}
