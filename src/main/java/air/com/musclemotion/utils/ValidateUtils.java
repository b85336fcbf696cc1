/*
 * Offers string helpers for forms and display: null-safe reading of text views, email and password
 * checks, title-casing names, and splitting a phrase across two lines. Instance methods treat null
 * as an empty string. The class is built through an injectable constructor.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

import android.util.Patterns;
import android.widget.TextView;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class ValidateUtils {

    @Inject
    public ValidateUtils() {
    }

    public String tvtoString(TextView textView) {
        if (null != textView) {
            // The text is converted with toString before the null check is applied to the result.
            return nullToString(textView.getText().toString());
        } else {
            return "";
        }
    }


    public boolean validMail(String mail) {
        // Null becomes an empty string, which does not match the email pattern, so the result is
        // false.
        return Patterns.EMAIL_ADDRESS.matcher(nullToString(mail)).matches();
    }

    public boolean validPassword(String password) {
        // Any string of one or more characters passes, including a single space.
        return nullToString(password).length() >= 1;
    }

    public String nullToString(String toTest) {
        return null == toTest ? "" : toTest;
    }

    public static String validateName(String name) {
        StringBuilder sb = new StringBuilder();
        if (name.contains("and")) {
            // Replaces only a standalone lowercase "and", preceded and followed by a space or a
            // string edge: "rock and roll" becomes "rock & roll", while "band" is left alone.
            name = name.replaceAll("(?<![^ ])and(?![^ ])", "&");
        }

        String[] names = name.split(" ");

        for (String n : names) {
            String low = n.toLowerCase();

            // Connector words are kept exactly as written; every other word gets an upper-case
            // first letter, so "upper and lower arm" becomes "Upper & Lower Arm".
            if (
                    low.equals("and") ||
                            low.equals("&") ||
                            low.equals("y") ||
                            low.equals("el") ||
                            low.equals("la") ||
                            low.equals("e") ||
                            low.equals("и")
            ) {
                sb.append(n.charAt(0));
                sb.append(n.substring(1));
                sb.append(" ");
            } else {
                sb.append(Character.toUpperCase(n.charAt(0)));
                sb.append(n.substring(1));
                sb.append(" ");
            }
        }

        String result = sb.toString();
        // Trimming removes the space added after the last word.
        name = result.trim();
        return name;
    }


    public static String divideString(@NonNull String text) {
        String[] words = text.split(" ");
        int wordsCount = words.length;

        if (wordsCount > 1) {
            try {
                // The break goes before the middle word; for an odd count, the extra word goes to
                // the second line.
                int reboundWordPosition = words.length / 2;
                int breakPointPosition = 0;
                // Sums each first-half word plus its following space: for "a bb ccc dd", 2 + 3 =
                // 5, which gives "a bb \nccc dd", with the space kept at the end of the first
                // line.
                for (int reboundWordsCount = 0; reboundWordsCount < reboundWordPosition; reboundWordsCount++)
                    breakPointPosition += words[reboundWordsCount].length() + 1;

                text = text.substring(0, breakPointPosition) + "\n" + text.substring(breakPointPosition);
            } catch (IndexOutOfBoundsException e) {
                Logger.e(ValidateUtils.class.getSimpleName(), "divideString()", e);
            }
        }

        return text;
    }

}
