/*
 * Holds the result of one route search as a value that cannot be changed: the end points and their
 * names, the date and seat count, the routes, the lowest price and time figures, the warnings, and
 * whether the data came from the cache. It is made only through BusRoutesBuilder, whose setters
 * each return the builder so calls can be chained before build(). toBuilder copies every field
 * back into a new builder, so a caller can change one value, such as fromCache, and build a new
 * object. Lists and dates are passed by reference, never copied, so the object and its builder
 * share them.
 */
package ru.torbetra.bus_core.domain.busroute;

import java.util.Date;
import java.util.List;

import ru.torbetra.bus_core.api.Warning;
import ru.torbetra.bus_core.api.route.Route;

/**
 * The routes of one search (dated or not) with what the list shows above them: the points, the
 * lowest price and earliest departure, the warnings, and whether they came from the cache.
 */
public final class BusRoutes {

    private final long departureId;
    private final long arrivalId;
    private final String departureName;
    private final String arrivalName;
    /**
     * Stays null when the builder never sets it.
     */
    private final Date departureDate;
    private final int seatsCount;
    /**
     * Stays null when the builder never sets it.
     */
    private final Date lastUpdateDate;
    /**
     * The same list the builder held, not a copy.
     */
    private final List<Route> routes;
    /**
     * Stays 0 when the builder never sets it, as do minTime and minPriceTime.
     */
    private final double minPrice;
    private final long minTime;
    private final long minPriceTime;
    private final List<Warning> warnings;
    /**
     * False unless the builder sets it.
     */
    private final boolean fromCache;

    /**
     * Package-private, so code outside this package must go through builder() or toBuilder().
     */
    BusRoutes(BusRoutesBuilder builder) {
        this.departureId = builder.departureId;
        this.arrivalId = builder.arrivalId;
        this.departureName = builder.departureName;
        this.arrivalName = builder.arrivalName;
        this.departureDate = builder.departureDate;
        this.seatsCount = builder.seatsCount;
        this.lastUpdateDate = builder.lastUpdateDate;
        this.routes = builder.routes;
        this.minPrice = builder.minPrice;
        this.minTime = builder.minTime;
        this.minPriceTime = builder.minPriceTime;
        this.warnings = builder.warnings;
        this.fromCache = builder.fromCache;
    }

    /**
     * Every field starts at its default: 0 for numbers, null for dates, names and lists, and false
     * for fromCache.
     */
    public static BusRoutesBuilder builder() {
        return new BusRoutesBuilder();
    }

    /**
     * Copies all thirteen fields; for example, toBuilder().fromCache(true).build() gives an object
     * that differs only in fromCache.
     */
    public BusRoutesBuilder toBuilder() {
        return new BusRoutesBuilder()
                .departureId(departureId)
                .arrivalId(arrivalId)
                .departureName(departureName)
                .arrivalName(arrivalName)
                .departureDate(departureDate)
                .seatsCount(seatsCount)
                .lastUpdateDate(lastUpdateDate)
                .routes(routes)
                .minPrice(minPrice)
                .minTime(minTime)
                .minPriceTime(minPriceTime)
                .warnings(warnings)
                .fromCache(fromCache);
    }

    public long getDepartureId() { return departureId; }

    public long getArrivalId() { return arrivalId; }

    public String getDepartureName() { return departureName; }

    public String getArrivalName() { return arrivalName; }

    public Date getDepartureDate() { return departureDate; }

    public int getSeatsCount() { return seatsCount; }

    public Date getLastUpdateDate() { return lastUpdateDate; }

    /**
     * Returns the list that is held, not a copy.
     */
    public List<Route> getRoutes() { return routes; }

    public double getMinPrice() { return minPrice; }

    public long getMinTime() { return minTime; }

    public long getMinPriceTime() { return minPriceTime; }

    /**
     * Returns the list that is held, not a copy.
     */
    public List<Warning> getWarnings() { return warnings; }

    public boolean isFromCache() { return fromCache; }

    /**
     * Collects the values of a BusRoutes; any setter left uncalled keeps its default, so build()
     * never fails on a missing field.
     */
    public static final class BusRoutesBuilder {
        private long departureId;
        private long arrivalId;
        private String departureName;
        private String arrivalName;
        private Date departureDate;
        private int seatsCount;
        private Date lastUpdateDate;
        private List<Route> routes;
        private double minPrice;
        private long minTime;
        private long minPriceTime;
        private List<Warning> warnings;
        private boolean fromCache;

        /**
         * Package-private, so it is reached through BusRoutes.builder() or toBuilder().
         */
        BusRoutesBuilder() {
        }

        public BusRoutesBuilder departureId(long departureId) { this.departureId = departureId; return this; }

        public BusRoutesBuilder arrivalId(long arrivalId) { this.arrivalId = arrivalId; return this; }

        public BusRoutesBuilder departureName(String departureName) { this.departureName = departureName; return this; }

        public BusRoutesBuilder arrivalName(String arrivalName) { this.arrivalName = arrivalName; return this; }

        public BusRoutesBuilder departureDate(Date departureDate) { this.departureDate = departureDate; return this; }

        public BusRoutesBuilder seatsCount(int seatsCount) { this.seatsCount = seatsCount; return this; }

        public BusRoutesBuilder lastUpdateDate(Date lastUpdateDate) { this.lastUpdateDate = lastUpdateDate; return this; }

        public BusRoutesBuilder routes(List<Route> routes) { this.routes = routes; return this; }

        public BusRoutesBuilder minPrice(double minPrice) { this.minPrice = minPrice; return this; }

        public BusRoutesBuilder minTime(long minTime) { this.minTime = minTime; return this; }

        public BusRoutesBuilder minPriceTime(long minPriceTime) { this.minPriceTime = minPriceTime; return this; }

        public BusRoutesBuilder warnings(List<Warning> warnings) { this.warnings = warnings; return this; }

        public BusRoutesBuilder fromCache(boolean fromCache) { this.fromCache = fromCache; return this; }

        /**
         * Each call makes a new BusRoutes from the builder's current values, so one builder can
         * build several objects.
         */
        public BusRoutes build() {
            return new BusRoutes(this);
        }
    }
}
