/*
 * Toggles the hint screen. It parses the remaining hint count from hintCountText into
 * quiz.hintCount, which the two hint buttons in quiz2 later subtract from. With no hints left it
 * only shows a toast. Otherwise hintStateText decides: "0" fades the screen in and swaps the hint
 * icon for a close icon, and "1" hides it. "2", the mid-animation value, matches neither check and
 * does nothing.
 */
package galdenex.supercarsoundboard;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

public final class HintButtonListener implements View.OnClickListener {
    public final quiz2 quiz;

    public HintButtonListener(quiz2 quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View v) {
        quiz.hintCount = Integer.parseInt(quiz.hintCountText.getText().toString());
        // Opening the hints resets both try-hint counters, so the try-hint prompt starts counting
        // again from zero.
        quiz.tryHintCountText.setText("0");
        quiz.tryHintCountTwoText.setText("0");
        if (quiz.hintCount > 0) {
            quiz.hintStateString = quiz.hintStateText.getText().toString();
            if (quiz.hintStateString.equals("0")) {
                quiz.hintScreenLayout.setVisibility(View.VISIBLE);
                Animation fadeIn2 = AnimationUtils.loadAnimation(quiz, R.anim.fade_in_fast);
                fadeIn2.reset();
                quiz.hintScreenLayout.clearAnimation();
                quiz.hintScreenLayout.startAnimation(fadeIn2);
                quiz.hintButton.setBackground(quiz.getResources().getDrawable(R.drawable.close_new));
                Animation.AnimationListener hintAnimation;
                // HintAnimationListener moves the state to "2" and then "1" and enables the hint
                // buttons once the fade-in finishes.
                hintAnimation = new HintAnimationListener(this);
                fadeIn2.setAnimationListener(hintAnimation);
            }
            if (quiz.hintStateString.equals("1")) {
                quiz.hideHintScreen();
            }
        } else {
            Toast.makeText(quiz, quiz.getString(R.string.nohints), Toast.LENGTH_SHORT).show();
        }
    }
}
