/*
 * Builds the state of the car-type section. buildInitial turns each available car type into an
 * item and marks the one equal to chosenCarType. toggle returns the next state after a tap by
 * flipping isChosen only on the item whose carType matches the tapped one, leaving every other
 * item unchanged, so more than one item can end up chosen. The builder keeps no state of its own,
 * so the caller passes the current item list back in on every toggle.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.TrainTicketsHopeViewState
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter.TrainTicketsHopeCarTypeNameFormatter
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items.TrainTicketsHopeCarTypeItem
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.map
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Билдер для [TrainTicketsHopeViewState.CarTypesState].
 */
@ScreenScope
class TrainTicketsHopeCarTypesStateBuilder @Inject constructor(
  private val carTypeNameFormatter: TrainTicketsHopeCarTypeNameFormatter
) {

  /**
   * Сконструировать начальное состояние типов вагонов.
   *
   * @param chosenCarType   выбранный тип вагона
   * @param availableCarTypes доступные типы вагонов
   */
  fun buildInitial(
    chosenCarType: CarType,
    availableCarTypes: NonEmptySet<CarType>
  ): TrainTicketsHopeViewState.CarTypesState {
    // Since availableCarTypes is a NonEmptySet, the mapped collection always has at least one
    // element, which toNonEmptyList relies on.
    return TrainTicketsHopeViewState.CarTypesState(
      items = availableCarTypes.map { carType ->
        val isChosen = carType == chosenCarType
        // The value depends only on the set size, so every item gets the same flag: one available
        // type gives false, and two or more give true on all items.
        val isMultiple = availableCarTypes.size > 1
        // Only items equal to chosenCarType start as chosen. If chosenCarType is not in the set,
        // no item is chosen.
        TrainTicketsHopeCarTypeItem(
          name = carTypeNameFormatter.format(carType),
          isChosen = isChosen,
          isMultiple = isMultiple,
          carType = carType
        )
      }.toNonEmptyList()
    )
  }

  /**
   * Переключить состояние типов вагонов в состоянии [currentCarTypeItems] по нажатию на [carTypeItem].
   */
  fun toggle(
    currentCarTypeItems: NonEmptyList<TrainTicketsHopeCarTypeItem>,
    carTypeItem: TrainTicketsHopeCarTypeItem
  ): TrainTicketsHopeViewState.CarTypesState =
    TrainTicketsHopeViewState.CarTypesState(
      items = currentCarTypeItems.map { item ->
        if (item.carType == carTypeItem.carType) item.copy(isChosen = !item.isChosen) else item
      }
    )
}
