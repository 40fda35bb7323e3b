package app.callbacks;

import android.util.Log;
import android.widget.Button;

import galdenex.supercarsoundboard.carclass;

import java.util.List;

// Stores the top keys from a finished task and refreshes the list, or logs the task's error.
public final class CarClassLoadListener implements l4.d_2 {
   public final carclass carClass;

   public CarClassLoadListener(carclass activity) {
      this.carClass = activity;
   }

   @Override
   public void d(l4.i task) {
      Button button = carclass.downloadButton;
      // On the n() path, the unchecked cast needs j() to yield a List. refreshList(false) runs
      // only after topKeys is replaced.
      if (task.n()) {
         carClass.topKeys = (List)task.j();
         carClass.refreshList(false);
      } else {
         Log.e("TAG", "Error getting top 20 keys", task.i());
      }

   }
}
