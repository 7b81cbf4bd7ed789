/*
 * Replays one icon composable chosen by caseIndex, so every icon can share one restart class
 * instead of one each. The first constructor takes a modifier and an explicit index for the six
 * modifier-based icons. The second takes a name and fixes the index at 6 for the named gameIcon.
 * invoke applies the same forced change flags in every branch, so only the target function and the
 * argument order differ.
 */
package app.games.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import V3.UnitValue;
import n4.ComposableFunction2;

public final class SwitchedContentLambda implements ComposableFunction2 {
   public final int caseIndex;
   public final long value;
   /**
    * Holds a Modifier for indexes 0 to 5 and a String for any other index. The cast in invoke
    * relies on that pairing.
    */
   public final Object payload;
   public final int changedBits;

   // caseIndex picks the icon to draw; the String constructor always lands in the default branch.
   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      int flags;
      switch (this.caseIndex) {
         case 0:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            GameComponentsKt.oddEvenIcon(this.value, (Modifier)this.payload, composer, flags);
            break;
         case 1:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            GameComponentsKt.doubleCardIcon(this.value, (Modifier)this.payload, composer, flags);
            break;
         case 2:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            GameComponentsKt.die2Icon(this.value, (Modifier)this.payload, composer, flags);
            break;
         case 3:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            GameComponentsKt.spadeCardIcon(this.value, (Modifier)this.payload, composer, flags);
            break;
         case 4:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            GameComponentsKt.cycleIcon(this.value, (Modifier)this.payload, composer, flags);
            break;
         case 5:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            GameComponentsKt.die1Icon(this.value, (Modifier)this.payload, composer, flags);
            break;
         default:
            // gameIcon takes the name first and the long second, the reverse of the branches
            // above.
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            GameComponentsKt.gameIcon((String)this.payload, this.value, composer, flags);
      }

      return UnitValue.INSTANCE;
   }

   /**
    * The index comes last here and is stored as given. A caller must pass 0 to 5 so that the
    * Modifier payload meets a branch that casts to Modifier.
    */
   public SwitchedContentLambda(long value, Modifier modifier, int changedBits, int caseIndex) {
      this.caseIndex = caseIndex;
      this.value = value;
      this.payload = modifier;
      this.changedBits = changedBits;
   }

   public SwitchedContentLambda(String name, long value, int changedBits) {
      // Any value outside 0 to 5 would reach the default branch; 6 is the one used.
      this.caseIndex = 6;
      this.payload = name;
      this.value = value;
      this.changedBits = changedBits;
   }
}
