/*
 * Turns one car type into the fixed lowercase string that is sent with user-way analytics events.
 */
package ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.events.params

import ru.torbetra.train.core.api.common.WagonType

@JvmInline
public value class CarTypeUserWayEventParam(
  private val carType: WagonType,
) {

  /**
   * Exhaustive without else: a new WagonType entry won't compile until it is mapped here.
   */
  fun toParamValue(): String = when (carType) {
    WagonType.UNKNOWN -> "unknown"
    WagonType.COUPE -> "coupe"
    WagonType.PLAZCARD -> "plazcard"
    WagonType.LUX -> "lux"
    WagonType.SOFT -> "soft"
    WagonType.SEDENTARY -> "sedentary"
    WagonType.COMMON -> "common"
  }
}
