package util;

import android.widget.TextView;

/** Reads the whole number a TextView shows (the quizzes keep scores and counts as view text). */
public final class TextNumberParser {

    private TextNumberParser() {}

    public static int parse(TextView view) {
        return Integer.parseInt(view.getText().toString());
    }
}
