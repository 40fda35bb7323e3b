/*
 * Grants premium on MainActivity. It runs the activity's 29 unlock methods in pack order, then
 * rewrites the "MyPremium" preferences so they hold only the premium flag, and finally sets
 * Splashscreen.splashShown to false.
 */
package app.callbacks;

import android.content.SharedPreferences;

import galdenex.supercarsoundboard.MainActivity;
import galdenex.supercarsoundboard.Splashscreen;

public final class PremiumResetRunnable implements Runnable {
    public final MainActivity activity;

    public PremiumResetRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Unlock every pack, then store the premium flag
        activity.unlockFirstPack();
        activity.unlockSecondPack();
        activity.unlockThirdPack();
        activity.unlockFourthPack();
        activity.unlockFifthPack();
        activity.unlockSixthPack();
        activity.unlockSeventhPack();
        activity.unlockEighthPack();
        activity.unlockNinthPack();
        activity.unlockTenthPack();
        activity.unlockEleventhPack();
        activity.unlockTwelfthPack();
        activity.unlockThirteenthPack();
        activity.unlockFourteenthPack();
        activity.unlockFifteenthPack();
        activity.unlockSixteenthPack();
        activity.unlockSeventeenthPack();
        activity.unlockEighteenthPack();
        activity.unlockNineteenthPack();
        activity.unlockTwentiethPack();
        activity.unlockTwentyFirstPack();
        activity.unlockTwentySecondPack();
        activity.unlockTwentyThirdPack();
        activity.unlockTwentyFourthPack();
        activity.unlockTwentyFifthPack();
        activity.unlockTwentySixthPack();
        activity.unlockTwentySeventhPack();
        activity.unlockTwentyEighthPack();
        activity.unlockTwentyNinthPack();
        
        // Mode 0 is Context.MODE_PRIVATE. Because clear() runs before putString in the same edit,
        // every other key in "MyPremium" is removed and only premiumKey with value "1" remains.
        SharedPreferences.Editor editor = activity.getSharedPreferences("MyPremium", 0).edit();
        editor.clear();
        editor.putString(activity.premiumKey, "1");
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        
        // The static splash flag is reset only after the premium flag has been stored.
        Splashscreen.splashShown = false;
    }
}
