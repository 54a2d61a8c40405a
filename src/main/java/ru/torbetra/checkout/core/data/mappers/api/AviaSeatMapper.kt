/*
 * Converts a seat-map API response into the domain SeatMap by walking the tree from transport
 * segments to aircraft, decks, row blocks, rows, seat blocks and seats, and builds the legend of
 * seat characteristics alongside it. Every level that carries a sort value is reordered by it
 * before mapping, so domain lists follow the server's sort order. Empty levels are pruned upward
 * through nullable results and toNonEmptyListOrNull. An empty seat block or row block removes
 * itself from its parent, an empty characteristics list removes its whole segment, and map returns
 * null when no segment survives. Unknown service class codes and malformed datetimes throw instead
 * of being dropped.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.AircraftApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.DeckApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.DisplayPropsApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.LabelsApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.LegendApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.RowApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.RowsBlocksApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.SeatApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.SeatCharacteristicApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.SeatMapApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.SeatsBlockApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.SegmentApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.SlotCharacteristicsApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.ThemedColorApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.ThemedImageApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.TooltipApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.TooltipDisplayPropsApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.TooltipLabelsApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.TransportSegmentApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.base.SegmentPointApiModel
import ru.torbetra.checkout.core.domain.models.base.UpsaleSolution
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Aircraft
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.AircraftSegment
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Deck
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.DeckType
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.DisplayProps
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.FuselageType
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Legend
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Row
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.RowBlock
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatBlock
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatCharacteristic
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatServiceClass
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatSlotType
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SlotCharacteristics
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.ThemedColor
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.ThemedImage
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Tooltip
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * Holds no state apart from the injected GeoTypeMapper, which is used only for the geo types of
 * segment points.
 */
class AviaSeatMapper @Inject constructor(private val geoTypeMapper: GeoTypeMapper) {

    /**
     * Entry point; every other method is a private helper reached from here. Segments are sorted
     * by sort, and any segment whose aircraft maps to null is skipped. For example, three segments
     * of which one has no seat characteristics give a SeatMap of two, while zero survivors give
     * null. Exceptions from service class or date parsing propagate out of this call.
     */
    fun map(model: SeatMapApiModel): SeatMap? {

        return model.data.seatMap.transportSegments.sortedBy { it.sort }
            .mapNotNull { mapTransportSegment(it) }
            .toNonEmptyListOrNull()
            ?.let { SeatMap(it) }
    }

    /**
     * The aircraft is mapped first, and the date and carrier are mapped only when it is non-null,
     * so the datetimes of a dropped segment are never parsed.
     */
    private fun mapTransportSegment(model: TransportSegmentApiModel): AircraftSegment? {

        return mapAircraft(model.aircraft)
            ?.let {
                AircraftSegment(
                    aircraft = it,
                    segment = mapSegment(model.date),
                    carrier = mapCarrier(model.carrier)
                )
            }
    }

    private fun mapSegment(model: SegmentApiModel): UpsaleSolution.TransportSegment {

        return UpsaleSolution.TransportSegment(
            arrival = mapSegmentPoint(model.arrival),
            departure = mapSegmentPoint(model.departure)
        )
    }

    /**
     * A missing carrier stays null rather than dropping the segment.
     */
    private fun mapCarrier(model: TransportSegmentApiModel.Carrier?): AircraftSegment.Carrier? {

        return model?.let { AircraftSegment.Carrier(id = model.id) }
    }

    /**
     * The geo type is delegated to GeoTypeMapper, and the datetime string goes through
     * parseToZoneDateTime, which throws on text that does not match its pattern.
     */
    private fun mapSegmentPoint(model: SegmentPointApiModel): UpsaleSolution.SegmentPoint {

        return UpsaleSolution.SegmentPoint(
            geoId = model.geoId,
            geoType = geoTypeMapper.map(model.geoType),
            datetime = parseToZoneDateTime(model.datetime)
        )
    }

    /**
     * Arguments are evaluated in order, so the decks are fully mapped before the characteristics
     * check, and that mapping can throw on an unknown row block type. An empty characteristics
     * list then returns null from this method through the elvis return, and the mapped decks are
     * discarded. Characteristics are sorted by their legend's sort, not by their own sort.
     */
    private fun mapAircraft(model: AircraftApiModel): Aircraft? {

        return Aircraft(
            decks = model.decks.sortedBy { it.sort }.map { mapDeck(it) },
            fuselage = FuselageType.fromString(model.fuselageType),
            name = model.name,
            seatCharacteristic = model.seatCharacteristics
                .map { mapSeatCharacteristic(it) }
                .sortedBy { it.legend.sort }
                .toNonEmptyListOrNull() ?: return null
        )
    }

