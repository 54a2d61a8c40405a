/*
 * Mutable, serializable and cloneable set of flight search inputs: the two destinations, the
 * outbound date, an optional return date, the service class and a passenger list per category. A
 * search counts as a round trip exactly when a return date is set. Passenger counts come from list
 * sizes, with a null list counted as zero. The full constructor turns counts into age lists, while
 * the no-arg form leaves the passenger lists null and defaults to tomorrow in economy.
 */
package ru.torbetra.avia.core.logic.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import ru.touchin.roboswag.core.utils.ObjectUtils;
import ru.torbetra.avia.core.logic.api.model.enums.ServiceClass;

public class SearchParameters implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /**
     * Takes the current moment in the default time zone and moves it one calendar day forward,
     * keeping the time of day.
     */
    public static DateTime getDefaultDepartureDate() {
        final Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        return new DateTime(tomorrow.getTimeInMillis());
    }

    private Destination departure;
    private Destination arrival;
    /**
     * Default for the no-arg constructor; rebuilding from milliseconds gives the same instant.
     */
    private DateTime departureDate = new DateTime(getDefaultDepartureDate().getMillis());
    private DateTime arrivalDate;
    private ServiceClass serviceClass = ServiceClass.ECONOMY;
    /**
     * Null until it is set or filled by the full constructor; the count getters read null as 0.
     */
    private List<Integer> adults;
    private List<Integer> children;
    private List<Integer> infants;

    public SearchParameters() {
    }

    public SearchParameters(final Destination departure, final Destination arrival,
                            final DateTime departureDate, final DateTime arrivalDate,
                            final ServiceClass serviceClass, final int adultPassengersCount,
                            final int childPassengersCount, final int infantPassengersCount) {
        this.departure = departure;
        this.arrival = arrival;
        // departureDate must not be null here, while arrivalDate may be null, which gives a
        // one-way search.
        this.departureDate = new DateTime(departureDate.getMillis());
        this.arrivalDate = arrivalDate != null ? new DateTime(arrivalDate.getMillis()) : null;
        this.serviceClass = serviceClass;
        // passengers are stored as lists of default ages per category
        this.adults = Collections.nCopies(adultPassengersCount, 21);
        this.children = Collections.nCopies(childPassengersCount, 11);
        this.infants = Collections.nCopies(infantPassengersCount, 1);
    }

    public Destination getDeparture() {
        return departure;
    }

    public Destination getArrival() {
        return arrival;
    }

    public DateTime getDepartureDate() {
        // Returns a fresh DateTime rather than the stored one, while the setters store the given
        // reference directly.
        return new DateTime(departureDate);
    }

    public DateTime getArrivalDate() {
        return arrivalDate != null ? new DateTime(arrivalDate) : null;
    }

    public ServiceClass getServiceClass() {
        return serviceClass;
    }

    public List<Integer> getAdults() {
        return adults;
    }

    public List<Integer> getChildren() {
        return children;
    }

    public List<Integer> getInfants() {
        return infants;
    }

    public int getAdultsCount() {
        return adults == null ? 0 : adults.size();
    }

    public int getChildrenCount() {
        return children == null ? 0 : children.size();
    }

    public int getInfantsCount() {
        return infants == null ? 0 : infants.size();
    }

    public void setDeparture(final Destination departure) {
        this.departure = departure;
    }

    public void setArrival(final Destination arrival) {
        this.arrival = arrival;
    }

    public void setDepartureDate(final DateTime departureDate) {
        this.departureDate = departureDate;
    }

    public void setArrivalDate(final DateTime arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setServiceClass(final ServiceClass serviceClass) {
        this.serviceClass = serviceClass;
    }

    public void setAdults(final List<Integer> adults) {
        this.adults = adults;
    }

    public void setInfants(final List<Integer> infants) {
        this.infants = infants;
    }

    public void setChildren(final List<Integer> children) {
        this.children = children;
    }

    /**
     * Example: 2 adults, 1 child and a null infants list give 3.
     */
    public int getPassengersCount() {
        return getAdultsCount() + getChildrenCount() + getInfantsCount();
    }

    /**
     * This is the only round-trip test, so setting arrivalDate to null turns the search back into
     * a one-way search.
     */
    public boolean isRoundTrip() {
        return arrivalDate != null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final SearchParameters that = (SearchParameters) o;

        // Passenger lists are compared element by element, so ages and their order matter and not
        // just the counts; the exact class check keeps subclasses unequal.
        return ObjectUtils.equals(adults, that.adults)
                && ObjectUtils.equals(children, that.children)
                && ObjectUtils.equals(infants, that.infants)
                && ObjectUtils.equals(departure, that.departure)
                && ObjectUtils.equals(arrival, that.arrival)
                && ObjectUtils.equals(departureDate, that.departureDate)
                && ObjectUtils.equals(arrivalDate, that.arrivalDate)
                && serviceClass == that.serviceClass;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCode(departure, arrival, departureDate, arrivalDate, serviceClass, adults, children, infants);
    }

    @Override
    public String toString() {
        return "SearchParameters{"
                + "departure=" + departure
                + ", arrival=" + arrival
                + ", departureDate=" + departureDate
                + ", arrivalDate=" + arrivalDate
                + ", serviceClass=" + serviceClass
                + ", adults=" + adults
                + ", children=" + children
                + ", infants=" + infants
                + '}';
    }

    @Override
    public SearchParameters clone() throws CloneNotSupportedException {
        // Makes a shallow copy: the clone shares the Destination objects and passenger lists with
        // the original, so mutating a shared Destination shows in both.
        return (SearchParameters) super.clone();
    }

}
