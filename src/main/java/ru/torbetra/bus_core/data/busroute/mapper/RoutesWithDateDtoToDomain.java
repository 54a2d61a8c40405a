/*
 * Turns a dated schedule response, plus the search that produced it, into a BusRoutes domain
 * object. Route ids, date and seat count always come from the response's search info. Each offer
 * becomes a Route through WizardUtil.createRoute, which receives the carrier mapper given at
 * construction. The list is then sorted with the time comparator, and the cheapest route may be
 * lifted to the front before minimum price, time and price-time are computed over the list.
 */
package ru.torbetra.bus_core.data.busroute.mapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.torbetra.bus_core.api.common.references.BusCarrier;
import ru.torbetra.bus_core.api.common.references.BusReferences;
import ru.torbetra.bus_core.api.route.Carrier;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.api.route.Pair;
import ru.torbetra.bus_core.api.route.Route;
import ru.torbetra.bus_core.api.schedule.BusScheduleResponse;
import ru.torbetra.bus_core.api.schedule.BusTripOffer;
import ru.torbetra.bus_core.data.model.SearchRequest;
import ru.torbetra.bus_core.domain.busroute.BusRoutes;
import ru.torbetra.bus_core.utils.DateUtilsKt;
import ru.torbetra.bus_core.utils.RoutesUtils;
import ru.torbetra.bus_core.utils.WizardUtil;
import ru.torbetra.core.ext.CollectionExtKt;

public class RoutesWithDateDtoToDomain extends
        Mapper<Pair<BusScheduleResponse, SearchRequest>, BusRoutes> {

    private final Mapper<BusCarrier, Carrier> carrierDtoToDomainMapper;

    public RoutesWithDateDtoToDomain(Mapper<BusCarrier, Carrier> carrierDtoToDomainMapper) {
        this.carrierDtoToDomainMapper = carrierDtoToDomainMapper;
    }


    @Override
    public BusRoutes map(Pair<BusScheduleResponse, SearchRequest> response) {
        final BusScheduleResponse dto = response.first;
        final SearchRequest searchRequest = response.second;

        // These four fields are set before the null-offers check, so even an empty result
        // identifies its query; the seat count is narrowed to int with a cast.
        final BusRoutes.BusRoutesBuilder builder = BusRoutes.builder()
                .departureId(dto.getSearchInfo().getDeparturePoint())
                .arrivalId(dto.getSearchInfo().getArrivalPoint())
                .departureDate(DateUtilsKt.parseApiBusDate(dto.getSearchInfo().getDepartureDateTime().getDisplayDate()))
                .seatsCount((int) dto.getSearchInfo().getSeatCount())
                ;

        final List<BusTripOffer> offers = dto.getOffers();
        // With no offers, the result carries only ids, date and seat count: no names, routes,
        // minimums or warnings.
        if (offers == null) {
            return builder.build();
        }

        builder.arrivalName(searchRequest.getArrTitle());
        builder.departureName(searchRequest.getDepTitle());

        final BusReferences references = dto.getReferences();

        final List<Route> routes = new ArrayList<>();
        for (BusTripOffer bo : offers) {
            Route route = WizardUtil.createRoute(
                    references, bo, dto.getSearchInfo(), carrierDtoToDomainMapper, searchRequest
            );
            routes.add(route);
        }
        // Sorting comes first, so after findAndSelectCheapestRoute every route except a promoted
        // cheapest one keeps its time order.
        Collections.sort(routes, RoutesUtils.Companion.getRoutesByTimeComparator());

        findAndSelectCheapestRoute(routes);

        builder.minPrice(RoutesUtils.Companion.getRouteMinPrice(routes));
        builder.minTime(RoutesUtils.Companion.getRouteMinDate(routes));
        builder.minPriceTime(RoutesUtils.Companion.getRouteMinPriceTime(routes));
        builder.warnings(dto.getWarnings());

        return builder
                .routes(routes)
                .build();
    }

    // With more than two routes, marks the single cheapest one (if its price is unique) and moves it to the top
    private void findAndSelectCheapestRoute(List<Route> routes) {
        // Lists of one or two routes are left alone, so the cheapest marker only appears when
        // there are at least three routes.
        if (CollectionExtKt.isNullOrEmpty(routes) || routes.size() <= 2) {
            return;
        }

        Route cheapestRoute = null;
        boolean changedFlag = false;
        // In a single pass, a strictly lower price takes over and sets the flag, and a later route
        // matching the current lowest price clears it. Prices 300, 200, 250 leave 200 flagged.
        // Prices 300, 200, 200 clear the flag at the third route. Prices 200, 200, 100 clear it at
        // the second route but set it again at 100.
        for (Route route : routes) {
            if (cheapestRoute != null && cheapestRoute.getPrice() == route.getPrice()) {
                changedFlag = false;
            }
            if (cheapestRoute == null || route.getPrice() < cheapestRoute.getPrice()) {
                cheapestRoute = route;
                changedFlag = true;
            }
        }

        if (changedFlag) {
            cheapestRoute.setCheapest(true);
            // indexOf finds the first route equal to the cheapest one. Removing and re-inserting
            // it puts it at index 0 while the others keep their relative order, and nothing moves
            // if it is already first. For example, 300, 200, 250 becomes 200, 300, 250.
            final int index = routes.indexOf(cheapestRoute);
            if (index > 0) {
                routes.remove(index);
                routes.add(0, cheapestRoute);
            }
        }
    }
}
