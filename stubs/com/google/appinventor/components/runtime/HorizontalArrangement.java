// Stand-in for the App Inventor runtime (the host program, not served): a row of components.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
   public HorizontalArrangement(ComponentContainer container) {
      super(container, new LinearLayout(container.$form()));
   }

   @Override
   public Form $form() {
      return container.$form();
   }

   @Override
   public ViewGroup $layout() {
      return (ViewGroup) view;
   }
}
