/*
 * Serves one offer's screen: the details come from the routes repository, the references that
 * arrive beside the data are folded into them, and each emitted detail then rewrites the local
 * seat table, which the seat choice reads afterwards. Seat reservation turns the repository reply
 * into a plain Boolean, while the nearest schedule and Google Pay availability pass straight
 * through to the other route interactor. The table writes block the thread that emits the details.
 */
package ru.torbetra.bus_core.domain.busroute.interactor.route

import com.pushtorefresh.storio.sqlite.StorIOSQLite
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.LocalDate
import ru.torbetra.bus_core.api.details.BusDetailsResponse
import ru.torbetra.bus_core.api.gpay.BusPayMethodsAvailabilityResponse
import ru.torbetra.bus_core.api.schedule.NearestSchedule
import ru.torbetra.bus_core.data.busroute.BusRoutesRepository
import ru.torbetra.bus_core.data.db.BusSeat
import ru.torbetra.bus_core.data.db.BusSeatMeta
import rx.Observable

class BusRoutesDetailsInteractorDefault @Inject constructor(
    @Named("local_database") private val sqlite: StorIOSQLite,
    private val busRoutesRepository: BusRoutesRepository,
    private val busRouteInteractor: BusRouteInteractor,
) : BusRouteInteractorDetail {

    override fun getBusRouteDetailInfo(
        departureId: Long,
        arrivalId: Long,
        departureDate: LocalDate?,
        passengersCount: Int,
        offerId: String?,
    ): Observable<BusDetailsResponse> =
        busRoutesRepository.getBusRouteDetails(departureId, arrivalId, departureDate, passengersCount, offerId)
            .map { result ->
                val data = result.data
                // The references come beside the data; the details carry them on.
                result.references?.let { data.copy(references = it) } ?: data
            }
            .doOnNext { saveScheme(it.scheme.orEmpty()) }

    /** Replaces the stored scheme with the offer's, line by line in the reply's order. */
    private fun saveScheme(scheme: List<List<BusDetailsResponse.SchemeSeat>>) {
        // Clearing the whole table first means no seat of an earlier offer stays; a null or empty
        // scheme leaves the table empty.
        sqlite.delete()
            .byQuery(DeleteQuery.builder().table(BusSeatMeta.TABLE_NAME).build())
            .prepare()
            .executeAsBlocking()
        // The line index becomes the seat's row: [[1, 2], [3]] gives seats (0, 1), (0, 2) and (1,
        // 3).
        val seats = scheme.flatMapIndexed { lineId, line ->
            line.map { BusSeat(lineId, it.number, it.type) }
        }
        if (seats.isNotEmpty()) {
            sqlite.put().objects(seats).prepare().executeAsBlocking()
        }
    }

    /**
     * A null data field and a false one both give false.
     */
    override fun setCheckoutSeats(offerPackHash: String?, seats: List<BusSeat>): Observable<Boolean> =
        busRoutesRepository.setCheckoutSeats(offerPackHash, seats).map { it.data == true }

    override fun getNearestSchedule(depId: Long, arrId: Long, sinceDate: Date, passengerCount: Int): Observable<NearestSchedule> =
        busRouteInteractor.getNearestSchedule(depId, arrId, sinceDate, passengerCount)

    override fun googlePayAvailability(): Observable<BusPayMethodsAvailabilityResponse> =
        busRouteInteractor.googlePayAvailability()
}
