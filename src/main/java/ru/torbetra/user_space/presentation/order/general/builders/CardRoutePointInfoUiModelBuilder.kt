/*
 * Converts a route point's domain data into display texts for date, time, city and terminal, each
 * wrapped as PlainText. Date and time are optional in the input, and the two are handled
 * differently when absent.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import javax.inject.Inject

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CardRoutePointInfo
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.general.model.CardRoutePointInfoUiModel

@ScreenScope
class CardRoutePointInfoUiModelBuilder @Inject constructor(
  private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
  private val dateTimeFormatter: OrderDateTimeFormatter,
) {

  /**
   * A missing date stays null. A missing time becomes the shared dash text, so the time slot
   * always has content. City and terminal names are copied as they are.
   */
  fun build(model: CardRoutePointInfo): CardRoutePointInfoUiModel =
    CardRoutePointInfoUiModel(
      date = model.date?.let { PlainText(threeLetterMonthDateFormatter.format(it, true)) },
      time = model.time?.let {
        PlainText(
          dateTimeFormatter.format(it, OrderDateTimeFormat.SIMPLE_TIME),
        )
      } ?: UserSpaceDefaultTextModels.dash,
      localityName = PlainText(model.localityName),
      terminalName = PlainText(model.terminalName),
    )
}
