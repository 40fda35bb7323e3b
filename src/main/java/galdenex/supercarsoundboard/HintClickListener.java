/*
 * Toggles the hint panel from the hint button. The number of hints left is read from the hintCount
 * text on each tap, and with none left only a toast appears. Otherwise the state stored as text in
 * hintStateText picks the action: "0" fades the panel in and swaps the button image to a close
 * icon, "1" closes it through hideHint, and any other value, such as the "2" hideHint sets while
 * fading out, does nothing.
 */
package galdenex.supercarsoundboard;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

public final class HintClickListener implements View.OnClickListener {
    public final quiz5 quiz;

    public HintClickListener(quiz5 quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View v) {
        quiz.hintsLeft = Integer.parseInt(quiz.hintCount.getText().toString());
        // Both try counters restart at zero on a hint tap, so the counts that lead to the try-hint
        // screen begin again.
        quiz.tryHintText.setText("0");
        quiz.tryHint2Text.setText("0");

        //check if hints are left
        if (quiz.hintsLeft > 0) {
            //get status
            quiz.hintStatus = quiz.hintStateText.getText().toString();

            //show hint screen
            if (quiz.hintStatus.equals("0")) {
                quiz.hintScreen.setVisibility(View.VISIBLE);
                final Animation hintAnim = AnimationUtils.loadAnimation(quiz, R.anim.fade_in_fast);
                hintAnim.reset();
                quiz.hintScreen.clearAnimation();
                quiz.hintScreen.startAnimation(hintAnim);
                quiz.hintButton.setBackground(quiz.getResources().getDrawable(R.drawable.close_new));

                hintAnim.setAnimationListener(new Quiz5HintAnimationListener(this));
            }

            //close hint screen
            if (quiz.hintStatus.equals("1")) {
                quiz.hideHint();
            }
        } else {
            Toast.makeText(quiz, quiz.getString(R.string.nohints),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
