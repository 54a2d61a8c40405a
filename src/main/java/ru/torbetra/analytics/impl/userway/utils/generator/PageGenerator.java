/*
 * Produces page identifiers by rendering the current time and a random salt in a 64-symbol
 * positional notation and joining the two strings.
 */
package ru.torbetra.analytics.impl.userway.utils.generator;

import java.util.Random;

public final class PageGenerator {

    private static final int SALT_BOUND = 16777215;

    public static String generatePageId() {
        return decimalTo64System(System.currentTimeMillis()) + decimalTo64System(generateRandom());
    }

    public static String decimalTo64System(long decimal) {
        if (decimal <= 0L) {
            return "0";
        } else {
            StringBuilder sb = new StringBuilder();

            while (decimal > 0L) {
                // Digits are prepended least significant first: 65 gives remainder 1 and then
                // quotient 1, producing "11"; zero or negative input returns "0" without entering
                // the loop.
                sb.insert(0, "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_-".charAt((int) (decimal % 64L)));
                decimal /= 64L;
            }

            return sb.toString();
        }
    }

    private static int generateRandom() {
        return (new Random()).nextInt(SALT_BOUND);
    }

}
