/*
 * Stand-in for decoro's Mask (the decoro library is not served here).
 */
package ru.tinkoff.decoro;

public interface Mask {
    /** Lays [input] into the mask and gives the text that shows. */
    String format(CharSequence input);
}
