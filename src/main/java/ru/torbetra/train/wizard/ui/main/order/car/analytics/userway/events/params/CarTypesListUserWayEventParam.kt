/*
 * Turns a set of car types into one bracketed, comma-separated analytics value.
 */
package ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.events.params

import ru.torbetra.train.core.api.common.WagonType

@JvmInline
public value class CarTypesListUserWayEventParam(
  private val carTypes: Set<WagonType>
) {

  /**
   * Order follows the set's iteration order, and an empty set yields "[]".
   */
  fun toParamValue(): String = carTypes
      .map { carType ->
        CarTypeUserWayEventParam(carType).toParamValue()
      }
      // [coupe,soft]
      .joinToString(
          separator = ",",
          prefix = "[",
          postfix = "]"
      )
}
