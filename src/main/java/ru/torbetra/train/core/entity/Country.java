/*
 * A country of the local reference book: its code and its name.
 */
package ru.torbetra.train.core.entity;

public class Country {

    private final String code;
    private final String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
