/*
 * A RecyclerView adapter that shows one button per string in items, labelled with that string.
 * Each button is wired to an ItemClickListener for its row position, which forwards taps to
 * clickListener.
 */
package galdenex.supercarsoundboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CarEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public final class CarAdapter extends RecyclerView.Adapter<CarAdapter.ItemViewHolder> {

    /**
     * Both the row count and the button labels come from this list, so it must not change without
     * notifying the adapter.
     */
    public final List<String> items;
    /**
     * ItemClickListener reads this at tap time rather than bind time. While it is null, taps do
     * nothing.
     */
    public OnItemClickListener clickListener;

    public final Map<String, CarEntry> soundMap;

    /**
     * The raw parameters are assigned to generic fields unchecked, so wrong element types only
     * fail when they are read.
     */
    public CarAdapter(List items, HashMap soundMap) {
        this.items = items;
        this.soundMap = soundMap;
    }

    public interface OnItemClickListener {}

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * One row per car: the car_item layout, a single button_item button.
     */
    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Attaching it here
        // too would fail when the view is added a second time.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.car_item, parent, false));
    }

    /**
     * The row shows the car's name, and a tap opens that car through ItemClickListener.
     */
    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.button.setText(items.get(position));
        // A new listener is made on every bind, so a recycled button always carries the position
        // it is currently showing.
        holder.button.setOnClickListener(new ItemClickListener(this, position));
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final Button button;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The button is looked up once per holder instead of on every bind.
            button = itemView.findViewById(R.id.button_item);
        }
    }
}
