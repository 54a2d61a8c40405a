/*
 * Plain JSON model holding an airport, a city and a country, with value equality over all three.
 */
package ru.torbetra.avia.core.logic.model;

import ru.touchin.roboswag.core.utils.ObjectUtils;
import ru.touchin.templates.logansquare.LoganSquareJsonModel;
import ru.torbetra.avia.core.logic.api.model.Airport;
import ru.torbetra.avia.core.logic.api.model.City;
import ru.torbetra.avia.core.logic.api.model.Country;

public class Destination extends LoganSquareJsonModel {

    protected Airport airport;
    protected City city;
    protected Country country;

    /**
     * Delegates to the city, so city must be set; with a null city this throws
     * NullPointerException.
     */
    public String getCode() {
        return city.getCode();
    }

    public Airport getAirport() {
        return airport;
    }

    public City getCity() {
        return city;
    }

    public Country getCountry() {
        return country;
    }

    public void setAirport(Airport airport) {
        this.airport = airport;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof, so any subclass, such as AirportDestination, equals a plain Destination
        // that holds the same three values.
        return o instanceof Destination
                && ObjectUtils.equals(airport, ((Destination) o).getAirport())
                && ObjectUtils.equals(city, ((Destination) o).getCity())
                && ObjectUtils.equals(country, ((Destination) o).getCountry());
    }

    @Override
    public int hashCode() {
        // Sums the three hashes and counts null as 0, which keeps it consistent with equals; the
        // order of the fields does not affect the result.
        int result = (airport != null ? airport.hashCode() : 0);
        result += (city != null ? city.hashCode() : 0);
        result += (country != null ? country.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Destination{"
                + "airport=" + airport
                + ", city=" + city
                + ", country=" + country
                + '}';
    }
}
