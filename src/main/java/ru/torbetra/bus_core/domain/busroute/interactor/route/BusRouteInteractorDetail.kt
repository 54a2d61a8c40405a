package ru.torbetra.bus_core.domain.busroute.interactor.route

import java.util.Date
import org.threeten.bp.LocalDate
import ru.torbetra.bus_core.api.details.BusDetailsResponse
import ru.torbetra.bus_core.api.gpay.BusPayMethodsAvailabilityResponse
import ru.torbetra.bus_core.api.schedule.NearestSchedule
import ru.torbetra.bus_core.data.db.BusSeat
import rx.Observable

/** One offer of the wizard: its details and seat scheme, the seat reservation, the nearest trip. */
interface BusRouteInteractorDetail {

    /** Loads the offer's details and stores its seat scheme for the seat choice screen. */
    fun getBusRouteDetailInfo(
        departureId: Long,
        arrivalId: Long,
        departureDate: LocalDate?,
        passengersCount: Int,
        offerId: String?,
    ): Observable<BusDetailsResponse>

    /** Reserves the chosen seats for the offer pack; emits whether the backend accepted them. */
    fun setCheckoutSeats(offerPackHash: String?, seats: List<BusSeat>): Observable<Boolean>

    fun getNearestSchedule(depId: Long, arrId: Long, sinceDate: Date, passengerCount: Int): Observable<NearestSchedule>

    fun googlePayAvailability(): Observable<BusPayMethodsAvailabilityResponse>
}
