// Stand-in for the App Inventor runtime (the host program, not served): a text label.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent {
   public Label(ComponentContainer container) {
      super(container, new TextView(container.$form()));
   }

   private TextView text() {
      return (TextView) view;
   }

   public void Text(String text) {
      text().setText(text);
   }

   public String Text() {
      return text().getText().toString();
   }

   public void FontSize(float size) {
      text().setTextSize(size);
   }

   public void TextColor(int argb) {
      text().setTextColor(argb);
   }
}
