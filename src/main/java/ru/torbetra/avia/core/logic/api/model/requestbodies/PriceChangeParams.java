/*
 * Holds the parameters of a search whose price changes are tracked: the routes, the passengers and
 * the service class, plus city names used only for ordering. The routes list is copied on the way
 * in and handed out as a read-only view. Position 0 is the forward leg, and position 1, when
 * present, is the return leg. validate() checks the fields before they are relied on, isActual()
 * tells whether the forward date is today or later, and compare() sorts on several keys in turn.
 */
package ru.torbetra.avia.core.logic.api.model.requestbodies;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import ru.touchin.roboswag.core.utils.ObjectUtils;
import ru.touchin.templates.ApiModel;
import ru.touchin.templates.logansquare.LoganSquareJsonModel;
import ru.torbetra.avia.core.logic.AviaDateUtils;
import ru.torbetra.avia.core.logic.api.model.SearchRoute;
import ru.torbetra.avia.core.logic.api.model.enums.ServiceClass;
import ru.torbetra.avia.core.logic.model.Passengers;

public class PriceChangeParams extends LoganSquareJsonModel {

    private static final int FORWARD_ROUTE_IDX = 0;
    private static final int RETURN_ROUTE_IDX = 1;
    /**
     * Subtracting one millisecond from midnight lets isAfter accept a forward date that falls
     * exactly at the start of today.
     */
    private static final int START_DAY_MS_OFFSET = 1;

    private List<SearchRoute> routes;
    private Passengers passengers;
    private ServiceClass serviceClass;
    /**
     * The getters read a null name as an empty string, which keeps compare() from failing on a
     * missing name.
     */
    private String departureCityName;
    private String arrivalCityName;

    /**
     * Leaves every field null, so validate() should pass before the NonNull getters are relied on.
     */
    public PriceChangeParams() {
    }

    public PriceChangeParams(@NonNull final List<SearchRoute> routes, @NonNull final Passengers passengers,
            @NonNull final ServiceClass serviceClass) {
        // Copies the list, so later changes to the caller's list do not reach this object.
        this.routes = new ArrayList<>(routes);
        this.passengers = passengers;
        this.serviceClass = serviceClass;
    }

    @NonNull
    public List<SearchRoute> getRoutes() {
        // Callers get a read-only view, so the routes can only be replaced through setRoutes.
        return Collections.unmodifiableList(routes);
    }

    @NonNull
    public Passengers getPassengers() {
        return passengers;
    }

    @NonNull
    public ServiceClass getServiceClass() {
        return serviceClass;
    }

    public void setRoutes(@NonNull final List<SearchRoute> routes) {
        this.routes = new ArrayList<>(routes);
    }

    public void setPassengers(@NonNull final Passengers passengers) {
        this.passengers = passengers;
    }

    public void setServiceClass(@NonNull final ServiceClass serviceClass) {
        this.serviceClass = serviceClass;
    }

    @NonNull
    public SearchRoute getForwardRoute() {
        // Throws IndexOutOfBoundsException when routes is empty; validate() rejects a null list or
        // invalid items but not an empty list.
        return routes.get(FORWARD_ROUTE_IDX);
    }

    @Nullable
    public SearchRoute getReturnRoute() {
        // A one-way search has a single route, so this returns null; with two routes it returns
        // the second.
        return routes.size() > RETURN_ROUTE_IDX ? routes.get(RETURN_ROUTE_IDX) : null;
    }

    @NonNull
    public String getDepartureCityName() {
        return departureCityName == null ? "" : departureCityName;
    }

    @NonNull
    public String getArrivalCityName() {
        return arrivalCityName == null ? "" : arrivalCityName;
    }

    @Override
    public void validate() throws ValidationException {
        super.validate();
        validateNotNull(routes);
        validateCollection(routes, ApiModel.CollectionValidationRule.EXCEPTION_IF_ANY_INVALID);
        validateNotNull(passengers);
        validateNotNull(serviceClass);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PriceChangeParams that = (PriceChangeParams) o;
        // City names take no part in equality, so two params that differ only in names are equal;
        // hashCode uses the same three fields.
        return ObjectUtils.isCollectionsEquals(routes, that.routes) && ObjectUtils.equals(passengers, that.passengers)
                && serviceClass == that.serviceClass;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCode(routes, passengers, serviceClass);
    }


    public boolean isActual() {
        // An unparsable forward date gives null here, and the params then count as not actual.
        final DateTime date = AviaDateUtils.getValidJodaDateTimeByString(getForwardRoute().getDate());
        final DateTime startDayMillis = DateTime.now().withTimeAtStartOfDay().minusMillis(START_DAY_MS_OFFSET);

        // Example: if today starts at 00:00, the cutoff is 23:59:59.999 yesterday, so a forward
        // date at or after midnight today is actual and any time yesterday is not.
        return date != null && date.isAfter(startDayMillis);
    }

    /**
     * Sorts by departure city name, then arrival city name, then forward date, then return date,
     * then total passenger count. It moves to the next key only on a tie, and a negative result
     * puts lhs first.
     */
    public static int compare(@NonNull final PriceChangeParams lhs, @NonNull final PriceChangeParams rhs) {
        int compare = lhs.getDepartureCityName().compareTo(rhs.getDepartureCityName());
        if (compare == 0) {
            compare = lhs.getArrivalCityName().compareTo(rhs.getArrivalCityName());
        }
        if (compare == 0) {
            // unparsable dates are treated as the current moment
            final DateTime lhsForwardDate = AviaDateUtils.getValidJodaDateTimeByString(lhs.getForwardRoute().getDate());
            final DateTime rhsForwardDate = AviaDateUtils.getValidJodaDateTimeByString(rhs.getForwardRoute().getDate());
            compare = (lhsForwardDate == null ? DateTime.now() : lhsForwardDate)
                    .compareTo(rhsForwardDate == null ? DateTime.now() : rhsForwardDate);
        }
        if (compare == 0) {
            // A missing return route is treated like an unparsable date, as the current moment, so
            // a one-way search compares as if it returned now.
            final DateTime now = DateTime.now();
            final DateTime lhsReturnDate = lhs.getReturnRoute() == null
                    ? now
                    : AviaDateUtils.getValidJodaDateTimeByString(lhs.getReturnRoute().getDate());
            final DateTime rhsReturnDate = rhs.getReturnRoute() == null
                    ? now
                    : AviaDateUtils.getValidJodaDateTimeByString(rhs.getReturnRoute().getDate());
            compare = (lhsReturnDate == null ? now : lhsReturnDate)
                    .compareTo(rhsReturnDate == null ? now : rhsReturnDate);
        }
        if (compare == 0) {
            // The final tiebreak compares passenger totals; 2 passengers against 3 gives a
            // negative result.
            compare = Double.compare(lhs.getPassengers().getTotal(), rhs.getPassengers().getTotal());
        }

        return compare;
    }


}
