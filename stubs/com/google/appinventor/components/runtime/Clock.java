// Stand-in for the App Inventor runtime (the host program, not served): a timer that raises Timer
// on the main looper every second (App Inventor's default interval) while enabled, and date formatting.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Clock implements Component {
   private final Handler handler = new Handler(Looper.getMainLooper());
   private final Runnable tick = new Runnable() {
      @Override
      public void run() {
         EventDispatcher.dispatchEvent(Clock.this, "Timer");
         if (enabled) handler.postDelayed(this, interval);
      }
   };
   /**
    * Starts false, unlike App Inventor's Clock, which begins enabled, and there is no
    * TimerInterval setter for the 1000 ms interval.
    */
   private boolean enabled;
   private final int interval = 1000;

   public Clock(ComponentContainer container) {
   }

   public void TimerEnabled(boolean enabled) {
      handler.removeCallbacks(tick);
      this.enabled = enabled;
      if (enabled) handler.postDelayed(tick, interval);
   }

   public Calendar Now() {
      return Calendar.getInstance();
   }

   public String FormatDateTime(Calendar instant, String pattern) {
      return new SimpleDateFormat(pattern, Locale.getDefault()).format(instant.getTime());
   }
}
