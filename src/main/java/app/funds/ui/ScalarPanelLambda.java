/*
 * Stores one amountInput call's amount and its optional lower and upper limits so the input can be
 * composed again. Invoking it repeats that call and returns the unit value.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import V3.UnitValue;
import n4.ComposableFunction2;

public final class ScalarPanelLambda implements ComposableFunction2 {
   public final double amount;
   /**
    * Nullable boxed value, forwarded as is; null reaches amountInput unchanged, as does a null
    * maximum.
    */
   public final Double minimum;
   public final Double maximum;
   public final int changedBits;
   public final int extraBits;

   public ScalarPanelLambda(double amount, Double minimum, Double maximum, int changedBits, int extraBits) {
      this.amount = amount;
      this.minimum = minimum;
      this.maximum = maximum;
      this.changedBits = changedBits;
      this.extraBits = extraBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Forces the lowest flag bit on changedBits, but passes extraBits through unchanged.
      LabeledTextField.amountInput(this.amount, this.minimum, this.maximum, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.extraBits);
      return UnitValue.INSTANCE;
   }
}
