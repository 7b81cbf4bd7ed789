/*
 * Stores the labels, change callbacks, text, value bounds, enabled flag, submit callback and
 * modifier of one manualDepositSection call. When Compose calls it with a composer, it repeats
 * that call with the same values. Only the stored changedBits are used; the change argument passed
 * to invoke plays no part.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import V3.UnitValue;
import n4.ComposableAction;
import n4.ComposableFunction1;
import n4.ComposableFunction2;

public final class FormContentLambda implements ComposableFunction2 {
   public final String label;
   public final ComposableFunction1 onFirstChange;
   public final String secondLabel;
   public final ComposableFunction1 onSecondChange;
   public final String text;
   /**
    * minValue and maxValue are handed to manualDepositSection unchanged; any check against them
    * happens there.
    */
   public final double minValue;
   public final double maxValue;
   public final boolean isEnabled;
   public final ComposableAction onSubmit;
   public final Modifier modifier;
   public final int changedBits;

   public FormContentLambda(String label, ComposableFunction1 onFirstChange, String secondLabel, ComposableFunction1 onSecondChange, String text, double minValue, double maxValue, boolean isEnabled, ComposableAction onSubmit, Modifier modifier, int changedBits) {
      this.label = label;
      this.onFirstChange = onFirstChange;
      this.secondLabel = secondLabel;
      this.onSecondChange = onSecondChange;
      this.text = text;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.isEnabled = isEnabled;
      this.onSubmit = onSubmit;
      this.modifier = modifier;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The forced lowest bit makes the repeated section run its body even if its inputs look
      // unchanged.
      DepositScreenKt.manualDepositSection(this.label, this.onFirstChange, this.secondLabel, this.onSecondChange, this.text, this.minValue, this.maxValue, this.isEnabled, this.onSubmit, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
      return UnitValue.INSTANCE;
   }
}
