/*
 * Turns an undated schedule response, plus the originating search, into a BusRoutes domain object
 * with one Route per schedule entry. Ids and the last update date come from the response. Stop
 * names, intermediate stops and carriers are resolved by id against the references block, each
 * through a linear scan. Routes are then sorted with the same time comparator as the dated mapper,
 * but no cheapest route is marked and no minimum values are set. Missing references, stop lists,
 * prices or carriers leave the matching Route fields unset.
 */
package ru.torbetra.bus_core.data.busroute.mapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.torbetra.bus_core.api.common.references.BusCarrier;
import ru.torbetra.bus_core.api.common.references.BusGeoPoint;
import ru.torbetra.bus_core.api.common.references.BusReferences;
import ru.torbetra.bus_core.api.common.references.BusStop;
import ru.torbetra.bus_core.api.route.Carrier;
import ru.torbetra.bus_core.api.route.Currency;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.api.route.Pair;
import ru.torbetra.bus_core.api.route.Route;
import ru.torbetra.bus_core.api.schedule_without_dates.BusScheduleWithoutDates;
import ru.torbetra.bus_core.api.schedule_without_dates.BusScheduleWithoutDatesResponse;
import ru.torbetra.bus_core.data.model.SearchRequest;
import ru.torbetra.bus_core.domain.busroute.BusRoutes;
import ru.torbetra.bus_core.utils.DateUtilsKt;
import ru.torbetra.bus_core.utils.RoutesUtils;
import ru.torbetra.core.ext.CollectionExtKt;

