/*
 * Builds the display model for one seat on an aircraft seat map from the showcase data, the
 * current seat selections and the passenger list. build collects the characteristic aliases
 * attached to the seat and splits their slot descriptions into main and front slots. Each group is
 * folded into a single slot by reduceToSlot and turned into slot content by the DisplayProps
 * extensions. The front icon is then re-tinted with the main slot's background color, and
 * buildSelectedPassenger finds the passenger who already holds this seat on the focused segment.
 * No state is kept between calls apart from the injected price mapper.
 */
package ru.torbetra.avia.seat.selection.presentation.state.builder

import javax.inject.Inject
import ru.torbetra.avia.seat.selection.models.domain.showcase.AircraftShowcase
import ru.torbetra.avia.seat.selection.models.presentation.PassengerUiModel
import ru.torbetra.avia.seat.selection.models.presentation.SeatAssignment
import ru.torbetra.avia.seat.selection.models.presentation.common.IconOnSeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.common.SeatSize
import ru.torbetra.avia.seat.selection.models.presentation.common.ThemedUiColor
import ru.torbetra.avia.seat.selection.models.presentation.common.toUiColor
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatSlotUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SlotContent
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatPriceUiMapper
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.DisplayProps
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatCharacteristicType
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatSlotType
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SlotCharacteristics
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SeatsStateBuilder @Inject constructor(
  private val seatPriceUiMapper: SeatPriceUiMapper,
) {

  /**
   * A seat with no entry in seatPrices gets the UNAVAILABLE type key, and its main slot is drawn
   * from the UNAVAILABLE characteristic, when the showcase has one with slots, instead of its own
   * characteristics.
   */
  @Suppress("CyclomaticComplexMethod", "LongMethod")
  fun build(
    focusedSegmentHash: String,
    showcaseForAircraft: AircraftShowcase,
    seatHash: Seat.Hash,
    selectedSeats: List<SelectedSeat>?,
    passengers: NonEmptyList<Passenger>
  ): SeatUiModel {
    val seatPrices = showcaseForAircraft.seatPrices
    val seatPosition = showcaseForAircraft.seatPositions[seatHash]

    // Aliases come from both the seat-map and the price alias maps. A seat missing from either map
    // simply contributes nothing from it.
    val aliases =
      showcaseForAircraft.seatMapAliases[seatHash].orEmpty() +
        showcaseForAircraft.seatPricesAliases[seatHash].orEmpty()

    // if no price for seat -> unavailable

    val seatCharacteristics =
      showcaseForAircraft.characteristics.filter { characteristic ->
        characteristic.alias in aliases
      }

    // Slots keep the order of the showcase characteristics list, and groupBy below preserves that
    // order within each slot type.
    val slotCharacteristics =
      seatCharacteristics.flatMap { seatCharacteristics ->
        seatCharacteristics.slots
      }

    val slots = slotCharacteristics.groupBy { it.slotType }

    // This is a var because an unpriced seat has its main slots replaced further down.
    var mainSlotCharacteristics = slots.getOrDefault(SeatSlotType.MAIN, emptyList())
    val frontSlotCharacteristics = slots.getOrDefault(SeatSlotType.FRONT, emptyList())

    // When a SELECTED characteristic exists, its display props decide the selected-state icon for
    // both slots, while the normal content still comes from the seat's own reduced slot.
    val selectedCharacteristic =
      showcaseForAircraft.characteristics.find { it.alias == SeatCharacteristicType.SELECTED.typeName }
    val selectedDisplayProperties = selectedCharacteristic?.legend?.displayProps

    // For a priced seat whose characteristics have sort values 1 and 3, the key is the alias with
    // sort 3. A priced seat with no matching characteristics and any unpriced seat both get
    // UNAVAILABLE.
    val seatCharacteristicsKey =
      seatPrices[seatHash]?.let {
        seatCharacteristics.maxByOrNull { seatCharacteristic ->
          seatCharacteristic.seatCharacteristic.sort
        }?.alias ?: SeatCharacteristicType.UNAVAILABLE.typeName
      } ?: SeatCharacteristicType.UNAVAILABLE.typeName

    val frontSlotUiModel =
      if (frontSlotCharacteristics.isEmpty()) {
        SeatSlotUiModel.Empty
      } else {
        val reducedChars = reduceToSlot(frontSlotCharacteristics)
        // The front slot is shown only when the resolved props yield an image, so a front slot
        // with only text becomes Empty.
        when (val content = (selectedDisplayProperties ?: reducedChars.displayProps).toSlotContent()) {
          is SlotContent.Image ->
            reducedChars
              .mapToFrontSlot(
                selectedSlotContent = content.image
              )

          else -> SeatSlotUiModel.Empty
        }
      }

    val mainSlotUiModel =
      if (mainSlotCharacteristics.isEmpty()) {
        SeatSlotUiModel.Empty
      } else {
        // The seat's own main slots are swapped for the first slot of the UNAVAILABLE
        // characteristic, so every unpriced seat looks the same. A showcase without that slot
        // leaves the seat's own main slots.
        if (seatPrices[seatHash] == null) {
          mainSlotCharacteristics =
            listOfNotNull(
              showcaseForAircraft.characteristics.find {
                    characteristics ->
                characteristics.alias == SeatCharacteristicType.UNAVAILABLE.typeName
              }?.slots?.firstOrNull()
            ).ifEmpty { mainSlotCharacteristics }
        }
        val reducedChars = reduceToSlot(mainSlotCharacteristics)

        // hasNonZeroPrice is looked up by the seat type key, and a missing entry counts as false.
        when (val content = (selectedDisplayProperties ?: reducedChars.displayProps).toSlotContent()) {
          is SlotContent.Image ->
            reducedChars
              .mapToMainSlot(
                seatPrices[seatHash],
                selectedSlotContent = content.image,
                hasNonZeroPrice = showcaseForAircraft.hasNonZeroPricesBySeatType[seatCharacteristicsKey] == true
              )
          else -> SeatSlotUiModel.Empty
        }
      }

    // A Front slot takes the main slot's background as its icon tint, or the default color when
    // the main slot is Empty. An unpriced seat is reported with a zero price in rubles.
    return SeatUiModel(
      seatAliasType = seatCharacteristicsKey,
      hash = seatHash,
      mainSlot = mainSlotUiModel,
      (frontSlotUiModel as? SeatSlotUiModel.Front)?.changeTint(
        backgroundColor =
          (mainSlotUiModel as? SeatSlotUiModel.Main)?.backgroundColor ?: ThemedUiColor.defaultColor
      ) ?: frontSlotUiModel,
      tooltip = seatCharacteristics.firstOrNull()?.tooltip,
      seatNumber = seatPosition?.number.toString(),
      seatColumn = seatPosition?.column.orEmpty(),
      seatPrice = seatPrices[seatHash] ?: Price.zero(Price.CURRENCY_RUB),
      passenger =
        buildSelectedPassenger(
          focusedSegmentHash,
          seatPrices[seatHash],
          seatPosition,
          selectedSeats,
          passengers
        )
    )
  }

  /**
   * Searches passengers and, within them, the selected seats for that passenger's record on the
   * focused segment whose seat number and column match this seat's position.
   */
  private fun buildSelectedPassenger(
    focusedSegmentHash: String,
    price: Price?,
    seatPosition: Seat?,
    selectedSeats: List<SelectedSeat>?,
    passengers: NonEmptyList<Passenger>
  ): PassengerUiModel? {
    // These variables are written inside the find lambdas on every inspected record. When a match
    // is found, they hold that record's values because find stops there.
    var seatHash = Seat.Hash("")
    var seatNumber: String? = null
    var seatLetter: String? = null
    var selectedSeatDetails: SelectedSeat.Details? = null
    var passengerName: String = ""
    var upsaleOptionId: Upsale.Id = Upsale.Id("")

    val selectedPassenger =
      passengers.find { passenger ->
        val selectedSeat =
          selectedSeats?.find { selectedSeatSearch ->
            val selectedPassenger =
              selectedSeatSearch.passengerDetails.find { passengerDetails ->
                passengerDetails.passengerHash == passenger.hash &&
                  focusedSegmentHash == selectedSeatSearch.segmentHash &&
                  passengerDetails.seatDetails?.seatNumber == seatPosition?.number.toString() &&
                  passengerDetails.seatDetails?.seatColumn == seatPosition?.column
              }

            seatHash = selectedPassenger?.seatDetails?.seatHash ?: Seat.Hash("")
            seatNumber = selectedPassenger?.seatDetails?.seatNumber
            seatLetter = selectedPassenger?.seatDetails?.seatColumn
            upsaleOptionId = selectedPassenger?.upsaleOptionId ?: Upsale.Id("")
            selectedSeatDetails = selectedPassenger?.seatDetails
            passengerName = selectedPassenger?.passengerName ?: ""

            selectedPassenger != null
          }
        selectedSeat != null
      }

    val seatPrice = price ?: Price.zero(Price.CURRENCY_RUB)

    // A model is returned only when a passenger was found and the matched seat details carry a
    // non-empty seat number.
    return if (selectedPassenger != null && !seatNumber.isNullOrEmpty()) {
      PassengerUiModel(
        hash = selectedPassenger.hash,
        upsaleOptionId = upsaleOptionId,
        false,
        name = passengerName,
        seatHash = seatHash,
        seatAssignment =
          SeatAssignment.SeatAssigned(
            seatNumber = seatNumber ?: "",
            seatColumn = seatLetter ?: "",
            seatPrice
          ),
        seatPriceUiText = seatPriceUiMapper.mapPriceToUiText(seatPrice),
        seatOfferHash = selectedSeatDetails?.seatOfferHash,
        age = selectedPassenger.age
      )
    } else {
      null
    }
  }

  /**
   * Applies transform only to a non-empty list and returns Empty otherwise.
   */
  private fun reduceSlotOrEmpty(
    characteristics: List<SlotCharacteristics>,
    transform: (List<SlotCharacteristics>) -> SeatSlotUiModel
  ): SeatSlotUiModel {
    return if (characteristics.isEmpty()) {
      SeatSlotUiModel.Empty
    } else {
      transform(characteristics)
    }
  }

  /**
   * reduce throws on an empty list, so callers check isEmpty first. Display props are merged left
   * to right: with A (color red, no image) then B (no color, image X), the result has red and X.
   * textOnSeat comes from the last slot, and other fields from the first.
   */
  private fun reduceToSlot(
    characteristics: List<SlotCharacteristics>
  ): SlotCharacteristics =
    characteristics.reduce { acc, next ->
      acc.copy(
        displayProps = acc.displayProps.merge(next.displayProps),
        textOnSeat = next.textOnSeat
      )
    }

  /**
   * The normal icon comes from this slot's own props, while the selected icon is passed in from
   * the SELECTED props when they exist.
   */
  private fun SlotCharacteristics.mapToFrontSlot(
    selectedSlotContent: IconOnSeatUiModel
  ): SeatSlotUiModel.Front =
    SeatSlotUiModel.Front(
      SeatSize.MEDIUM,
      content = displayProps.toSlotContent(),
      selectedSlotContent = SlotContent.Image(selectedSlotContent)
    )

  /**
   * With a price, the seat shows its amount truncated to an integer, for example 499.90 becomes
   * 499. Without a price, the slot's textOnSeat is shown.
   */
  private fun SlotCharacteristics.mapToMainSlot(
    price: Price?,
    selectedSlotContent: IconOnSeatUiModel,
    hasNonZeroPrice: Boolean
  ): SeatSlotUiModel.Main =
    SeatSlotUiModel.Main(
      SeatSize.MEDIUM,
      backgroundColor = displayProps.color.toUiColor(),
      content = displayProps.toSlotContent(price?.let { it.amount.toInt().toString() } ?: textOnSeat, hasNonZeroPrice),
      selectedSlotContent = SlotContent.Image(selectedSlotContent)
    )

  /**
   * An image always takes priority over text. With neither an image nor text, the content is
   * Empty.
   */
  private fun DisplayProps.toSlotContent(
    textOnSeat: String = "",
    hasNonZeroPrice: Boolean = false,
  ): SlotContent =
    when {
      image != null ->
        SlotContent.Image(
          image =
            IconOnSeatUiModel(
              url = image?.lightImageUrl.orEmpty(),
              tint = imageTint.toUiColor(),
              selectedSeatBackgroundColor = color.toUiColor()
            )
        )

      textOnSeat.isNotEmpty() -> {
        // A price of "0" is blanked when no seat of this type has a non-zero price. If some seats
        // of the type do have a non-zero price, the "0" is shown.
        val textOnSeatWithNoPrice = if (textOnSeat == "0" && !hasNonZeroPrice) null else textOnSeat
        SlotContent.Text(
          text = PlainText(textOnSeatWithNoPrice.orEmpty()),
          textColor = textColor.toUiColor()
        )
      }

      else -> SlotContent.Empty
    }

  /**
   * Non-null fields of other override this one's, so later slots win field by field.
   */
  private fun DisplayProps.merge(other: DisplayProps) =
    copy(
      color = other.color ?: color,
      image = other.image ?: image,
      imageTint = other.imageTint ?: imageTint,
      textColor = other.textColor ?: textColor
    )

  /**
   * Keeps the icon URL and uses the given color as both the day and night tint. Text or empty
   * content is returned unchanged.
   */
  private fun SeatSlotUiModel.Front.changeTint(backgroundColor: ThemedUiColor): SeatSlotUiModel.Front {
    return if (content is SlotContent.Image) {
      copy(
        content = SlotContent.Image(
          IconOnSeatUiModel(
            content.image.url,
            backgroundColor,
            backgroundColor
          )
        )
      )
    } else {
      this
    }
  }
}
