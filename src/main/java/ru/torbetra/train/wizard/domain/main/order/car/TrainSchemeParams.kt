/*
 * Groups scheme parameters for a train; only the first storey's must be passed, while the
 * second-storey and common ones default to null.
 */
package ru.torbetra.train.wizard.domain.main.order.car

import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeParameters

data class TrainSchemeParams(
    val firstStoreySchemeParams: SchemeParameters?,
    val secondStoreySchemeParams: SchemeParameters? = null,
    val commonSchemeParams: SchemeParameters? = null
)
