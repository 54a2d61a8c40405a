/*
 * Keeps the last mapped route list from a dated search and from an undated search, one slot each,
 * and stamps each with the time it was stored. A read returns the stored list only while it is
 * younger than ten minutes and was built for exactly the same query. An expired slot is cleared on
 * read, while a mismatch leaves it in place. Stored copies are rebuilt with fromCache set, so
 * consumers can tell them apart from fresh results.
 */
package ru.torbetra.bus_core.data.busroute.cache;

import java.util.Date;

import lombok.ToString;
import ru.torbetra.bus_core.domain.busroute.BusRoutes;
import ru.torbetra.bus_core.utils.DateUtilsKt;

@ToString
public final class BusRoutesCache {

    // 10 min cache lifetime
    private static final int CACHE_LIFETIME_IN_SECONDS = 600;

    /**
     * These hold wall-clock milliseconds taken at each store. They stay zero until the first
     * store, and that zero is never used because the slot is still null then.
     */
    private long routesWithDateCacheTimestamp;
    private long routesWithoutDateCacheTimestamp;

    private BusRoutes busRoutesWithDate;
    private BusRoutes busRoutesWithoutDate;

    public void setBusRotesWithDate(BusRoutes busRoutes) {
        busRoutesWithDate =
                busRoutes.toBuilder()
                        .fromCache(true)
                        .build();
        routesWithDateCacheTimestamp = System.currentTimeMillis();
    }

    public BusRoutes getBusRoutesWithDate(long departureId, long arrivalId, Date departureDate, int seatsCount) {
        if (busRoutesWithDate == null) {
            return null;
        }

        // Integer division truncates to whole seconds. At 599,999 ms the result is 599 and the
        // entry is still served; at 600,000 ms it is 600 and the slot is dropped.
        final long diff = (System.currentTimeMillis() - routesWithDateCacheTimestamp) / 1000;
        if (diff >= CACHE_LIFETIME_IN_SECONDS) {
            busRoutesWithDate = null;
            return null;
        }

        // All four values must match. A list stored for 2 seats is a miss for a query with 3 seats
        // on the same route and date, and the slot stays filled.
        if (departureId == busRoutesWithDate.getDepartureId()
                && arrivalId == busRoutesWithDate.getArrivalId()
                && seatsCount == busRoutesWithDate.getSeatsCount()
                && DateUtilsKt.removeTime(departureDate).equals(busRoutesWithDate.getDepartureDate())

        ) {
            return busRoutesWithDate;
        }

        return null;
    }

    public void setBusRotesWithoutDate(BusRoutes busRoutes) {
        busRoutesWithoutDate =
                busRoutes.toBuilder()
                        .fromCache(true)
                        .build();
        routesWithoutDateCacheTimestamp = System.currentTimeMillis();
    }

    public BusRoutes getBusRoutesWithoutDate(long departureId, long arrivalId) {
        if (busRoutesWithoutDate == null) {
            return null;
        }

        final long diff = (System.currentTimeMillis() - routesWithoutDateCacheTimestamp) / 1000;
        if (diff >= CACHE_LIFETIME_IN_SECONDS) {
            busRoutesWithoutDate = null;
            return null;
        }

        // Only the two point ids are checked, because undated results carry no date or seat count.
        if (departureId == busRoutesWithoutDate.getDepartureId()
                && arrivalId == busRoutesWithoutDate.getArrivalId()
        ) {
            return busRoutesWithoutDate;
        }

        return null;
    }

}
