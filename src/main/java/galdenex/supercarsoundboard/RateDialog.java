/*
 * Keeps a weekly flag in the private preferences file MyWeeklydaarate. While that flag is unset, a
 * check starts a two-minute timer, which then sets the static cooldownState to 1 and runs
 * ResetFlagTask. resetWeeklyRate sets the flag, so later checks start no timer.
 */
package galdenex.supercarsoundboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import app.callbacks.ResetFlagTask;

public class RateDialog {

    /**
     * Read once, when the object is built, so MainActivity.getAppContext() must already return a
     * usable context by then; every method here opens preferences through it.
     */
    Context context = MainActivity.getAppContext();
    public SharedPreferences prefs;
    /**
     * Static, so every RateDialog shares it: 0 after resetWeeklyRate, 3 while a timer is pending,
     * 1 once the timer has fired.
     */
    public static int cooldownState;
    public String rateKey = "daarate";
    String weeklyValue;


    public void checkWeeklyRate() {
        prefs = this.context.getSharedPreferences("MyWeeklydaarate", Context.MODE_PRIVATE);
        if (prefs != null) {
            // A missing key reads as "0", so a fresh install starts the timer; matches needs the
            // whole string to be "0".
            String s = prefs.getString(rateKey, "0");

            if (s.matches("0")) {startCooldown();}
        }
    }


    public void resetWeeklyRate() {
        weeklyValue = "1";
        SharedPreferences shared7 = this.context.getSharedPreferences("MyWeeklydaarate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor7 = shared7.edit();
        // clear drops every other key first, so after apply the file holds only daarate = "1".
        editor7.clear();
        editor7.putString(rateKey, weeklyValue);
        editor7.apply();
        cooldownState = 0;
    }


    public void resetRate() {
        SharedPreferences shared6 = this.context.getSharedPreferences(MainActivity.ratePrefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor6 = shared6.edit();
        // Wipes the whole file named by MainActivity.ratePrefName, leaving only rate = "2".
        editor6.clear();
        editor6.putString("rate", "2");
        editor6.apply();
    }



    public void startCooldown() {
        // This guard stops a second timer while one is pending; once the timer fires the state is
        // 1, so a later call can start a new one.
        if (cooldownState != 3) {
            cooldownState = 3;

            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread; the 120000 ms delay is two minutes.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cooldownState = 1;
                    // Opens the rate prompt's gate (SharedCounter.count = 1) that carclass and
                    // nissan poll.
                    new ResetFlagTask().run();
                }
            }, 120000);

        }

    }
}
