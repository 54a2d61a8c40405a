/*
 * Declares the contract for fetching bus route data as RxJava 1 Observables: dated and undated
 * schedules, trip details, seat selection for an offer, schedule existence and nearest-schedule
 * checks, carrier reviews, and payment method availability. Most results come wrapped in
 * InvokeResult. Its three type arguments carry the request sent, the response body and the shared
 * references, with Void where none are returned. Callers can also reach the one BusRoutesCache
 * behind the repository to reuse mapped results.
 */
package ru.torbetra.bus_core.data.busroute;

import java.util.Date;
import java.util.List;

import org.threeten.bp.LocalDate;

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
import ru.torbetra.network.api.legacy.model.InvokeResult;

import rx.Observable;

public interface BusRoutesRepository {

    /**
     * The shown implementation returns the same injected instance on every call, so all callers
     * read and write one shared set of cached routes.
     */
    BusRoutesCache getBusRoutesCache();

    Observable<InvokeResult<BusScheduleRequest, BusScheduleResponse, BusReferences>> getBusRoutesWithDate(
            long departureId, long arrivalId, Date date, int count
    );

    Observable<BusPayMethodsAvailabilityResponse> googlePayAvailability();

    Observable<InvokeResult<BusScheduleWithoutDatesRequest, BusScheduleWithoutDatesResponse, BusReferences>> getBusRoutesWithoutDate(
            long departureId, long arrivalId
    );

    Observable<InvokeResult<BusDetailsRequest, BusDetailsResponse, BusReferences>> getBusRouteDetails(
            long id, long arrivalId, LocalDate departureDate, int count, String offerId
    );

    /**
     * The implementation sends only the seat numbers taken from the given list, together with the
     * offer id.
     */
    Observable<InvokeResult<BusCheckoutSeatsRequest, Boolean, Void>> setCheckoutSeats(
            String offerId, List<BusSeat> seats
    );

    /**
     * Takes the same four arguments as getBusRoutesWithDate and is built into the same request
     * type, so a check matches the search it belongs to only when all four values agree.
     */
    Observable<InvokeResult<BusScheduleRequest, ScheduleExist, Void>> scheduleExists(
            long departureId, long arrivalId, Date date, int count
    );

    Observable<InvokeResult<BusScheduleRequest, NearestSchedule, Void>> nearestSchedule(
            long departureId, long arrivalId, Date date, int count
    );

    Observable<InvokeResult<CarrierReviewsRequest, CarrierReviewsResponse, Void>> carrierReviews(
            long carrierId
    );
}
