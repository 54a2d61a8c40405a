/*
 * The search form's use cases over its stored state: the two points, the dates, the transport,
 * the passengers and the class, their validation and the data for the calendar.
 */
package ru.torbetra.search.domain;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Set;

import kotlin.Pair;

import ru.torbetra.search.data.service.model.ProductType;
import ru.torbetra.search.domain.model.CalendarData;
import ru.torbetra.search.domain.model.DateTravel;
import ru.torbetra.search.domain.model.GeoPoint;
import ru.torbetra.search.domain.model.Passenger;
import ru.torbetra.search.domain.model.SearchFormConfig;
import ru.torbetra.search.domain.model.ValidationState;
import ru.torbetra.foundation.models.TravelClass;

/**
 * Reads of the stored form state come in two shapes: the listen methods return a Flowable, which
 * may emit many values over time, and the get methods return a Single with one value. Every save,
 * swap and clear returns a Completable that carries no value, only completion or failure.
 * getConfig is the only member that answers synchronously.
 */
public interface SearchFormInteractor {

    Flowable<GeoPoint> listenSuggestFrom();

    Flowable<GeoPoint> listenSuggestTo();

    Flowable<DateTravel> listenDateTravel();

    Flowable<DateTravel> listenDateTravelReturn();

    Flowable<Pair<GeoPoint, GeoPoint>> listenSuggests();

    Completable saveSuggest(GeoPoint geoPoint);

    Completable saveDateTravel(DateTravel dateTravel);

    Completable saveDateReturn(DateTravel dateReturn);

    /**
     * Sets the departure and the return date in one Completable rather than two separate saves.
     */
    Completable saveBothDates(DateTravel dateTravel, DateTravel dateReturn);

    Completable swapSuggests();

    Completable clearDateReturn();

    Completable clearDateTravel();

    Flowable<ProductType> listenSelectedTransport();

    Completable saveSelectedTransport(ProductType transportType);

    Set<SearchFormConfig> getConfig();

    /**
     * isReturn selects which of the two dates the calendar is opened for. CalendarData carries it
     * on as its own isReturn next to both dates.
     */
    Single<CalendarData> getCalendarData(boolean isReturn);

    /**
     * Takes no arguments, so it checks the stored state. SearchFormValidator.validate, in
     * contrast, is handed every piece explicitly.
     */
    Single<ValidationState> validate();

    Completable savePassengers(List<Passenger> passengers);

    Flowable<List<Passenger>> listenPassengers();

    Completable saveTravelClass(TravelClass travelClass);

    Flowable<TravelClass> listenTravelClass();

    Single<TravelClass> getTravelClass();

    Single<List<Passenger>> getPassengers();

    Single<GeoPoint> getFrom();

    Single<GeoPoint> getTo();

    Single<DateTravel> getDateForward();

    Single<DateTravel> getDateBackward();

    Single<ProductType> getSelectedTransport();

    Flowable<TravelClass> listenTransportTravelClass();

    Single<List<GeoPoint>> getCachedGeoPoints();

    Completable saveGeoPointToCache(GeoPoint geoPoint);
}
