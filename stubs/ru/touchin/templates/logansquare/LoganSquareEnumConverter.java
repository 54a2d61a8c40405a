/* Stand-in for the Touch Instinct "templates" library (not served by any registry): only the members this project calls. */
package ru.touchin.templates.logansquare;

/** Turns an enum's JSON code into its constant and back. */
public class LoganSquareEnumConverter<T extends Enum<T> & LoganSquareEnum> {

    private final T[] enumValues;

    public LoganSquareEnumConverter(final T[] enumValues) {
        this.enumValues = enumValues;
    }

    public T getFromString(final String string) {
        for (final T value : enumValues) {
            if (value.getValueName().equals(string)) {
                return value;
            }
        }
        throw new IllegalArgumentException("No enum value for " + string);
    }

    public String convertToString(final T object) {
        return object == null ? null : object.getValueName();
    }
}
