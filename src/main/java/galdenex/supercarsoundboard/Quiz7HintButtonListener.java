/*
 * Toggles the quiz7 hint screen from the hint button. With hints left, it fades the screen in when
 * hintStateText is "0" and closes it when the state is "1"; with none left it shows the no-hints
 * toast. Both try-hint counters go back to "0" on every press.
 */
package galdenex.supercarsoundboard;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

public final class Quiz7HintButtonListener implements View.OnClickListener {
    public final quiz7 quiz;

    public Quiz7HintButtonListener(quiz7 activity) {
        this.quiz = activity;
    }

    @Override
    public void onClick(View v) {
        this.quiz.hintsLeft = Integer.parseInt(this.quiz.hintCountText.getText().toString());
        this.quiz.tryHintCountText.setText("0");
        this.quiz.tryHintCount2Text.setText("0");
        if (this.quiz.hintsLeft > quiz7.ZERO_INT) {
            this.quiz.hintStateString = this.quiz.hintStateText.getText().toString();

            if (this.quiz.hintStateString.equals("0")) {
                this.quiz.hintScreenLayout.setVisibility(View.VISIBLE);
                Animation a = AnimationUtils.loadAnimation(this.quiz, R.anim.fade_in_fast);
                a.reset();
                this.quiz.hintScreenLayout.clearAnimation();
                this.quiz.hintScreenLayout.startAnimation(a);
                this.quiz.hintButton.setBackground(this.quiz.getResources().getDrawable(R.drawable.close_new));
                a.setAnimationListener(new Quiz7HintAnimationListener(this));
            }

            // The state was read once before both checks, so a screen opened above cannot be
            // closed in the same press. A press while the state is "2", during the fade-in,
            // matches neither branch and does nothing.
            if (this.quiz.hintStateString.equals("1")) {

                this.quiz.hideHintScreen();
            }
        } else {
            CharSequence text = this.quiz.getString(R.string.nohints);
            Toast toast = Toast.makeText(this.quiz, text, Toast.LENGTH_SHORT);

            toast.show();
        }
    }
}
