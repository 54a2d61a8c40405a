/*
 * Stand-in for decoro's FormattedTextChangeListener (the decoro library is not served here).
 */
package ru.tinkoff.decoro.watchers;

public interface FormattedTextChangeListener {
    /** Return true to leave the new text unformatted. */
    boolean beforeFormatting(String oldValue, String newValue);

    void onTextFormatted(FormatWatcher formatter, String newFormattedText);
}
