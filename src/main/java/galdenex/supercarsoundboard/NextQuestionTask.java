package galdenex.supercarsoundboard;

import android.view.View;

// Moves on to the next question, or to the end screen after the tenth
public final class NextQuestionTask implements Runnable {
    public final Quiz7CorrectAnswerListener listener;

    public NextQuestionTask(Quiz7CorrectAnswerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // questionNumber was raised by the click, so 11 means the tenth answer has just been
        // given.
        if (listener.quiz.questionNumber < 11) {
            listener.quiz.setupQuestion();

            listener.quiz.randomizeCarLayout();

            listener.quiz.stopButton.setVisibility(View.GONE);
        } else {

            listener.quiz.showEndScreen();
            listener.quiz.checkHighscore();
        }
    }
}
