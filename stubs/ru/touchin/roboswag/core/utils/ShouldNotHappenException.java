/* Stand-in for the Touch Instinct "roboswag" library (not served by any registry): only the members this project calls. */
package ru.touchin.roboswag.core.utils;

public class ShouldNotHappenException extends RuntimeException {
    public ShouldNotHappenException(final String message) {
        super(message);
    }
}
