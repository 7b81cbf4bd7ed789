// Stand-in for the App Inventor runtime (the host program, not served): what components are placed in.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer {
   Form $form();

   ViewGroup $layout();
}
