/*
 * Stores the options, current selection, select callback, texts, flags, clipboard and modifier of
 * one paymentMethodSection call. When Compose calls it with a composer, it repeats that call with
 * the same values. The stored option list is the same reference given to the constructor, so later
 * changes to that list show up in the replay.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;

import java.util.List;

import V3.UnitValue;
import n4.ComposableFunction1;
import n4.ComposableFunction2;

public final class OptionListLambda implements ComposableFunction2 {
   public final List options;
   /**
    * The selection as a string, passed unchanged; matching it against the options happens in
    * paymentMethodSection.
    */
   public final String selected;
   public final ComposableFunction1 onSelect;
   public final String title;
   public final String subtitle;
   public final boolean isEnabled;
   public final ClipboardManager clipboard;
   public final boolean showDetails;
   public final Modifier modifier;
   public final int changedBits;

   public OptionListLambda(List options, String selected, ComposableFunction1 onSelect, String title, String subtitle, boolean isEnabled, ClipboardManager clipboard, boolean showDetails, Modifier modifier, int changedBits) {
      this.options = options;
      this.selected = selected;
      this.onSelect = onSelect;
      this.title = title;
      this.subtitle = subtitle;
      this.isEnabled = isEnabled;
      this.clipboard = clipboard;
      this.showDetails = showDetails;
      this.modifier = modifier;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The lowest bit is set so the repeated section always runs rather than skipping.
      // updateChangedFlags then adjusts the remaining per-argument bits.
      DepositScreenKt.paymentMethodSection(this.options, this.selected, this.onSelect, this.title, this.subtitle, this.isEnabled, this.clipboard, this.showDetails, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
      return UnitValue.INSTANCE;
   }
}
