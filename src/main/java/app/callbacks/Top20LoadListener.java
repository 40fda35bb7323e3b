package app.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import galdenex.supercarsoundboard.carclass;

import java.util.List;

/** Completion listener for the top 20 keys query. */
public final class Top20LoadListener implements OnCompleteListener {

    public final carclass carclass;

    public Top20LoadListener(carclass carclass) {
        this.carclass = carclass;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            carclass.carKeys = (List) task.getResult();
            carclass.loadCarList(Boolean.FALSE);
        } else {
            // On failure only a log is written. carKeys and the list stay as they were.
            Log.e("TAG", "Error getting top 20 keys", task.getException());
        }
    }
}
