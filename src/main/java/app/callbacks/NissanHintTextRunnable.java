/*
 * When run, resets the nissan screen's download button: the text comes from the clicktod string
 * resource and the color is near-white, rgb 250, 250, 250.
 */
package app.callbacks;

import android.graphics.Color;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.nissan;

public final class NissanHintTextRunnable implements Runnable {
    public final nissan nissan;
    public NissanHintTextRunnable(nissan nissan) { this.nissan = nissan; }
    @Override
    public void run() {
        nissan.downloadButton.setText(nissan.getString(R.string.clicktod));
        nissan.downloadButton.setTextColor(Color.rgb(250, 250, 250));
    }
}
