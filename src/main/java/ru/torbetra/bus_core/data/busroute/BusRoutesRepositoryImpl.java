/*
 * Implements the route repository by turning plain ids, dates and counts into request objects and
 * handing them to BusService. Every request-building method wraps its work in Observable.defer.
 * Nothing is built or sent until a subscriber arrives, and each resubscription, such as a retry,
 * builds a fresh request. Ids go over the wire as decimal strings, and dates go through
 * DateUtilsKt.getApiRequestDateString. The injected BusRoutesCache is held but never consulted
 * here, so callers fill and read it themselves.
 */
package ru.torbetra.bus_core.data.busroute;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import ru.torbetra.bus_core.api.BusService;
import ru.torbetra.bus_core.api.carrier.review.CarrierReviewsRequest;
import ru.torbetra.bus_core.api.carrier.review.CarrierReviewsResponse;
import ru.torbetra.bus_core.api.checkout_seats.BusCheckoutSeatsRequest;
import ru.torbetra.bus_core.api.common.references.BusReferences;
import ru.torbetra.bus_core.api.details.BusDetailsRequest;
import ru.torbetra.bus_core.api.details.BusDetailsResponse;
import ru.torbetra.bus_core.api.gpay.BusPayMethodsAvailabilityResponse;
import ru.torbetra.bus_core.api.schedule.BusScheduleRequest;
import ru.torbetra.bus_core.api.schedule.BusScheduleResponse;
import ru.torbetra.bus_core.api.schedule.NearestSchedule;
import ru.torbetra.bus_core.api.schedule.ScheduleExist;
import ru.torbetra.bus_core.api.schedule_without_dates.BusScheduleWithoutDatesRequest;
import ru.torbetra.bus_core.api.schedule_without_dates.BusScheduleWithoutDatesResponse;
import ru.torbetra.bus_core.data.busroute.cache.BusRoutesCache;
import ru.torbetra.bus_core.data.db.BusSeat;
import ru.torbetra.bus_core.utils.DateUtilsKt;
import ru.torbetra.network.api.legacy.model.InvokeResult;

import rx.Observable;

public class BusRoutesRepositoryImpl implements BusRoutesRepository {

    /**
     * Both dependencies are supplied once through the constructor and never replaced, so one
     * repository instance always talks to the same service and cache.
     */
    private final BusService busService;
    private final BusRoutesCache busRoutesCache;

    @Inject
    public BusRoutesRepositoryImpl(BusService busService, BusRoutesCache busRoutesCache) {
        this.busService = busService;
        this.busRoutesCache = busRoutesCache;
    }

    @Override
    public Observable<InvokeResult<BusScheduleRequest, BusScheduleResponse, BusReferences>> getBusRoutesWithDate(
            final long departureId,
            final long arrivalId,
            final Date date,
            final int count
    ) {
        // Inside defer, an exception thrown while formatting the date or building the request
        // reaches the subscriber at subscription time instead of being thrown from this call.
        return Observable.defer(() -> {
            // For example, departureId 123 and arrivalId 456 become the strings "123" and "456",
            // while count is passed through unchanged.
            final BusScheduleRequest request = new BusScheduleRequest(
                    String.valueOf(departureId),
                    String.valueOf(arrivalId),
                    DateUtilsKt.getApiRequestDateString(date),
                    count
            );
            return busService.schedule(request);
        });
    }

    @Override
    public BusRoutesCache getBusRoutesCache() {
        return busRoutesCache;
    }

    @Override
    public Observable<BusPayMethodsAvailabilityResponse> googlePayAvailability() {
        // Unlike the other calls, this one is not wrapped in defer: the service method runs as
        // soon as this method does, and its Observable is returned as is.
        return busService.getGooglePayAvailability();
    }

    @Override
    public Observable<InvokeResult<BusScheduleWithoutDatesRequest, BusScheduleWithoutDatesResponse, BusReferences>> getBusRoutesWithoutDate(
            final long departureId,
            final long arrivalId
    ) {
        // Only the two point ids are sent; no date or count is involved.
        return Observable.defer(() -> {
            final BusScheduleWithoutDatesRequest request
                    = new BusScheduleWithoutDatesRequest(String.valueOf(departureId), String.valueOf(arrivalId));
            return busService.scheduleWithoutDates(request);
        });
    }

    @Override
    public Observable<InvokeResult<BusDetailsRequest, BusDetailsResponse, BusReferences>> getBusRouteDetails(
            final long departureId,
            final long arrivalId,
            final LocalDate departureDate,
            final int count,
            final String offerId
    ) {
        // The parameter named departureId here fills the slot the interface calls id. The
        // LocalDate overload of getApiRequestDateString formats the date, and offerId is forwarded
        // as given.
        return Observable.defer(() -> {
            final BusDetailsRequest request = new BusDetailsRequest(
                    String.valueOf(departureId),
                    String.valueOf(arrivalId),
                    DateUtilsKt.getApiRequestDateString(departureDate),
                    count,
                    offerId
            );
            return busService.details(request);
        });
    }

    @Override
    public Observable<InvokeResult<BusCheckoutSeatsRequest, Boolean, Void>> setCheckoutSeats(
            final String offerId,
            final List<BusSeat> seats
    ) {
        return Observable.defer(() -> {
            // Seat numbers are collected in the order of the given list. An empty list yields an
            // empty selection, and a null list fails when the Observable is subscribed rather than
            // here.
            final List<String> selectedSeats = new ArrayList<>();
            for (BusSeat seat : seats) {
                selectedSeats.add(seat.getNumber());
            }
            final BusCheckoutSeatsRequest request = new BusCheckoutSeatsRequest(offerId, selectedSeats);
            return busService.checkoutSeats(request);
        });
    }

    @Override
    public Observable<InvokeResult<BusScheduleRequest, ScheduleExist, Void>> scheduleExists(
            final long departureId,
            final long arrivalId,
            final Date date,
            final int count
    ) {
        // Builds exactly the same request as getBusRoutesWithDate and differs only in the service
        // endpoint, so both methods need the same change when the request shape changes.
        return Observable.defer(() -> {
            final BusScheduleRequest request = new BusScheduleRequest(
                    String.valueOf(departureId),
                    String.valueOf(arrivalId),
                    DateUtilsKt.getApiRequestDateString(date),
                    count
            );
            return busService.scheduleExist(request);
        });
    }

    @Override
    public Observable<InvokeResult<BusScheduleRequest, NearestSchedule, Void>> nearestSchedule(
            final long departureId,
            final long arrivalId,
            final Date date,
            final int count
    ) {
        // Same request as above, sent to the nearestSchedule endpoint instead.
        return Observable.defer(() -> {
            final BusScheduleRequest request = new BusScheduleRequest(
                    String.valueOf(departureId),
                    String.valueOf(arrivalId),
                    DateUtilsKt.getApiRequestDateString(date),
                    count
            );
            return busService.nearestSchedule(request);
        });
    }

    @Override
    public Observable<InvokeResult<CarrierReviewsRequest, CarrierReviewsResponse, Void>> carrierReviews(
            final long carrierId
    ) {
        return Observable.defer(() -> {
            // The carrier id goes in as a long, unlike the route ids above, which are converted to
            // strings.
            final CarrierReviewsRequest request = new CarrierReviewsRequest(carrierId);
            return busService.carrierReviews(request);
        });
    }
}
