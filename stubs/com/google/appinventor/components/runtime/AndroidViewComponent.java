// Stand-in for the App Inventor runtime (the host program, not served): a component shown as an
// Android view inside its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
   protected final ComponentContainer container;
   protected final View view;

   protected AndroidViewComponent(ComponentContainer container, View view) {
      this.container = container;
      this.view = view;
      // The view is added to the container here, while in App Inventor each subclass calls the
      // container's $add itself.
      container.$layout().addView(view);
   }

   public void Visible(boolean visible) {
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   public boolean Visible() {
      return view.getVisibility() == View.VISIBLE;
   }

   public void BackgroundColor(int argb) {
      view.setBackgroundColor(argb);
   }

   public void Width(int width) {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.width = length(width, view.getResources().getDisplayMetrics().widthPixels);
      view.setLayoutParams(params);
   }

   public void Height(int height) {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.height = length(height, view.getResources().getDisplayMetrics().heightPixels);
      view.setLayoutParams(params);
   }

   /** App Inventor's lengths: -1 automatic, -2 fill parent, -1000 - p is p percent of the screen, others pixels. */
   private static int length(int length, int screen) {
      if (length == -1) return ViewGroup.LayoutParams.WRAP_CONTENT;
      if (length == -2) return ViewGroup.LayoutParams.MATCH_PARENT;
      return length <= -1000 ? (-1000 - length) * screen / 100 : length;
   }
}
