// Stand-in for the App Inventor runtime (the host program, not served): the base activity of a screen.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * Extends plain Activity, where App Inventor's class extends AppCompatActivity.
 */
public class AppInventorCompatActivity extends Activity {
   static boolean classicMode;

   public static void setClassicModeFromYail(boolean classic) {
      classicMode = classic;
   }
}