    /**
     * Row blocks without rows are dropped, so a deck can end up with an empty block list; the deck
     * itself is kept in that case.
     */
    private fun mapDeck(model: DeckApiModel): Deck {

        return Deck(
            rowBlocks = model.rowsBlocks.sortedBy { it.sort }
                .mapNotNull { mapSeatBlock(it) },
            deckType = DeckType.fromString(model.type)
        )
    }

    /**
     * Мапит блок рядов с общим классом обслуживания.
     */
    private fun mapSeatBlock(model: RowsBlocksApiModel): RowBlock? {

        // Returns null when the block has no rows, which removes it from its deck. The type code
        // is parsed only for non-empty blocks, so an empty block with an unknown code does not
        // throw.
        return model.rows.sortedBy { it.sort }
            .filter { row -> row.seatsBlocks.any { it.seats.isNotEmpty() } }
            .map { mapRow(it) }
            .toNonEmptyListOrNull()
            ?.let {
                RowBlock(
                    rows = it,
                    serviceClass = parseSeatServiceClass(model.type)
                )
            }
    }

    /**
     * Мапит ряд мест. Каждый ряд визуально разделен на блоки,
     * например по расположению в самолете.
     */
    private fun mapRow(model: RowApiModel): Row {

        // Seat blocks with no seats are dropped before the row's list is built; the
        // characteristics and the number are copied unchanged.
        return Row(
            seatCharacteristics = model.characteristics,
            seatBlocks = model.seatsBlocks.sortedBy { it.sort }
                .mapNotNull { mapSeatBlockSeats(it)?.let { SeatBlock(it) } }
                .toNonEmptyList(),
            number = model.number
        )
    }

    /**
     * Мапит блок мест.
     */
    private fun mapSeatBlockSeats(model: SeatsBlockApiModel): NonEmptyList<Seat>? {

        // Returning null for an empty seat list is what lets mapRow drop the block.
        return model.seats.sortedBy { it.sort }
            .map { mapSeat(it) }
            .toNonEmptyListOrNull()
    }

    /**
     * Мапит место.
     */
    private fun mapSeat(model: SeatApiModel): Seat {

        // The API column becomes slot and the hash is wrapped in Seat.Hash; no other field is
        // transformed.
        return Seat(
            seatCharacteristics = model.characteristics,
            column = model.column,
            number = model.number,
            hash = Seat.Hash(model.hash)
        )
    }

    /**
     * Мапит характеристики мест.
     */
    private fun mapSeatCharacteristic(model: SeatCharacteristicApiModel): SeatCharacteristic {

        // The alias is lowercased once for the characteristic and again for its legend, so both
        // carry the same key; for example, "EXIT" becomes "exit" in both. Slots keep their API
        // order because they are not sorted, and the tooltip stays null when it is absent.
        return SeatCharacteristic(
            alias = model.alias.lowercase(),
            legend = mapLegend(
                aliasType = model.alias.lowercase(),
                legendModel = model.legend
            ),
            seatCharacteristic = mapCharacteristic(model.seat),
            isClickable = model.seat.isClickable,
            slots = model.seat.slots.map { mapSlotCharacteristics(it) },
            tooltip = model.tooltip?.let { mapTooltip(it) }
        )
    }

    /**
     * Мапит информацию из легенды.
     */
    private fun mapLegend(aliasType: String, legendModel: LegendApiModel): Legend {

        // aliasType comes from the caller already lowercased, not from legendModel.
        return Legend(
            aliasType = aliasType,
            displayProps = mapDisplayProps(legendModel.displayProps),
            isVisible = legendModel.isVisible,
            labels = mapLabels(legendModel.labels),
            showPrice = legendModel.showPrice,
            sort = legendModel.sort
        )
    }

    /**
     * Мапит основные характеристики проставляемых мест.
     */
    private fun mapCharacteristic(model: SeatCharacteristicApiModel.Seat): SeatCharacteristic.Characteristic {
        // This holds the same isClickable value as the parent SeatCharacteristic, read from the
        // same API seat.
        return SeatCharacteristic.Characteristic(
            sort = model.sort,
            isClickable = model.isClickable
        )
    }

