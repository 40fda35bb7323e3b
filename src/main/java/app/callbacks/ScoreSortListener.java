package app.callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;

import galdenex.supercarsoundboard.carclass;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

// Keeps the children whose keys are among the top keys, sorts them by value descending and completes the task with their keys.
public final class ScoreSortListener implements l5.s_2 {
   public final carclass carClass;
   public final TaskCompletionSource callback;

   public ScoreSortListener(carclass activity, TaskCompletionSource callback) {
      this.carClass = activity;
      this.callback = callback;
   }

   @Override
   public void b(l5.a_2 snapshot) {
      HashMap<String, Long> scoreMap = new HashMap<>();

      for (y5.m_2 child : snapshot.a) {
         String childName = child.a.r;
         l5.f_2 scoreRef = snapshot.b.c(childName);
         y5.i node = y5.i.l(child.b);
         String key = scoreRef.d();
         // Only keys already in carKeys are kept. The cast requires each stored value to be a
         // Long, or it throws ClassCastException.
         if (carClass.carKeys.contains(key)) {
            scoreMap.put(key, (Long) node.r.getValue());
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
   public void c(l5.b_2 databaseError) {
      l5.c_2 exception = databaseError.c();
      callback.setException(exception);
   }
}
