/*
 * A station that the user searches from or to: its number (code) and its name. A station typed in
 * by name alone has no number and is not yet known.
 */
package ru.torbetra.train.core.entity;

public class Station {

    private final String number;
    private final String name;

    public Station(String number, String name) {
        this.number = number;
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public boolean isKnownStation() {
        return number != null && !number.isEmpty();
    }
}
