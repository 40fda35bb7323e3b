/*
 * Turns a database snapshot into a list of at most 20 child keys and passes it to the task source.
 * On cancellation it fails the task with the database error instead.
 */
package app.callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Collects the child keys in reverse order and completes the task with at most the first 20.
public final class TopKeysListener implements ValueEventListener {
   public final TaskCompletionSource callback;

   public TopKeysListener(TaskCompletionSource callback) {
      this.callback = callback;
   }

   @Override
   public void onDataChange(DataSnapshot dataSnapshot) {
      ArrayList<String> topKeys = new ArrayList<>();

      for (DataSnapshot child : dataSnapshot.getChildren()) {
         String key = child.getKey();
         topKeys.add(key);
      }

      // Reversing puts the snapshot's last children first. For 25 keys k1..k25, the result is k25
      // down to k6.
      Collections.reverse(topKeys);
      List<String> result;
      if (topKeys.size() > 20) {
         // subList returns a view backed by topKeys, not a copy.
         result = topKeys.subList(0, 20);
      } else {
         result = topKeys;
      }

      callback.setResult(result);
   }

   @Override
   public void onCancelled(DatabaseError databaseError) {
      DatabaseException exception = databaseError.toException();
      callback.setException(exception);
   }
}
