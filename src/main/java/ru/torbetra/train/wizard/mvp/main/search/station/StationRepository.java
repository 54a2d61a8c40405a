/*
 * Reactive station lookups: one station by number, or a list of popular stations or name matches,
 * each emitted wrapped in RxOrFlowOptional.
 */
package ru.torbetra.train.wizard.mvp.main.search.station;

import io.reactivex.Observable;

import java.util.List;

import ru.torbetra.core.RxOrFlowOptional;
import ru.torbetra.train.core.entity.Station;

public interface StationRepository {

    Observable<RxOrFlowOptional<Station>> getByNumber(String stationNumber);

    Observable<RxOrFlowOptional<List<Station>>> getPopular(int limit);

    Observable<RxOrFlowOptional<List<Station>>> findByName(String stationNameQuery, int limit);
}
