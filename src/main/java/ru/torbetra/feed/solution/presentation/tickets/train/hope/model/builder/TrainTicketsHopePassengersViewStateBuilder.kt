package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopePassengersCount
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.TrainTicketsHopeViewState
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Конструктор вью-стейта раздела с выбором количества пассажиров
 * [TrainTicketsHopeViewState.PassengersState].
 */
@ScreenScope
class TrainTicketsHopePassengersViewStateBuilder @Inject constructor() {

  /**
   * Создать вью-стейт раздела с выбором количества пассажиров.
   *
   * @param passengersCount количество пассажиров
   * @return вью-стейт раздела с выбором количества пассажиров
   */
  fun build(passengersCount: TrainTicketsHopePassengersCount) =
    TrainTicketsHopeViewState.PassengersState(
      maxCountText = TextResource(
        R.string.fdsn_train_tickets_hope_max_passengers_count,
        passengersCount.maxCount
      ),
      displayedCount = PlainText(passengersCount.value.toString()),
      passengersCount = passengersCount
    )
}
