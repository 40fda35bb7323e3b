package galdenex.supercarsoundboard;

import android.view.View;

import com.google.firebase.database.ServerValue;

/**
 * Replace button of the too-many-cars notice: the first saved favorite, the one the notice
 * names, leaves the garage and the shown car takes its place.
 */
public final class ReplaceClickListener implements View.OnClickListener {

    final carclass car;

    public ReplaceClickListener(carclass carclass) {
        car = carclass;
    }

    @Override
    public final void onClick(View v) {
        String replaced = (String) car.favorites.remove(0);
        car.favoritesStore.child(replaced).setValue(ServerValue.increment(-1));
        car.favorites.add(car.currentCarKey);
        car.favoritesStore.child(car.currentCarKey).setValue(ServerValue.increment(1));
        FavoriteClickListener.saveFavorites(car);
        car.favoriteButton.setImageResource(R.drawable.favorite1);
        car.premiumNoticeLayout.setVisibility(View.GONE);
        car.updateForeground(0);
    }
}
