/*
 * Decides whether the seat-type choice is shown. The section is Visible only when at least one
 * chosen car type is in TrainTicketsHopeSeatType.supportedCarTypes, and Gone otherwise. The
 * Visible state takes its caption from the passenger count and its options from
 * TrainTicketsHopeSeatTypeItemsBuilder. The same chosenSeatType is passed to both activeType and
 * the items builder, so the active type and the chosen item always agree. buildInitial and build
 * produce identical states, except that build also accepts unknown (null) car types and hides the
 * section for them.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopePassengersCount
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.TrainTicketsHopeViewState
import ru.torbetra.foundation.ext.collection.containsAny
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Конструктор вью-стейта раздела выбора типа сидениий в вагоне
 * [TrainTicketsHopeViewState.SeatTypesState].
 */
@ScreenScope
class TrainTicketsHopeSeatTypesStateBuilder @Inject constructor(
  private val itemsBuilder: TrainTicketsHopeSeatTypeItemsBuilder
) {

  /**
   * Создать начальный вью-стейт раздела выбора типа сидениий в вагоне.
   *
   * @param chosenSeatType    выбранный тип сидений
   * @param chosenCarTypes    список выбранных типов вагонов
   * @param passengersCount   количество пассажиров
   * @return начальный вью-стейт раздела выбора типа сидениий в вагоне
   */
  fun buildInitial(
    chosenSeatType: TrainTicketsHopeSeatType,
    chosenCarTypes: NonEmptySet<CarType>,
    passengersCount: TrainTicketsHopePassengersCount
  ): TrainTicketsHopeViewState.SeatTypesState {
    // Visible needs only one supported type among the chosen ones.
    return if (isSeatTypesChoiceAvailable(chosenCarTypes)) {
      // The option list is rebuilt from scratch on every call, so item names follow the current
      // passenger count.
      TrainTicketsHopeViewState.SeatTypesState.Visible(
        caption = formatCaption(passengersCount),
        activeType = chosenSeatType,
        availableTypes = itemsBuilder.build(chosenSeatType, passengersCount)
      )
    } else {
      // Gone carries no caption, type or items, so the chosen seat type is not kept in this state
      // and must be kept by the caller if needed later.
      TrainTicketsHopeViewState.SeatTypesState.Gone
    }
  }

  /**
   * Создать вью-стейт раздела выбора типа сидениий в вагоне.
   *
   * @param chosenSeatType  выбранный тип сидений
   * @param chosenCarTypes  список выбранных типов вагонов или null, если он неизвестен
   * @param passengersCount количество пассажиров
   * @return вью-стейт раздела выбора типа сидениий в вагоне
   */
  fun build(
    chosenSeatType: TrainTicketsHopeSeatType,
    chosenCarTypes: NonEmptySet<CarType>?,
    passengersCount: TrainTicketsHopePassengersCount
  ): TrainTicketsHopeViewState.SeatTypesState {
    // The null check comes first and short-circuits, so unknown car types always give Gone without
    // calling isSeatTypesChoiceAvailable.
    return if (chosenCarTypes != null && isSeatTypesChoiceAvailable(chosenCarTypes)) {
      TrainTicketsHopeViewState.SeatTypesState.Visible(
        caption = formatCaption(passengersCount),
        activeType = chosenSeatType,
        availableTypes = itemsBuilder.build(chosenSeatType, passengersCount)
      )
    } else {
      TrainTicketsHopeViewState.SeatTypesState.Gone
    }
  }

  /**
   * Сформировать заголовок раздела выбора типа сидений в зависимости
   * от количества пассажиров [passengersCount].
   */
  private fun formatCaption(passengersCount: TrainTicketsHopePassengersCount): TextUiModel {
    return TextResource(
      when {
        // When isMultuplePassengers is true, the resource ending in seat_types is used; any other
        // count falls to the resource ending in seat_type.
        passengersCount.isMultuplePassengers -> {
          R.string.fdsn_train_tickets_hope_choice_seat_types
        }

        else -> R.string.fdsn_train_tickets_hope_choice_seat_type
      }
    )
  }

  /**
   * Получить признак возможности выбора типа сидения в соответствии
   * с типами вагонов [chosenCarTypes].
   */
  private fun isSeatTypesChoiceAvailable(chosenCarTypes: NonEmptySet<CarType>): Boolean {
    // containsAny is true if the two sets share any element. For example, a chosen set with one
    // supported and one unsupported car type still makes the section Visible.
    return TrainTicketsHopeSeatType.supportedCarTypes.containsAny(chosenCarTypes)
  }
}
