package galdenex.supercarsoundboard;

import android.view.View;

/** @noinspection ALL*/
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final CarAdapter carAdapter;

    /**
     * Binds one row position to its adapter for click handling.
     */
    public ItemClickListener(CarAdapter carAdapter, int position) {
        this.carAdapter = carAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CarAdapter.OnItemClickListener listener = carAdapter.clickListener;
        if (listener != null) {
            // selectedIndex is 1-based: row position 0 becomes index 1.
            int index = position + 1;
            // The listener must be a carclass, or this cast throws ClassCastException.
            carclass car = (carclass) listener;
            // The index is set first, so it is in place when showCarView runs.
            car.selectedIndex = index;
            car.showCarView();
        }
    }
}
