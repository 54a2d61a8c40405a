/*
 * A country of the reference data that comes with an API answer.
 */
package ru.torbetra.train.core.api;

public class Country {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
