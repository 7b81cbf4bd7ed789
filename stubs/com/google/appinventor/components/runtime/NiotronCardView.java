// Stand-in for the App Inventor runtime (the host program, not served): a card holding a column of
// components.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class NiotronCardView extends AndroidViewComponent implements ComponentContainer {
   public NiotronCardView(ComponentContainer container) {
      super(container, new LinearLayout(container.$form()));
      ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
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
