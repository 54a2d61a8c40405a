/*
 * A single global, mutable holder for one schedule observable; it starts null and any code may
 * replace it.
 */
package ru.torbetra.train.core.api

import io.reactivex.Observable
import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData
import ru.torbetra.train.core.api.schedule.ScheduleResponse

object TrainApiStub {

    var schedule: Observable<ServerResponse<ScheduleResponse, ScheduleReferencesData>>? = null
}
