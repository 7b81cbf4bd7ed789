// Stand-in for the App Inventor runtime (the host program, not served): answers to the blocks
// editor's REPL, which is not here, so errors go to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
   private RetValManager() {
   }

   public static void sendError(String error) {
      Log.e("RetValManager", String.valueOf(error));
   }
}
