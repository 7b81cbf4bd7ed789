/*
 * Stores every argument of one couponSection call: label, change, confirm and dismiss callbacks,
 * flags, hint, amount, item list and modifier. Invoking it composes the section again with those
 * exact values. The list reference is passed on as is, so changes made to that list elsewhere show
 * up in the replay.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import V3.UnitValue;
import n4.ComposableAction;
import n4.ComposableFunction1;
import n4.ComposableFunction2;

public final class ListContentLambda implements ComposableFunction2 {
   public final String label;
   public final ComposableFunction1 onChange;
   public final ComposableAction onConfirm;
   public final ComposableAction onDismiss;
   public final boolean isActive;
   public final String hint;
   public final boolean isRequired;
   /**
    * Forwarded to couponSection alongside the items; this class does no arithmetic with it.
    */
   public final double amount;
   public final List items;
   public final Modifier modifier;
   public final int changedBits;

   public ListContentLambda(String label, ComposableFunction1 onChange, ComposableAction onConfirm, ComposableAction onDismiss, boolean isActive, String hint, boolean isRequired, double amount, List items, Modifier modifier, int changedBits) {
      this.label = label;
      this.onChange = onChange;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.isActive = isActive;
      this.hint = hint;
      this.isRequired = isRequired;
      this.amount = amount;
      this.items = items;
      this.modifier = modifier;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Forces the body to run by setting the lowest flag bit before updateChangedFlags, so a
      // replay is not skipped on the grounds that nothing changed.
      DepositScreenKt.couponSection(this.label, this.onChange, this.onConfirm, this.onDismiss, this.isActive, this.hint, this.isRequired, this.amount, this.items, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
      return UnitValue.INSTANCE;
   }
}
