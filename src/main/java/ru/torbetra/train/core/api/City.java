/*
 * A city of the reference data that comes with an API answer: code, name and the case forms of
 * its name.
 */
package ru.torbetra.train.core.api;

public class City {

    private String code;
    private String name;
    private MorphologyNames morphology;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public MorphologyNames getMorphology() {
        return morphology;
    }
}
