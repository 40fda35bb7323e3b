/*
 * Drives the delete animation on a nissan screen. When it starts, the download button shows the
 * deleting string plus "...", the download queue is reset, progress returns to 0 and the button
 * text turns white. When it ends, deleteLayout goes GONE.
 */
package app.callbacks;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.nissan;

public final class DeleteAnimationListener implements Animation.AnimationListener {
    public final nissan nissan;
    public DeleteAnimationListener(nissan nissan) {
        this.nissan = nissan;
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        nissan.deleteLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        nissan.downloadButton.setText(nissan.getString(R.string.deleting) + "...");
        nissan.resetDownloadQueue();
        nissan.downloadProgress.setProgress(0);
        nissan.downloadButton.setTextColor(Color.rgb(255, 255, 255));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
