/*
 * Two optional yes/no flags for feedback, kept as boxed Boolean so that either can be null; the
 * is-getters return that null unchanged, so unboxing to boolean would throw.
 */
package ru.torbetra.train.core.api.feedback.create;

public class Facilities {

    private Boolean bioToilet;

    private Boolean airConditioning;

    public Facilities(Boolean bioToilet, Boolean airConditioning) {
        this.bioToilet = bioToilet;
        this.airConditioning = airConditioning;
    }

    public Boolean isBioToilet() {
        return bioToilet;
    }

    public Boolean isAirConditioning() {
        return airConditioning;
    }
}
