/*
 * The trip of the selected train as the car selection screen heads it: station names and times
 * of departure and arrival. With no train selected all are null.
 */
package ru.torbetra.train.wizard.model.order.car

import ru.torbetra.train.core.api.common.TrainDateTime

data class TripInfo(
    val depName: String? = null,
    val arrName: String? = null,
    val depDate: TrainDateTime? = null,
    val arrDate: TrainDateTime? = null
)
