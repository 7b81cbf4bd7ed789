/*
 * Stores one detailRow call's title, subtitle, enabled flag and click callback so the row can be
 * composed again. Invoking it repeats that call with the stored values.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import V3.UnitValue;
import n4.ComposableAction;
import n4.ComposableFunction2;

public final class InputFieldLambda implements ComposableFunction2 {
   public final String title;
   public final String subtitle;
   public final boolean isEnabled;
   public final ComposableAction onClick;
   public final int changedBits;
   /**
    * Passed through as detailRow's last argument exactly as stored. Unlike changedBits, it gets no
    * force bit and no updateChangedFlags pass.
    */
   public final int extraBits;

   public InputFieldLambda(String title, String subtitle, boolean isEnabled, ComposableAction onClick, int changedBits, int extraBits) {
      this.title = title;
      this.subtitle = subtitle;
      this.isEnabled = isEnabled;
      this.onClick = onClick;
      this.changedBits = changedBits;
      this.extraBits = extraBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      DepositScreenKt.detailRow(this.title, this.subtitle, this.isEnabled, this.onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.extraBits);
      return UnitValue.INSTANCE;
   }
}
