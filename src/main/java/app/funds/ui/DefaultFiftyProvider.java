/*
 * Supplies a one-argument function that maps any input to the boxed integer 50.
 */
package app.funds.ui;

import kotlin.jvm.functions.Function1;

public final class DefaultFiftyProvider implements Function1 {
   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final DefaultFiftyProvider DEFAULT = new DefaultFiftyProvider();

   // Yields 50 whatever index it is given.
   @Override
   public final Object invoke(Object index) {
      return 50;
   }
}
