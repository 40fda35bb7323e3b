package app.callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;

import galdenex.supercarsoundboard.carclass;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

// Keeps the children whose keys are among the top keys, sorts them by value descending and completes the task with their keys.
public final class ScoreSortListener implements ValueEventListener {
   public final carclass carClass;
   public final TaskCompletionSource callback;

   public ScoreSortListener(carclass activity, TaskCompletionSource callback) {
      this.carClass = activity;
      this.callback = callback;
   }

   @Override
   public void onDataChange(DataSnapshot snapshot) {
      HashMap<String, Long> scoreMap = new HashMap<>();

      for (DataSnapshot child : snapshot.getChildren()) {
         String key = child.getKey();
         // Only keys already in carKeys are kept. The cast requires each stored value to be a
         // Long, or it throws ClassCastException.
         if (carClass.carKeys.contains(key)) {
            scoreMap.put(key, (Long) child.getValue());
         }
      }

      // Highest value first. HashMap has no order, so keys with equal values come out in no fixed
      // order.
      List<String> sortedKeys = scoreMap.entrySet().stream().sorted(Collections.reverseOrder(Map.Entry.comparingByValue())).map(Map.Entry::getKey).collect(Collectors.toList());
      if (sortedKeys != null) {

         Iterator<String> keyIterator = sortedKeys.iterator();

         // Debug listing printed to standard output, one line per key in sorted order.
         while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            StringBuilder line = (new StringBuilder()).append("Key: ").append(key).append(", Value: ");
            line.append(scoreMap.get(key));
            System.out.println(line.toString());
         }
      }

      callback.setResult(sortedKeys);
   }

   @Override
   public void onCancelled(DatabaseError databaseError) {
      DatabaseException exception = databaseError.toException();
      callback.setException(exception);
   }
}