public class RoutesWithoutDateDtoToDomain
        extends Mapper<Pair<BusScheduleWithoutDatesResponse, SearchRequest>, BusRoutes> {

    private final Mapper<BusCarrier, Carrier> carrierDtoToDomainMapper;

    public RoutesWithoutDateDtoToDomain(Mapper<BusCarrier, Carrier> carrierDtoToDomainMapper) {
        this.carrierDtoToDomainMapper = carrierDtoToDomainMapper;
    }

    @Override
    public BusRoutes map(Pair<BusScheduleWithoutDatesResponse, SearchRequest> pair) {
        final BusScheduleWithoutDatesResponse dto = pair.first;
        final SearchRequest searchRequest = pair.second;
        final BusRoutes.BusRoutesBuilder builder = BusRoutes.builder()
                .departureId(dto.getScheduleInfo().getDeparturePoint())
                .arrivalId(dto.getScheduleInfo().getArrivalPoint())
                .lastUpdateDate(DateUtilsKt.parseDottedDateOrNull(dto.getLastUpdateDateTime().getDisplayDate()))
                ;

        final BusReferences references = dto.getReferences();
        if (references != null && references.getGeoPoints() != null) {
            for (BusGeoPoint geoPoint : references.getGeoPoints()) {
                if (geoPoint.getId() == dto.getScheduleInfo().getDeparturePoint()) {
                    builder.departureName(geoPoint.getName());
                }
                if (geoPoint.getId() == dto.getScheduleInfo().getArrivalPoint()) {
                    builder.arrivalName(geoPoint.getName());
                }
            }
        }
        if (searchRequest.getArrTitle() != null) {
            builder.arrivalName(searchRequest.getArrTitle());
        }
        if (searchRequest.getDepTitle() != null) {
            builder.departureName(searchRequest.getDepTitle());
        }

        // With no schedule, the result holds only ids, names and the update date, and no route
        // list is set.
        final List<BusScheduleWithoutDates> offers = dto.getSchedule();
        if (offers == null) {
            return builder.build();
        }

        final List<Route> routes = new ArrayList<>();
        for (BusScheduleWithoutDates bo : offers) {
            final Route route = new Route();

            // Departure and arrival blocks are copied independently. A missing block leaves its
            // timestamp, timezone offset, display date and display time at the Route defaults.
            if (bo.getDepartureDateTime() != null) {
                route.setDepartureTimestamp(bo.getDepartureDateTime().getTimestamp());
                route.setDepartureTimezoneOffset(bo.getDepartureDateTime().getTimeZone());
                route.setDepartureDisplayDate(bo.getDepartureDateTime().getDisplayDate());
                route.setDepartureDisplayTime(bo.getDepartureDateTime().getDisplayTime());
            }
            if (bo.getArrivalDateTime() != null) {
                route.setArrivalTimestamp(bo.getArrivalDateTime().getTimestamp());
                route.setArrivalTimezoneOffset(bo.getArrivalDateTime().getTimeZone());
                route.setArrivalDisplayDate(bo.getArrivalDateTime().getDisplayDate());
                route.setArrivalDisplayTime(bo.getArrivalDateTime().getDisplayTime());
            }

            // Every route takes the endpoint ids of the whole query from scheduleInfo, while the
            // stop names below use the entry's own departure and arrival point ids.
            route.setDepartureId(dto.getScheduleInfo().getDeparturePoint());
            route.setArrivalId(dto.getScheduleInfo().getArrivalPoint());
            route.setReferences(references);

            // Requested city names are copied only as a pair; if either title is null, neither is
            // set.
            if (searchRequest.getArrTitle() != null
                    && searchRequest.getDepTitle() != null) {
                route.setRequestedArrivalCity(searchRequest.getArrTitle());
                route.setRequestedDepartureCity(searchRequest.getDepTitle());
            }

            if (references != null && references.getBusStops() != null) {
                // If several references share an id, the last match supplies the name.
                for (BusStop busStop : references.getBusStops()) {
                    if (busStop.getId() == bo.getDeparturePoint()) {
                        route.setDeparturePointName(busStop.getName());
                    }
                    if (busStop.getId() == bo.getArrivalPoint()) {
                        route.setArrivalPointName(busStop.getName());
                    }
                }

                // Intermediate stops keep the entry's order. An id missing from references is
                // dropped, and an id listed twice in references adds its name twice. For example,
                // entry stops 5, 9, 7 with references for 5 and 7 give two names. The list is
                // built only when references with bus stops exist.
                if (bo.getBusStops() != null) {
                    final List<String> busStops = new ArrayList<>();
                    for (ru.torbetra.bus_core.api.schedule_without_dates.BusStop busStop : bo.getBusStops()) {
                        for (BusStop refBusStop : references.getBusStops()) {
                            if (busStop.getBusStopId() == refBusStop.getId()) {
                                busStops.add(refBusStop.getName());
                            }
                        }
                    }
                    route.setBusStops(busStops);
                }
            }

            // A price block without an amount still sets the currency sign, leaving the price at
            // the Route default.
            if (bo.getPrice() != null) {
                if (bo.getPrice().getAmount() != null) {
                    route.setPrice(bo.getPrice().getAmount());
                }
                route.setCurrencySign(Currency.get(bo.getPrice().getCurrency()).getSign());
            }

            // The seat count is always 1 here, since the undated query has no count to copy.
            route.setSeatCount(1);
            route.setActiveDays(bo.getActiveDays());
            route.setCanSale(bo.isCanSale());

            if (references != null
                    && !CollectionExtKt.isNullOrEmpty(references.getCarriers())) {
                // Null carrier entries are skipped. When more than one carrier matches the id,
                // each is mapped and the last one stays on the route.
                for (BusCarrier busCarrier : references.getCarriers()) {
                    if (busCarrier != null && busCarrier.getId() == bo.getCarrierId()) {
                        final Carrier carrier = carrierDtoToDomainMapper.map(busCarrier);
                        route.setCarrier(carrier);
                    }
                }
            }

            routes.add(route);
        }

        // Sorting runs after all routes are built, so the final order follows the comparator
        // rather than the schedule's own order.
        Collections.sort(routes, RoutesUtils.Companion.getRoutesByTimeComparator());

        return builder
                .routes(routes)
                .build();
    }
}
