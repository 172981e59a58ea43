/*
 * Composable content lambda with four variants picked by id. Ids 0 and 1 draw a section heading,
 * an rl2.b element and a c8.k card whose content is a new instance with id 2 or 3. Id 2 lists two
 * contact rows, and every other id lists three website and legal rows. Each row gets a click
 * action built from onDismiss and an open action built from context. Both are remembered in the
 * composer, so they are rebuilt only when those inputs change.
 */
package unnamed;

import android.content.Context;

public final class ContactSectionLambda implements dx0 {
   /**
    * 0 and 1 expect an lc1 scope and all other ids an f10 scope; a wrong pairing fails at the
    * cast.
    */
   public final int id;
   public final cx0 onDismiss;
   public final Context context;

   /**
    * id comes last in the constructor but drives the switch in e.
    */
   public ContactSectionLambda(cx0 onDismiss, Context context, int id) {
      this.id = id;
      this.onDismiss = onDismiss;
      this.context = context;
   }

   @Override
   public final Object e(Object scope, Object composer, Object changed) {
      int id = this.id;
      mj arrangement = qj.c;
      dd empty = s30.a;
      kotlin.Unit unit = j83.a;
      xo1 baseModifier = xo1.a;
      Context context = this.context;
      cx0 onDismiss = this.onDismiss;
      switch (id) {
         case 0: {
            lc1 receiver = (lc1)scope;
            x30 x = (x30)composer;
            int flags = (Integer)changed;
            receiver.getClass();
            // Bit 0x10 set with bit 0x01 clear is the only case where x.R() may skip the body, and
            // only if x.D() also agrees. For example, flags 16 can skip, while 17 always draws.
            if ((flags & 0x11) == 16 && x.D()) {
               x.R();
            } else {
               s23 style = ((s73)x.k(t73.a)).h;
               c23.b("Support & Contact", null, 0L, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, style, x,
                     196614, 0, 65502);
               rl2.b(x, androidx.compose.foundation.layout.c.d(baseModifier, 6.0F));
               // The card content is a new instance with id 2, so this heading pairs with the
               // two-row contact list.
               c8.k(androidx.compose.foundation.layout.c.a, ag2.a(16.0F), null, null, null,
                     x63.N(-1724520189, new ContactSectionLambda(onDismiss, context, 2), x), x, 196614, 28);
            }

            return unit;
         }
         case 1: {
            lc1 receiver = (lc1)scope;
            x30 x = (x30)composer;
            int flags = (Integer)changed;
            receiver.getClass();
            if ((flags & 0x11) == 16 && x.D()) {
               x.R();
            } else {
               s23 style = ((s73)x.k(t73.a)).h;
               c23.b("Website & Legal", null, 0L, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, style, x,
                     196614, 0, 65502);
               rl2.b(x, androidx.compose.foundation.layout.c.d(baseModifier, 6.0F));
               // Id 3 reaches the default branch, giving the three-row website and legal list.
               c8.k(androidx.compose.foundation.layout.c.a, ag2.a(16.0F), null, null, null,
                     x63.N(-1131031518, new ContactSectionLambda(onDismiss, context, 3), x), x, 196614, 28);
            }

            return unit;
         }
         case 2: {
            f10 receiver = (f10)scope;
            x30 x = (x30)composer;
            int flags = (Integer)changed;
            receiver.getClass();
            if ((flags & 0x11) == 16 && x.D()) {
               x.R();
            } else {
               // Computes the c10.a policy, the x.m() locals and the wm3.T modifier first, then
               // applies them to one node through tm2.k in this fixed order.
               e10 policy = c10.a(arrangement, b4.t, x, 0);
               int hash = x.P;
               w32 locals = x.m();
               ap1 nodeModifier = wm3.T(x, baseModifier);
               p30.d.getClass();
               g40 factory = o30.b;
               x.Z();
               // x.O chooses between creating the node with factory and calling x.h0; x.Z runs
               // before either.
               if (x.O) {
                  x.l(factory);
               } else {
                  x.h0();
               }

               tm2.k(x, o30.f, policy);
               tm2.k(x, o30.e, locals);
               zb setHash = o30.g;
               // The hash is written only when the node is new or the stored value differs from
               // it.
               if (x.O || !t71.d(x.M(), hash)) {
                  jy1.u(hash, x, hash, setHash);
               }

               tm2.k(x, o30.d, nodeModifier);
               // x.f reports whether onDismiss changed, and x.M reads the next slot. A new action
               // is stored with x.e0 only on a change or when the slot still holds the empty
               // marker s30.a. Slots are read by position, so these reads must happen in the same
               // order on every pass.
               boolean callbackChanged = x.f(onDismiss);
               Object firstClick = x.M();
               if (callbackChanged || firstClick == empty) {
                  firstClick = new CallbackAction(onDismiss, 3);
                  x.e0(firstClick);
               }

               yw0 onFirstClick = (yw0)firstClick;
               boolean contextChanged = x.h(context);
               Object firstOpen = x.M();
               if (contextChanged || firstOpen == empty) {
                  // Indexes 3 and 4 belong to this list and 0 to 2 to the default list, so each
                  // row's click and open actions share one index.
                  firstOpen = new ContextAction(context, 3);
                  x.e0(firstOpen);
               }

               // Each row passes a title, a second line, the click action and the open action to
               // x63.d, and l91.g is called between rows.
               x63.d("Telegram", "@example_handle", onFirstClick, (yw0)firstOpen, x, 54);
               l91.g(null, 0.0F, 0L, x, 0);
               boolean callbackChanged2 = x.f(onDismiss);
               Object secondClick = x.M();
               if (callbackChanged2 || secondClick == empty) {
                  secondClick = new CallbackAction(onDismiss, 4);
                  x.e0(secondClick);
               }

               yw0 onSecondClick = (yw0)secondClick;
               boolean contextChanged2 = x.h(context);
               Object secondOpen = x.M();
               if (contextChanged2 || secondOpen == empty) {
                  secondOpen = new ContextAction(context, 4);
                  x.e0(secondOpen);
               }

               x63.d("Instagram", "@example_handle", onSecondClick, (yw0)secondOpen, x, 54);
               x.q(true);
            }

            return unit;
         }
         default: {
            f10 receiver = (f10)scope;
            x30 x = (x30)composer;
            int flags = (Integer)changed;
            receiver.getClass();
            if ((flags & 0x11) == 16 && x.D()) {
               x.R();
            } else {
               e10 policy = c10.a(arrangement, b4.t, x, 0);
               int hash = x.P;
               w32 locals = x.m();
               ap1 nodeModifier = wm3.T(x, baseModifier);
               p30.d.getClass();
               g40 factory = o30.b;
               x.Z();
               if (x.O) {
                  x.l(factory);
               } else {
                  x.h0();
               }

               tm2.k(x, o30.f, policy);
               tm2.k(x, o30.e, locals);
               zb setHash = o30.g;
               if (x.O || !t71.d(x.M(), hash)) {
                  jy1.u(hash, x, hash, setHash);
               }

               tm2.k(x, o30.d, nodeModifier);
               // Same node emission and remember pattern as id 2, with three rows instead of two.
               boolean callbackChanged = x.f(onDismiss);
               Object firstClick = x.M();
               if (callbackChanged || firstClick == empty) {
                  firstClick = new CallbackAction(onDismiss, 0);
                  x.e0(firstClick);
               }

               yw0 onFirstClick = (yw0)firstClick;
               boolean contextChanged = x.h(context);
               Object firstOpen = x.M();
               if (contextChanged || firstOpen == empty) {
                  firstOpen = new ContextAction(context, 0);
                  x.e0(firstOpen);
               }

               x63.d("Official Website", "Private Vault Home", onFirstClick, (yw0)firstOpen, x, 54);
               l91.g(null, 0.0F, 0L, x, 0);
               boolean callbackChanged2 = x.f(onDismiss);
               Object secondClick = x.M();
               if (callbackChanged2 || secondClick == empty) {
                  secondClick = new CallbackAction(onDismiss, 1);
                  x.e0(secondClick);
               }

               yw0 onSecondClick = (yw0)secondClick;
               boolean contextChanged2 = x.h(context);
               Object secondOpen = x.M();
               if (contextChanged2 || secondOpen == empty) {
                  secondOpen = new ContextAction(context, 1);
                  x.e0(secondOpen);
               }

               x63.d("Privacy Policy", "How Private Vault protects your data", onSecondClick, (yw0)secondOpen, x, 54);
               l91.g(null, 0.0F, 0L, x, 0);
               boolean callbackChanged3 = x.f(onDismiss);
               Object thirdClick = x.M();
               if (callbackChanged3 || thirdClick == empty) {
                  thirdClick = new CallbackAction(onDismiss, 2);
                  x.e0(thirdClick);
               }

               yw0 onThirdClick = (yw0)thirdClick;
               boolean contextChanged3 = x.h(context);
               Object thirdOpen = x.M();
               if (contextChanged3 || thirdOpen == empty) {
                  thirdOpen = new ContextAction(context, 2);
                  x.e0(thirdOpen);
               }

               x63.d("Terms of Use", "Read service and licensing terms", onThirdClick, (yw0)thirdOpen, x, 54);
               x.q(true);
            }

            return unit;
         }
      }
   }
}
