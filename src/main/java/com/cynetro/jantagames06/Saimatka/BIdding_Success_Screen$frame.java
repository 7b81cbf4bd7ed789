/*
 * Routes calls on the screen's ModuleMethod objects to their bodies by the integer selector each
 * one carries. applyN switches on method.selector and either forwards the arguments to the screen
 * instance in $main, cast to the types that member takes, or calls a static member of the screen
 * class. Branches whose target returns nothing answer Values.empty, so every branch yields an
 * Object. $main must be set before any instance branch runs; the static branches never read it.
 */
package com.cynetro.jantagames06.Saimatka;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The screen's dispatch class: each ModuleMethod the screen makes carries a selector, and this
 * runs the method body that selector names ($main is the screen itself).
 */
public class BIdding_Success_Screen$frame extends ModuleBody implements ModuleMethod.Body {
   /**
    * Every non-static case dereferences this, so such a call before it is assigned ends in a
    * NullPointerException.
    */
   public BIdding_Success_Screen $main;

   /**
    * args holds all the call's arguments, and each case reads only as many entries as its target
    * takes; a wrong argument type fails at the cast with a ClassCastException.
    */
   @Override
   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      switch (method.selector) {
         case 1: return $main.getSimpleName(args[0]);
         case 2: $main.onCreate((Bundle) args[0]); return Values.empty;
         case 3: $main.androidLogForm(args[0]); return Values.empty;
         case 4: $main.addToFormEnvironment((Symbol) args[0], args[1]); return Values.empty;
         // Selector 5 picks the overload by arity. For example, [sym] looks the symbol up alone,
         // while [sym, fallback] or any longer array passes args[1] as the second argument.
         case 5: return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
               : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
         case 7: return $main.isBoundInFormEnvironment((Symbol) args[0]);
         case 8: $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]); return Values.empty;
         case 9: $main.addToEvents(args[0], args[1]); return Values.empty;
         case 10: $main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
         case 11: $main.addToGlobalVars(args[0], args[1]); return Values.empty;
         case 12: $main.addToFormDoAfterCreation(args[0]); return Values.empty;
         case 13: $main.sendError(args[0]); return Values.empty;
         case 14: $main.processException(args[0]); return Values.empty;
         case 15: return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
         case 16: $main.dispatchGenericEvent((Component) args[0], (String) args[1], (Boolean) args[2], (Object[]) args[3]); return Values.empty;
         case 17: return $main.lookupHandler(args[0], args[1]);
         // Selectors 18 to 25 call static members and ignore both args and $main, except 26, which
         // runs the screen's Initialize handler on the instance.
         case 18: return BIdding_Success_Screen.nullValue();
         case 19: $main.$define(); return Values.empty;
         case 20: return BIdding_Success_Screen.pProcedureRepl();
         case 21: return BIdding_Success_Screen.pProcedureDefault();
         case 22: return BIdding_Success_Screen.procedureValue();
         case 23: return BIdding_Success_Screen.gStatusbarDefault();
         case 24: return BIdding_Success_Screen.gSwitchingDefault();
         case 25: return BIdding_Success_Screen.initScreen();
         case 26: return $main.BIdding_Success_Screen$Initialize();
         // From here selectors come in pairs per component, Repl first and then Init, for example
         // 27 and 28 for spacer6. A new component needs both cases, with the selectors its
         // ModuleMethods are given.
         case 27: return BIdding_Success_Screen.spacer6Repl();
         case 28: return BIdding_Success_Screen.spacer6Init();
         case 29: return BIdding_Success_Screen.cardViewRepl();
         case 30: return BIdding_Success_Screen.cardViewInit();
         case 31: return BIdding_Success_Screen.spacer1Repl();
         case 32: return BIdding_Success_Screen.spacer1Init();
         case 33: return BIdding_Success_Screen.label1Repl();
         case 34: return BIdding_Success_Screen.label1Init();
         case 35: return BIdding_Success_Screen.label2Repl();
         case 36: return BIdding_Success_Screen.label2Init();
         case 37: return BIdding_Success_Screen.spacer3Repl();
         case 38: return BIdding_Success_Screen.spacer3Init();
         case 39: return BIdding_Success_Screen.label3Repl();
         case 40: return BIdding_Success_Screen.label3Init();
         case 41: return BIdding_Success_Screen.spacer4Repl();
         case 42: return BIdding_Success_Screen.spacer4Init();
         case 43: return BIdding_Success_Screen.label4Repl();
         case 44: return BIdding_Success_Screen.label4Init();
         case 45: return BIdding_Success_Screen.label5Repl();
         case 46: return BIdding_Success_Screen.label5Init();
         case 47: return BIdding_Success_Screen.label6Repl();
         case 48: return BIdding_Success_Screen.label6Init();
         case 49: return BIdding_Success_Screen.spacer2Repl();
         case 50: return BIdding_Success_Screen.spacer2Init();
         case 51: return BIdding_Success_Screen.label8Repl();
         case 52: return BIdding_Success_Screen.label8Init();
         case 53: return BIdding_Success_Screen.spacer5Repl();
         case 54: return BIdding_Success_Screen.spacer5Init();
         case 55: return BIdding_Success_Screen.statusbarRepl();
         case 56: return BIdding_Success_Screen.statusbarInit();
         case 57: return BIdding_Success_Screen.spacer7Repl();
         case 58: return BIdding_Success_Screen.spacer7Init();
         case 59: return BIdding_Success_Screen.label7Repl();
         case 60: return BIdding_Success_Screen.label7Init();
         case 61: return BIdding_Success_Screen.clock1Repl();
         case 62: return BIdding_Success_Screen.clock1Init();
         // Selector 63 runs the clock's Timer handler on the instance and returns what it returns.
         case 63: return $main.Clock1$Timer();
         // Any selector not listed ends here with an IllegalArgumentException that names it; there
         // is no case 6, so selector 6 does as well.
         default: throw new IllegalArgumentException("no method with selector " + method.selector);
      }
   }
}
