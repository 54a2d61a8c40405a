/*
 * Serves bus routes, schedules, carrier reviews and payment-method availability, mostly by passing
 * repository results through mappers. Route lists are read from the repository's in-memory cache
 * first, and are fetched over the repository otherwise. Routes for a date are cached under
 * departure id, arrival id, date and passenger count. Routes without a date are cached under the
 * two station ids alone. Only non-empty results are stored, so an empty answer is fetched again on
 * every call. Filtering and sorting run on a list the caller already holds: filterBusRoutes
 * chooses between filterRoutes and sortRoutes, and filterRoutes hands its result on to sortRoutes.
 */
package ru.torbetra.bus_core.domain.busroute.interactor.route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.torbetra.bus_core.api.carrier.review.CarrierReviewDto;
import ru.torbetra.bus_core.api.gpay.BusPayMethodsAvailabilityResponse;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.api.route.Pair;
import ru.torbetra.bus_core.api.route.Route;
import ru.torbetra.bus_core.api.schedule.NearestSchedule;
import ru.torbetra.bus_core.api.schedule.ScheduleExist;
import ru.torbetra.bus_core.data.busroute.BusRoutesRepository;
import ru.torbetra.bus_core.data.busroute.mapper.RoutesWithDateDtoToDomain;
import ru.torbetra.bus_core.data.busroute.mapper.RoutesWithoutDateDtoToDomain;
import ru.torbetra.bus_core.data.model.SearchRequest;
import ru.torbetra.bus_core.domain.busroute.BusRoutes;
import ru.torbetra.bus_core.domain.busroute.filter.RoutesFilter;
import ru.torbetra.bus_core.domain.busroute.filter.RoutesSortProperty;
import ru.torbetra.bus_core.domain.carrier.CarrierReview;
import ru.torbetra.bus_core.utils.RoutesUtils;
import ru.torbetra.core.ext.CollectionExtKt;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BusRoutesInteractorDefault implements BusRouteInteractor {

    private final BusRoutesRepository busRoutesRepository;
    private final Mapper<CarrierReviewDto, CarrierReview> carrierReviewToDomain;
    /**
     * Turn the raw response data, paired with the originating SearchRequest, into BusRoutes; the
     * two mappers differ only in whether a date is part of the search.
     */
    private final RoutesWithDateDtoToDomain responseWithDateToBusRoutes;
    private final RoutesWithoutDateDtoToDomain responseWithoutDateToBusRoutes;

    @Inject
    public BusRoutesInteractorDefault(BusRoutesRepository busRoutesRepository,
                                      Mapper<CarrierReviewDto, CarrierReview> carrierReviewToDomain,
                                      RoutesWithDateDtoToDomain responseWithDateToBusRoutes,
                                      RoutesWithoutDateDtoToDomain responseWithoutDateToBusRoutes) {
        this.busRoutesRepository = busRoutesRepository;
        this.carrierReviewToDomain = carrierReviewToDomain;
        this.responseWithDateToBusRoutes = responseWithDateToBusRoutes;
        this.responseWithoutDateToBusRoutes = responseWithoutDateToBusRoutes;
    }

    @Override
    public Observable<BusRoutes> getBusRoutesWithDate(SearchRequest searchRequest) {
        // A cache hit returns at once and never touches the network; the result may be null.
        BusRoutes cachedRoutes = busRoutesRepository.getBusRoutesCache().getBusRoutesWithDate(searchRequest.getDepId(), searchRequest.getArrId(),
                searchRequest.getSelectedDate(), searchRequest.getPassengersCount());
        if (cachedRoutes != null) {
            return Observable.just(cachedRoutes);
        }
        // The Observable is cold, so the fetch and the cache write happen only once a caller
        // subscribes.
        return busRoutesRepository.getBusRoutesWithDate(searchRequest.getDepId(), searchRequest.getArrId(),
                searchRequest.getSelectedDate(), searchRequest.getPassengersCount())
                .map(response -> responseWithDateToBusRoutes.map(new Pair<>(response.getData(), searchRequest)))
                .doOnNext(routes -> {
                    // Null or empty route lists are not cached, so a search with no results always
                    // goes back to the repository.
                    if (!CollectionExtKt.isNullOrEmpty(routes.getRoutes())) {
                        busRoutesRepository.getBusRoutesCache().setBusRotesWithDate(routes);
                    }
                });
    }

    @Override
    public void setBusRoutesWithDateCache(SearchRequest searchRequest) {
        BusRoutes cachedRoutes = busRoutesRepository.getBusRoutesCache().getBusRoutesWithDate(searchRequest.getDepId(), searchRequest.getArrId(),
                searchRequest.getSelectedDate(), searchRequest.getPassengersCount());
        if (cachedRoutes == null) {
            // The subscription is not kept, so nothing can cancel it.
            busRoutesRepository.getBusRoutesWithDate(searchRequest.getDepId(), searchRequest.getArrId(),
                    searchRequest.getSelectedDate(), searchRequest.getPassengersCount())
                    .map(response -> responseWithDateToBusRoutes.map(new Pair<>(response.getData(), searchRequest)))
                    .first()
                    .subscribeOn(Schedulers.io())
                    .subscribe(routes -> {
                        if (!CollectionExtKt.isNullOrEmpty(routes.getRoutes())) {
                            busRoutesRepository.getBusRoutesCache().setBusRotesWithDate(routes);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public BusRoutes getCachedBusRoutesWithDate(SearchRequest searchRequest) {
        return busRoutesRepository.getBusRoutesCache().getBusRoutesWithDate(searchRequest.getDepId(), searchRequest.getArrId(),
                searchRequest.getSelectedDate(), searchRequest.getPassengersCount());
    }

    @Override
    public Observable<BusRoutes> getBusRoutesWithoutDate(SearchRequest searchRequest) {
        // The key has no date or passenger count, so any two searches between the same stations
        // share one entry, even though the mapper still receives the full request.
        BusRoutes cachedRoutes = busRoutesRepository.getBusRoutesCache().getBusRoutesWithoutDate(searchRequest.getDepId(), searchRequest.getArrId());
        if (cachedRoutes != null) {
            return Observable.just(cachedRoutes);
        }
        return busRoutesRepository.getBusRoutesWithoutDate(searchRequest.getDepId(), searchRequest.getArrId())
                .map(response -> responseWithoutDateToBusRoutes.map(new Pair<>(response.getData(), searchRequest)))
                .doOnNext(routes -> {
                    if (!CollectionExtKt.isNullOrEmpty(routes.getRoutes())) {
                        busRoutesRepository.getBusRoutesCache().setBusRotesWithoutDate(routes);
                    }
                });
    }

    @Override
    public void setBusRoutesWithoutDateCache(SearchRequest searchRequest) {
        BusRoutes cachedRoutes = busRoutesRepository.getBusRoutesCache().getBusRoutesWithoutDate(searchRequest.getDepId(), searchRequest.getArrId());
        if (cachedRoutes == null) {
            busRoutesRepository.getBusRoutesWithoutDate(searchRequest.getDepId(), searchRequest.getArrId())
                    .map(response -> responseWithoutDateToBusRoutes.map(new Pair<>(response.getData(), searchRequest)))
                    .first()
                    .subscribeOn(Schedulers.io())
                    .subscribe(routes -> {
                        if (!CollectionExtKt.isNullOrEmpty(routes.getRoutes())) {
                            busRoutesRepository.getBusRoutesCache().setBusRotesWithoutDate(routes);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public BusRoutes getCachedBusRoutesWithoutDate(SearchRequest searchRequest) {
        return busRoutesRepository.getBusRoutesCache().getBusRoutesWithoutDate(searchRequest.getDepId(), searchRequest.getArrId());
    }

    @Override
    public Observable<List<Route>> filterBusRoutes(final RoutesFilter routesFilter,
                                                   final List<? extends Route> routes) {
        return Observable.just(routesFilter)
                .flatMap(filter -> {
                    if (CollectionExtKt.isNullOrEmpty(filter.getTimeRanges())) {
                        // The copy is needed because sortRoutes sorts in place, and because a List
                        // of a Route subtype cannot be passed where List<Route> is expected.
                        List<Route> sortedRoutes = new ArrayList<>(routes);
                        return sortRoutes(routesFilter, sortedRoutes);
                    } else {
                        return filterRoutes(routesFilter, routes);
                    }
                });
    }

    private Observable<List<Route>> filterRoutes(final RoutesFilter routesFilter,
                                                 final List<? extends Route> routes) {

        return Observable.just(routesFilter)
                .flatMap(filter -> {
                    // A new list holds the matches, so the input list is never modified.
                    List<Route> filteredRoutes = new ArrayList<>();
                    for (Route route: routes) {
                        if (filter.isValidBusRoute(route)) {
                            filteredRoutes.add(route);
                        }
                    }

                    // An empty result skips sorting and is emitted as is.
                    if (CollectionExtKt.isNullOrEmpty(filteredRoutes)) {
                        return Observable.just(filteredRoutes);
                    } else {
                        return sortRoutes(routesFilter, filteredRoutes);
                    }
                });
    }


    /**
     * Sorts the given list in place and emits that same list. With sorting turned off in the
     * filter, the order is left as it is.
     */
    private Observable<List<Route>> sortRoutes(RoutesFilter filter, List<Route> routes) {
        if (!filter.isShownSorting()) {
            return Observable.just(routes);
        }
        return Observable.just(routes)
                .map(busRoutes -> {
                    // DEPARTURE_TIME sorts by time; any other value sorts by price.
                    // Collections.sort is stable, so routes that compare equal keep their relative
                    // order.
                    if (filter.sortBy() == RoutesSortProperty.DEPARTURE_TIME) {
                        Collections.sort(busRoutes, RoutesUtils.Companion.getRoutesByTimeComparator());
                    } else {
                        Collections.sort(busRoutes, RoutesUtils.Companion.getRoutesByPriceComparator());
                    }
                    return busRoutes;
                });
    }

    @Override
    public Observable<ScheduleExist> isScheduleExists(long depId, long arrId, Date date, int passengersCount) {
        return busRoutesRepository.scheduleExists(depId, arrId, date, passengersCount)
                .map(catchErrorResponse -> {
                    if (catchErrorResponse != null) {
                        return catchErrorResponse.getData();
                    }
                    return null;
                });
    }

    @Override
    public Observable<NearestSchedule> getNearestSchedule(long depId, long arrId, Date sinceDate, int passengerCount) {
        // Unwraps the nearest-schedule payload in the same way; a null wrapper becomes a null
        // item.
        return busRoutesRepository.nearestSchedule(depId, arrId, sinceDate, passengerCount)
                .map(catchErrorInvokeResult -> {
                    if (catchErrorInvokeResult != null) {
                        return catchErrorInvokeResult.getData();
                    }
                    return null;
                });
    }

    @Override
    public Observable<List<CarrierReview>> getCarrierReviews(long carrierId) {
        // Emits null, not an empty list, when the wrapper, its data or its review list is null or
        // empty; otherwise the review DTOs are mapped to domain reviews.
        return busRoutesRepository.carrierReviews(carrierId)
                .map(invokeResult -> {
                    if (invokeResult != null
                            && invokeResult.getData() != null
                            && !CollectionExtKt.isNullOrEmpty(invokeResult.getData().getCarrierReviews())) {
                        return carrierReviewToDomain.map(invokeResult.getData().getCarrierReviews());
                    }
                    return null;
                });
    }

    @Override
    public Observable<BusPayMethodsAvailabilityResponse> googlePayAvailability() {
        return busRoutesRepository.googlePayAvailability();
    }

}
