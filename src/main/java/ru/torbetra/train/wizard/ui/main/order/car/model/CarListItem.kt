/*
 * Defines the closed set of rows a car list can show: best-seats block states, passenger counts,
 * trip info, alerts, headings, car cards, upsale text and Bdui slots at a position. Because the
 * class is sealed, a when over CarListItem can cover every row kind without an else. Only the
 * best-seats states implement DisplayableItem, so they alone can go where that type is required.
 */
package ru.torbetra.train.wizard.ui.main.order.car.model

import ru.torbetra.train.core.api.details.TrainAlert
import ru.torbetra.train.wizard.DisplayableItem
import ru.torbetra.train.wizard.domain.main.order.car.model.CarData
import ru.torbetra.train.wizard.domain.main.order.car.model.TripInfoData
import ru.torbetra.train.wizard.ui.main.order.best_seats.model.BestSeatsCardViewItem
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionBduiPosition

public sealed class CarListItem {

  /**
   * Loading, Data, Filtered and Error are the alternative states of one best-seats block, and
   * Filtered and Error carry only the train number.
   */
  public sealed class BestSeats : CarListItem(), DisplayableItem {

    public object Loading : BestSeats()

    public data class Data(val bestSeatsViewItems: List<BestSeatsCardViewItem>) : BestSeats()

    public data class Filtered(val trainNumber: String) : BestSeats()

    public data class Error(val trainNumber: String) : BestSeats()
  }

  public data class Passengers(
    val adults: Int,
    val children: Int,
    val infants: Int
  ) : CarListItem()

  public data class TripInfo(
    val info: TripInfoData
  ) : CarListItem()

  public data class Alerts(
    val list: List<TrainAlert>
  ) : CarListItem()

  public data class CardHeading(val carType: String) : CarListItem()

  public data class Card(val car: CarData) : CarListItem()

  public data class BookingUpsaleInfo(val text: String) : CarListItem()

  /**
   * offsetY is 0 unless a caller passes another value.
   */
  public data class Bdui(
    val position: CarSelectionBduiPosition,
    val offsetY: Int = 0
  ) : CarListItem()
}
