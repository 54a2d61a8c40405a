/*
 * Holds station, country and city reference lists and finds entries in them by code. Each lookup
 * returns null when its list is unset or has no match. getStationCity passes a station's city code
 * into the city lookup. Stations and cities can be replaced through setters, while countries are
 * set only by the constructor.
 */
package ru.torbetra.train.core.api.common.references;

import java.util.List;

import ru.torbetra.train.core.api.City;
import ru.torbetra.train.core.api.Country;
import ru.torbetra.train.core.api.Station;

public class StationsReferencesData {
    private List<Station> stations;
    private List<Country> countries;
    private List<City> cities;

    public StationsReferencesData() {
    }

    public StationsReferencesData(List<Station> stations, List<Country> countries, List<City> cities) {
        this.stations = stations;
        this.countries = countries;
        this.cities = cities;
    }

    public List<City> getCities() {
        return cities;
    }

    public List<Station> getStations() {
        return stations;

    }

    /**
     * A null list gives null instead of throwing. Otherwise the first station whose code equals
     * the argument is returned.
     */
    public Station getStationByCode(String code) {
        if (stations == null) {
            return null;
        }
        for (Station station : stations) {
            if (station.getCode().equals(code)) {
                return station;
            }
        }
        return null;
    }

    public City getCityByCode(String code) {
        if (cities == null) {
            return null;
        }
        for (City city : cities) {
            if (city.getCode().equals(code)) {
                return city;
            }
        }
        return null;
    }

    public Country getCountryByCode(String code) {
        if (countries == null) {
            return null;
        }
        for (Country country : countries) {
            if (country.getCode().equals(code)) {
                return country;
            }
        }
        return null;
    }

    public List<Country> getCountries() {
        return countries;
    }

    /**
     * Resolves through the city list, so the result is null when the city code is unknown or no
     * cities are set.
     */
    public City getStationCity(Station station) {
        return getCityByCode(station.getCityCode());
    }

    public void setStations(List<Station> stations) {
        this.stations = stations;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

}