    /**
     * Мапит настройки внешнего вида.
     */
    private fun mapDisplayProps(model: DisplayPropsApiModel?): DisplayProps {

        // Always returns an object. A null model, or any null part of it, yields null for that
        // field, so mapDisplayProps(null) gives all four fields null.
        return DisplayProps(
            color = model?.color?.let { mapThemedColor(it) },
            image = model?.image?.let { mapThemedImage(it) },
            imageTint = model?.imageTint?.let { mapThemedColor(it) },
            textColor = model?.textColor?.let { mapThemedColor(it) }
        )
    }

    private fun mapThemedColor(model: ThemedColorApiModel): ThemedColor {

        // Only empty strings are replaced by DEFAULT_COLOR; a theme with "" for dark and "#000000"
        // for light maps to "#ffffff" and "#000000".
        return ThemedColor(
            dark = model.dark.ifEmpty { DEFAULT_COLOR },
            light = model.light.ifEmpty { DEFAULT_COLOR }
        )
    }

    private fun mapThemedImage(model: ThemedImageApiModel): ThemedImage {

        return ThemedImage(
            darkImageUrl = model.darkImageUrl,
            lightImageUrl = model.lightImageUrl
        )
    }

    /**
     * Мапит подписи в легенде.
     */
    private fun mapLabels(model: LabelsApiModel?): Legend.Labels {

        // A null labels object or a null field becomes an empty string, so Legend.Labels never
        // holds null.
        return Legend.Labels(
            name = model?.name ?: "",
            priceDescription = model?.priceDescription ?: ""
        )
    }

    /**
     * Мапит характеристики мест отдельно.
     */
    private fun mapSlotCharacteristics(model: SlotCharacteristicsApiModel): SlotCharacteristics {

        // slotType is uppercased before the lookup, so "aisle" and "AISLE" reach fromString as the
        // same text.
        return SlotCharacteristics(
            displayProps = mapDisplayProps(model.displayProps),
            slotType = SeatSlotType.fromString(model.slotType.uppercase()),
            textOnSeat = model.text
        )
    }

    /**
     * Мапит данные для подсказки.
     */
    private fun mapTooltip(model: TooltipApiModel): Tooltip {
        // Only accentColor is optional here, because displayProps and labels are non-null on the
        // API model.
        return Tooltip(
            displayProps = mapTooltipDisplayProps(model.displayProps),
            labels = mapTooltipLabels(model.labels),
            sort = model.sort
        )
    }

    private fun mapTooltipDisplayProps(model: TooltipDisplayPropsApiModel): Tooltip.DisplayProps {
        return Tooltip.DisplayProps(
            accentColor = model.accentColor?.let { mapThemedColor(it) },
            needCancelButton = model.needCancelButton,
            needSubmitButton = model.needSubmitButton
        )
    }

    private fun mapTooltipLabels(model: TooltipLabelsApiModel): Tooltip.Labels {
        return Tooltip.Labels(
            description = model.description,
            title = model.title
        )
    }

    /**
     * An exact, case-sensitive match on one-letter codes: "Y" gives ECONOMY, "C" gives FIRST and
     * "B" gives BUSINESS. "y" or any other code throws IllegalArgumentException, which aborts the
     * whole map call.
     */
    private fun parseSeatServiceClass(value: String): SeatServiceClass {
        return when (value) {
            "Y" -> SeatServiceClass.ECONOMY
            "C" -> SeatServiceClass.FIRST
            "B" -> SeatServiceClass.BUSINESS
            else -> throw IllegalArgumentException("Unknown seat service class type $value")
        }
    }

    /**
     * Перед разбором заменяет «Z» на «+00:00» и читает дату по шаблону со смещением.
     */
    private fun parseToZoneDateTime(datetime: String): ZonedDateTime {
        // The XXX offset field accepts forms such as +03:00. Text that does not match the full
        // pattern makes ZonedDateTime.parse throw, and the exception propagates out of map.
        return ZonedDateTime.parse(
            datetime.replace("Z", "+00:00"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        )
    }

    private companion object {
        /**
         * mapThemedColor uses this fallback only for empty theme colors.
         */
        const val DEFAULT_COLOR = "#ffffff"
    }
}
