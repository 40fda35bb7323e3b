package galdenex.supercarsoundboard;

import android.content.Context;
import android.view.View;

import com.google.firebase.database.ServerValue;

import java.util.HashSet;

/**
 * Favorite button of the car view. It adds the shown car to the saved favorites (the garage) or
 * takes it out again, swaps the icon, and counts the change in the shared "favorties" store that
 * the most-favorite sort and the top 20 read. Without premium the garage holds at most
 * FREE_FAVORITES cars; one more shows the too-many-cars notice, whose replace button
 * (ReplaceClickListener) swaps out the first saved car.
 */
public final class FavoriteClickListener implements View.OnClickListener {

    public static final int FREE_FAVORITES = 10;

    final carclass car;

    public FavoriteClickListener(carclass carclass) {
        car = carclass;
    }

    @Override
    public final void onClick(View v) {
        if (car.favorites.contains(car.currentCarKey)) {
            car.favorites.remove(car.currentCarKey);
            car.favoritesStore.child(car.currentCarKey).setValue(ServerValue.increment(-1));
            car.favoriteButton.setImageResource(R.drawable.favorite0);
            saveFavorites(car);
        } else if (car.premiumState == 0 && car.favorites.size() >= FREE_FAVORITES) {
            car.showFavoriteNotice(0);
        } else {
            car.favorites.add(car.currentCarKey);
            car.favoritesStore.child(car.currentCarKey).setValue(ServerValue.increment(1));
            car.favoriteButton.setImageResource(R.drawable.favorite1);
            saveFavorites(car);
        }
    }

    /**
     * Writes the favorites list as the "favoritesSet" that onStart and the garage read.
     */
    static void saveFavorites(carclass car) {
        car.getSharedPreferences("favorites", Context.MODE_PRIVATE).edit().putStringSet("favoritesSet", new HashSet<String>(car.favorites)).apply();
    }
}
