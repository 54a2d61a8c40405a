/*
 * Formats a numeric rating for display with one decimal place, and maps it to one of four color
 * bands using the thresholds 6, 8 and 9.
 */
package ru.torbetra.train.wizard.ui.main.search.common;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import ru.torbetra.train.wizard.R;

public class RatingUtil {

    private static final double BEST_RATING = 9;
    private static final double GOOD_RATING = 8;
    private static final double BAD_RATING = 6;

    private static final NumberFormat RATING_FORMAT = new DecimalFormat("0.0");

    public static String getFormattedRatingValue(double rating) {
        // Values below 10 keep one decimal, so 7 becomes "7.0". Anything 10 or above shows "10".
        // The decimal separator follows the default locale.
        return rating < 10 ? RATING_FORMAT.format(rating) : "10";
    }

    /**
     * The bands are: below 6 is worst, 6 up to 8 is bad, 8 up to 9 is good, and 9 or more is best,
     * so 8.5 is good. NaN fails every comparison and falls to the last branch, best.
     */
    public static int getRatingColor(Context context, double rating) {
        int colorId;
        if (rating < BAD_RATING) {
            colorId = R.color.worst_rating;
        } else if ((BAD_RATING <= rating) && rating < GOOD_RATING) {
            colorId = R.color.bad_rating;
        } else if ((GOOD_RATING <= rating) && rating < BEST_RATING) {
            colorId = R.color.good_rating;
        } else if (rating >= BEST_RATING) {
            colorId = R.color.best_rating;
        } else {
            colorId = R.color.best_rating;
        }
        return context.getResources().getColor(colorId);
    }
}
