/*
 * Wraps a composition core so that it follows a lifecycle. Content is applied once the host view's
 * tree owners are available, applied again on ON_CREATE, and everything is disposed on ON_DESTROY.
 */
package unnamed;

import com.cybedex.privatevault.v2.R;

public final class WrappedComposition implements ComposeComposition, LifecycleEventListener {
   public boolean disposed;
   public ObservableLifecycle lifecycle;
   public final ComposeHostView view;
   public final CompositionCore original;
   public Callback2 content;

   public WrappedComposition(ComposeHostView owner, CompositionCore original) {
      super();
      this.view = owner;
      this.original = original;
      this.content = DefaultContents.INITIAL;
   }

   public final void dispose() {
      ObservableLifecycle lifecycle;
      // The disposed flag makes tag clearing and observer removal happen only once, but
      // original.dispose() still runs on every call.
      if (!this.disposed) {
         this.disposed = true;
         this.view.getView().setTag(R.id.wrapped_composition_tag, (Object)null);
         lifecycle = this.lifecycle;
         if (lifecycle != null) {
            lifecycle.removeObserver(this);
         }
      }

      this.original.dispose();
   }

   public final void setContent(Callback2 content) {
      // Content is not applied directly. The view runs the callback when its view-tree owners
      // become available.
      ViewTreeCallback callback = new ViewTreeCallback(4, this, content);
      this.view.setOnViewTreeOwnersAvailable(callback);
   }

   @Override
   public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_DESTROY) {
         this.dispose();
      } else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
         this.setContent(this.content);
      }

   }
}
