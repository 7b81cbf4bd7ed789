/*
 * Draws an 18 dp schedule icon tinted with iconColor and labeled "Refresh timing" for
 * accessibility, as the content of a composable slot. Unlike the replay classes beside it, it
 * reads the change flags it is given and lets Compose skip the draw.
 */
package app.funds.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ScheduleKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import V3.UnitValue;
import n4.ComposableFunction2;

public final class RefreshTimingIconLambda implements ComposableFunction2 {
   public final long iconColor;

   public RefreshTimingIconLambda(long iconColor) {
      this.iconColor = iconColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body runs unless the low two bits equal 2 and the composer allows skipping. For
      // example, changed equal to 2 while skipping jumps to the group end, but changed equal to 3
      // sets the force bit and the icon is drawn.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // Trace start and end are each guarded by the same check, so a trace in progress records
         // the icon as one event.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-845137218, changed, -1, "com.vishal.sattamatka.ui.screens.funds.WithdrawTimingBanner.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:770)");
         }

         IconKt.Icon_ww6aTOc(ScheduleKt.getSchedule(Icons.INSTANCE.getDefault()), "Refresh timing", SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(18)), this.iconColor, composer, 432, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }
}
