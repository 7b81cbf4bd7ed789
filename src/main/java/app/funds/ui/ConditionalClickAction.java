/*
 * Wraps a click handler as a no-argument function that runs exactly one of three callbacks, chosen
 * by flags fixed at construction. invoke tests isConfirm, then isCancelable, then isDismissible,
 * and falls back to onConfirm when none is set. So onConfirm gets the three stored strings
 * whenever isConfirm is true or all three flags are false.
 */
package app.funds.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ConditionalClickAction implements Function0 {
   public final boolean isConfirm;
   public final Function3 onConfirm;
   public final String first;
   public final String second;
   public final String third;
   public final boolean isCancelable;
   public final Function0 onCancel;
   public final boolean isDismissible;
   public final Function0 onDismiss;

   /**
    * Earlier flags win: with isConfirm false and both isCancelable and isDismissible true, only
    * onCancel runs.
    */
   @Override
   public final Object invoke() {
      if (this.isConfirm) {
         this.onConfirm.invoke(this.first, this.second, this.third);
      } else if (this.isCancelable) {
         this.onCancel.invoke();
      } else if (this.isDismissible) {
         this.onDismiss.invoke();
      } else {
         this.onConfirm.invoke(this.first, this.second, this.third);
      }

      return Unit.INSTANCE;
   }

   public ConditionalClickAction(boolean isConfirm, Function3 onConfirm, String first, String second, String third, boolean isCancelable, Function0 onCancel, boolean isDismissible, Function0 onDismiss) {
      this.isConfirm = isConfirm;
      this.onConfirm = onConfirm;
      this.first = first;
      this.second = second;
      this.third = third;
      this.isCancelable = isCancelable;
      this.onCancel = onCancel;
      this.isDismissible = isDismissible;
      this.onDismiss = onDismiss;
   }
}
