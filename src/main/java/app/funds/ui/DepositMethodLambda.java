/*
 * Stores every argument of one paymentMethodCard call so the card can be composed again with the
 * same deposit method, flags, copy callback and clipboard. Invoking it with a composer replays
 * that call and returns the unit value. The incoming change argument is ignored and the stored
 * changedBits are used instead.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.ClipboardManager;

import com.vishal.sattamatka.domain.model.DepositMethod;

import V3.UnitValue;
import n4.ComposableAction;
import n4.ComposableFunction2;

public final class DepositMethodLambda implements ComposableFunction2 {
   public final DepositMethod depositMethod;
   public final boolean isEnabled;
   public final ComposableAction onCopy;
   public final ClipboardManager clipboard;
   public final boolean showQr;
   public final boolean isPending;
   public final boolean isVerified;
   /**
    * The change flags from the original call, kept so the replay can rebuild them.
    */
   public final int changedBits;

   public DepositMethodLambda(DepositMethod depositMethod, boolean isEnabled, ComposableAction onCopy, ClipboardManager clipboard, boolean showQr, boolean isPending, boolean isVerified, int changedBits) {
      this.depositMethod = depositMethod;
      this.isEnabled = isEnabled;
      this.onCopy = onCopy;
      this.clipboard = clipboard;
      this.showQr = showQr;
      this.isPending = isPending;
      this.isVerified = isVerified;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // ORing in 1 sets the lowest flag bit, which Compose reads as forcing the body to run. The
      // result then goes through updateChangedFlags before it reaches paymentMethodCard.
      DepositScreenKt.paymentMethodCard(this.depositMethod, this.isEnabled, this.onCopy, this.clipboard, this.showQr, this.isPending, this.isVerified, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
      return UnitValue.INSTANCE;
   }
}
