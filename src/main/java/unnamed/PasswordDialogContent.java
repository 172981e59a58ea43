/*
 * Draws one text label of a password-change dialog as a Compose content lambda. kind selects which
 * label is drawn, and isMasterMode chooses between the master and vault wording. Every branch
 * first checks the incoming changed bits and the composer's skipping state. It redraws only when
 * recomposition cannot be skipped, and otherwise jumps to the end of the group.
 */
package unnamed;

import kotlin.Unit;

public final class PasswordDialogContent implements Function2 {
   /**
    * 0 gives the dialog title, 1 the current-password label, 2 the new-password label, and any
    * other value the confirm label.
    */
   public final int kind;
   public final boolean isMasterMode;

   public PasswordDialogContent(int kind, boolean isMasterMode) {
      this.kind = kind;
      this.isMasterMode = isMasterMode;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // When the low two bits of the changed flags equal 2 and the composer is skipping,
            // nothing has changed, so the text call is skipped.
            boolean skippable = (((Integer)changedArg).intValue() & 3) == 2;
            if (!skippable || !composer.getSkipping()) {
               String title;
               if (this.isMasterMode) {
                  title = "Change Master Password";
               } else {
                  title = "Change Vault Password";
               }

               // Only the title varies; every other argument is passed as a zero, null or false
               // default.
               AuthTextKt.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            boolean skippable = (((Integer)changedArg).intValue() & 3) == 2;
            if (!skippable || !composer.getSkipping()) {
               String title;
               if (this.isMasterMode) {
                  title = "Current Master Password";
               } else {
                  title = "Current Vault Password";
               }

               AuthTextKt.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            boolean skippable = (((Integer)changedArg).intValue() & 3) == 2;
            if (!skippable || !composer.getSkipping()) {
               String title;
               if (this.isMasterMode) {
                  title = "New Master Password";
               } else {
                  title = "New Vault Password";
               }

               AuthTextKt.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Any kind other than 0 to 2 lands here; for example, 3 and 7 both give the confirm
         // label.
         default: {
            Composer composer = (Composer)composerArg;
            boolean skippable = (((Integer)changedArg).intValue() & 3) == 2;
            if (!skippable || !composer.getSkipping()) {
               String title;
               if (this.isMasterMode) {
                  title = "Confirm New Master Password";
               } else {
                  title = "Confirm New Vault Password";
               }

               AuthTextKt.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
