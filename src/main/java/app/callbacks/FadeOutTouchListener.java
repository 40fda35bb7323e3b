/*
 * Handles a touch on the counter panel by fading it out, then hiding it, disabling it and calling
 * setMarginColor(0) once the fade ends. The icon and label are shown at once, without waiting for
 * the animation. The MyGame preferences are rewritten to hold only firstGameKey set to "1". The
 * activity and all three views are passed in at construction and kept in final fields.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.quiz;

// Fades out and disables the panel, shows the icon and label, and stores the key flag in the game preferences.
public final class FadeOutTouchListener implements View.OnTouchListener {
   public final quiz quiz;
   public final ViewGroup panel;
   public final ImageView icon;
   public final TextView label;

   public FadeOutTouchListener(quiz activity, ViewGroup counterPanel, ImageView counterIcon, TextView counterText) {
      this.quiz = activity;
      this.panel = counterPanel;
      this.icon = counterIcon;
      this.label = counterText;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      quiz activity = quiz;
      final Animation go = AnimationUtils.loadAnimation(activity, R.anim.fade_out_fast);
      go.reset();
      ViewGroup fadingPanel = panel;
      fadingPanel.clearAnimation();
      fadingPanel.startAnimation(go);
      go.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public void onAnimationEnd(Animation animation) {
            panel.setVisibility(View.GONE);
            panel.setEnabled(false);
            quiz.setMarginColor(0);
         }

         @Override
         public void onAnimationRepeat(Animation animation) {
         }

         @Override
         public void onAnimationStart(Animation animation) {
         }
      });
      icon.setVisibility(View.VISIBLE);
      label.setVisibility(View.VISIBLE);
      SharedPreferences prefs = quiz.getSharedPreferences("MyGame", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      // clear() drops every other key in MyGame before the flag is written, so any earlier stored
      // game values are lost.
      editor.clear();
      editor.putString(quiz.firstGameKey, "1");
      editor.apply();
      // Returning true consumes the touch, so the event is not passed on to other listeners.
      return true;
   }
}
