package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.carclass;

import java.util.List;

/** Completion listener for the top 20 keys query. */
public final class Top20LoadListener implements l4.d_2 {

    public final carclass carclass;

    public Top20LoadListener(carclass carclass) {
        this.carclass = carclass;
    }

    @Override
    public void d(l4.i task) {
        if (task.n()) {
            carclass.top20Keys = (List) task.j();
            carclass.setLoading(Boolean.FALSE);
        } else {
            // On failure only a log is written. top20Keys and the loading flag stay as they were.
            Log.e("TAG", "Error getting top 20 keys", task.i());
        }
    }
}
