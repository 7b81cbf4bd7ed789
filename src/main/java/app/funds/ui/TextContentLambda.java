/*
 * Stores one amountInputSection call's title, value-change callback, two numbers, modifier and
 * change flags. Invoking it with a composer runs that call again with those values.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import V3.UnitValue;
import n4.ComposableFunction1;
import n4.ComposableFunction2;

public final class TextContentLambda implements ComposableFunction2 {
   public final String title;
   public final ComposableFunction1 onValueChange;
   /**
    * width and height are forwarded as doubles unchanged; this class never reads them.
    */
   public final double width;
   public final double height;
   public final Modifier modifier;
   public final int changedBits;

   public TextContentLambda(String title, ComposableFunction1 onValueChange, double width, double height, Modifier modifier, int changedBits) {
      this.title = title;
      this.onValueChange = onValueChange;
      this.width = width;
      this.height = height;
      this.modifier = modifier;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Setting the lowest bit keeps the replayed section from being skipped.
      DepositScreenKt.amountInputSection(this.title, this.onValueChange, this.width, this.height, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
      return UnitValue.INSTANCE;
   }
}
