/*
 * Answers station lookups from the local database by wrapping each query result in an optional and
 * emitting it once through an Observable.
 */
package ru.torbetra.train.wizard.model.refbook

import io.reactivex.Observable
import ru.torbetra.core.RxOrFlowOptional
import ru.torbetra.train.core.entity.Station
import ru.torbetra.train.wizard.mvp.main.search.station.StationRepository

class TutuLocalReferenceBook(
    private val database: TutuLocalDatabase
) : StationRepository {

    override fun findByName(name: String, limit: Int): Observable<RxOrFlowOptional<List<Station>>> {
        // Observable.just evaluates its argument at once, so the query runs when this method is
        // called, on the caller's thread, not on subscription.
        return Observable.just(RxOrFlowOptional(database.findStationsByName(name, limit)))
    }

    override fun getByNumber(number: String): Observable<RxOrFlowOptional<Station>> {
        return Observable.just(RxOrFlowOptional(database.getStationByNumber(number)))
    }

    override fun getPopular(limit: Int): Observable<RxOrFlowOptional<List<Station>>> {
        return Observable.just(RxOrFlowOptional(database.getPopularStations(limit)))
    }
}
