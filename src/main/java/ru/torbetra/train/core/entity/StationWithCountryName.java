/*
 * Pairs a station with its country's name, both required at construction and exposed without
 * setters; toString prints them as (number : name, country).
 */
package ru.torbetra.train.core.entity;

import androidx.annotation.NonNull;

public class StationWithCountryName {
    private @NonNull
    Station station;
    private @NonNull
    String countryName;

    public StationWithCountryName(@NonNull Station station, @NonNull String countryName) {
        this.station = station;
        this.countryName = countryName;
    }

    public @NonNull
    Station getStation() {
        return station;
    }

    public @NonNull
    String getCountryName() {
        return countryName;
    }

    @Override
    public String toString() {
        return "(" + station.getNumber() + " : " + station.getName() + ", " + countryName + ")";
    }
}
