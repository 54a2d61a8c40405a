/*
 * Produces the seat-type option list. Every value from TrainTicketsHopeSeatType.cachedValues is
 * sorted by a fixed rank and turned into an item. Each item's name is formatted together with the
 * passenger count, so the same type can read differently for one or several passengers. isChosen
 * is true only on the item equal to chosenSeatType, so exactly one item is chosen whenever that
 * type is among cachedValues.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopePassengersCount
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType.ANY
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType.LOWER
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType.UPPER
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter.TrainTicketsHopeSeatTypeNameFormatter
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items.TrainTicketsHopeSeatTypeItem
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Конструктор списка [TrainTicketsHopeSeatTypeItem] на основе выбранного типа сидений.
 */
@ScreenScope
class TrainTicketsHopeSeatTypeItemsBuilder @Inject constructor(
  private val nameFormatter: TrainTicketsHopeSeatTypeNameFormatter
) {

  /**
   * Создать список [TrainTicketsHopeSeatTypeItem] на основе выбранного типа [chosenSeatType].
   *
   * @param chosenSeatType  выбранный тип сидений
   * @param passengersCount количество пассажиров
   * @return список [TrainTicketsHopeSeatTypeItem] на основе выбранного типа [chosenSeatType]
   */
  fun build(
    chosenSeatType: TrainTicketsHopeSeatType,
    passengersCount: TrainTicketsHopePassengersCount
  ): NonEmptyList<TrainTicketsHopeSeatTypeItem> {
    // The order of cachedValues does not matter here: sorting by rank always yields ANY, LOWER,
    // UPPER, whatever order the values arrive in.
    return TrainTicketsHopeSeatType.cachedValues
      .sortedWith(comparator)
      .map { type ->
        TrainTicketsHopeSeatTypeItem(
          name = nameFormatter.format(type, passengersCount),
          isChosen = type == chosenSeatType,
          type = type
        )
      }
      .toNonEmptyList()
  }

  /**
   * The comparator lives in the companion, so a single instance is shared by every builder and
   * every build call.
   */
  private companion object {

    /**
     * Комператор для жестко задданного порядка сортировки
     * [TrainTicketsHopeSeatType]: [TrainTicketsHopeSeatType.ANY],
     * [TrainTicketsHopeSeatType.LOWER], [TrainTicketsHopeSeatType.UPPER].
     */
    private val comparator = Comparator<TrainTicketsHopeSeatType> { typeA, typeB ->
      val orderA = when (typeA) {
        // These when expressions have no else branch, so adding a seat type value stops
        // compilation until it is given a rank in both blocks.
        ANY -> 0
        LOWER -> 1
        UPPER -> 2
      }
      val orderB = when (typeB) {
        ANY -> 0
        LOWER -> 1
        UPPER -> 2
      }
      // compareValues compares the two ranks. For example, (UPPER, ANY) compares 2 with 0 and
      // gives a positive result, so ANY is placed before UPPER.
      compareValues(orderA, orderB)
    }
  }
}
