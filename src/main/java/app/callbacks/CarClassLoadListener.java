package app.callbacks;

import android.util.Log;
import android.widget.Button;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import galdenex.supercarsoundboard.carclass;

import java.util.List;

// Stores the top keys from a finished task and refreshes the list, or logs the task's error.
public final class CarClassLoadListener implements OnCompleteListener {
   public final carclass carClass;

   public CarClassLoadListener(carclass activity) {
      this.carClass = activity;
   }

   @Override
   public void onComplete(Task task) {
      Button button = carclass.downloadButton;
      // On the isSuccessful() path, the unchecked cast needs getResult() to yield a List.
      // loadCarList(false) runs only after carKeys is replaced.
      if (task.isSuccessful()) {
         carClass.carKeys = (List)task.getResult();
         carClass.loadCarList(false);
      } else {
         Log.e("TAG", "Error getting top 20 keys", task.getException());
      }

   }
}
