/*
 * Resets the shared download button to the clicktod string with near-white text, reading the
 * button from carclass's static downloadButton field and the string from the held activity.
 */
package app.callbacks;

import android.graphics.Color;
import android.widget.Button;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.carclass;

// Restores the button's label and white text colour.
public final class ButtonTextRunnable implements Runnable {
   public final carclass carClass;

   public ButtonTextRunnable(carclass activity) {
      this.carClass = activity;
   }

   @Override
   public void run() {
      Button button = carclass.downloadButton;
      String label = carClass.getString(R.string.clicktod);
      button.setText(label);
      button.setTextColor(Color.rgb(250, 250, 250));
   }
}
