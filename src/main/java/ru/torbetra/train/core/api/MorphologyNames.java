/*
 * Grammatical case forms of a station or city name, used to build phrases such as "from X" and
 * "to X".
 */
package ru.torbetra.train.core.api;

public class MorphologyNames {

    private String genitive;
    private String accusative;
    private String prepositional;

    public String getGenitive() {
        return genitive;
    }

    public String getAccusative() {
        return accusative;
    }

    public String getPrepositional() {
        return prepositional;
    }
}
