package app.callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Collects the child keys in reverse order and completes the task with at most the first 20.
public final class TopKeysListener implements l5.s_2 {
   public final TaskCompletionSource callback;

   public TopKeysListener(TaskCompletionSource callback) {
      this.callback = callback;
   }

   @Override
   public void b(l5.a_2 dataSnapshot) {
      ArrayList<String> topKeys = new ArrayList<>();

      for (y5.m_2 child : dataSnapshot.a) {
         String key = child.a.r;
         l5.f_2 childRef = dataSnapshot.b.c(key);
         n5.e_2<y5.m_2> emptyIndex = y5.i.u;
         topKeys.add(childRef.d());
      }

      // The list is reversed before it is cut, so the last 20 children in snapshot order are kept.
      // Example: k1..k25 gives k25 down to k6.
      Collections.reverse(topKeys);
      List<String> result;
      if (topKeys.size() > 20) {
         // subList is a view over topKeys, not a copy.
         result = topKeys.subList(0, 20);
      } else {
         result = topKeys;
      }

      callback.setResult(result);
   }

   @Override
   public void c(l5.b_2 databaseError) {
      l5.c_2 exception = databaseError.c();
      callback.setException(exception);
   }
}
