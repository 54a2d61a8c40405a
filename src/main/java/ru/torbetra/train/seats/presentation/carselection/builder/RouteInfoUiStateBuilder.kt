/*
 * Builds the route header state for the car-selection screen from a Segment and a passenger count.
 * The results include the title, subtitle, times, dates, stations, duration and tag list. The
 * departure date is formatted once and feeds both the subtitle and the departureDate field.
 * updatePassengersCount later reads that field back to rebuild only the subtitle, so the date
 * never has to be reformatted.
 */
package ru.torbetra.train.seats.presentation.carselection.builder

import org.threeten.bp.Duration
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.Segment
import ru.torbetra.train.seats.domain.models.Train
import ru.torbetra.train.seats.presentation.carselection.state.RouteInfoUiState
import ru.torbetra.train.seats.presentation.common.builder.CompositeTextBuilder
import ru.torbetra.train.seats.presentation.common.utils.formatDate
import ru.torbetra.train.seats.presentation.common.utils.formatTime

class RouteInfoUiStateBuilder(
    private val routeDurationAdjuster: RouteDurationAdjuster,
    private val durationFormatter: DurationFormatter,
    private val dateFormatter: ThreeLetterMonthDateFormatter,
) {

    /**
     * Text from city and station names always uses the nominative form. The times come from the
     * segment's dates through formatTime, and the duration is adjusted before it is formatted.
     */
    fun build(segment: Segment, passengersCount: Int): RouteInfoUiState {
        val departureCityText = PlainText(segment.departureDestination.city.name.nominativeName)
        val arrivalCityText = PlainText(segment.arrivalDestination.city.name.nominativeName)
        // The same value is passed to buildSubtitle and stored as departureDate, so a later
        // updatePassengersCount call gives the same date text.
        val departureDateText = dateFormatter.formatDate(segment.departureDate)
        return RouteInfoUiState(
            title = buildTitle(departureCityText, arrivalCityText),
            subtitle = buildSubtitle(departureDateText, passengersCount),
            departureTime = segment.departureDate.formatTime(),
            departureDate = departureDateText,
            arrivalTime = segment.arrivalDate.formatTime(),
            arrivalDate = if (segment.departureDate.dayOfYear != segment.arrivalDate.dayOfYear) {
                dateFormatter.formatDate(segment.arrivalDate)
            } else null,
            departureStation = PlainText(segment.departureDestination.station.name.nominativeName),
            departureCity = departureCityText,
            arrivalStation = PlainText(segment.arrivalDestination.station.name.nominativeName),
            arrivalCity = arrivalCityText,
            duration = buildDuration(segment.duration),
            tags = buildList {
                // The train-name tag always comes first. The double-decker and transit tags
                // follow, in that order, and each is added only when it applies.
                add(buildTrainNameTag(segment.train))
                buildTwoStoreyTag(segment.train)?.let(::add)
                buildTransitTag(segment)?.let(::add)
            },
        )
    }

    /**
     * This relies on state.departureDate holding the formatted date text that build produced.
     * Every other field is kept as it is.
     */
    fun updatePassengersCount(state: RouteInfoUiState, passengersCount: Int): RouteInfoUiState {
        return state.copy(subtitle = buildSubtitle(state.departureDate, passengersCount))
    }

    // "Москва – Минск"
    private fun buildTitle(
        departureCity: TextUiModel,
        arrivalCity: TextUiModel
    ): TextUiModel = CompositeText(
        departureCity,
        arrivalCity,
        separator = PlainText(TITLE_SEPARATOR)
    )

    // "02 дек  ·  1 взр., 1 реб."
    private fun buildSubtitle(
        formattedDepartureDate: TextUiModel,
        passengersCount: Int,
    ): TextUiModel {
        // SUBTITLE_SEPARATOR is the separator, and the other two arguments are empty texts.
        val builder = CompositeTextBuilder(
            PlainText(SUBTITLE_SEPARATOR),
            PlainText(""),
            PlainText("")
        )
        builder.add(formattedDepartureDate)
        // With zero or fewer passengers, the subtitle holds only the date and no separator text is
        // added.
        if (passengersCount > 0) {
            builder.add(TextResource(R.string.cs_passengers_short, passengersCount))
        }
        return builder.build()
    }

    // "6&#160;ч&#160;55&#160;мин&#160;в&#160;пути"
    private fun buildDuration(duration: Duration): TextUiModel {
        // The adjuster runs before the formatter, so the text shows the adjusted duration rather
        // than the raw segment duration. The "on the way" resource then follows, joined by a
        // non-breaking space.
        val adjustedDuration = routeDurationAdjuster.adjust(duration)
        return CompositeText(
            durationFormatter.format(adjustedDuration),
            TextResource(R.string.cs_on_the_way),
            separator = PlainText(NBSP)
        )
    }

    private fun buildTrainNameTag(train: Train): RouteInfoUiState.Tag {
        return RouteInfoUiState.Tag(
            accentText = PlainText(train.numberForPassengers),
            // ... «Аврора»
            normalText = train.name?.let { PlainText(it) },
            textColor = RouteInfoUiState.Tag.TextColor.Primary
        )
    }

    private fun buildTwoStoreyTag(train: Train): RouteInfoUiState.Tag? {
        // Двухэтажный
        val tag = RouteInfoUiState.Tag(
            normalText = TextResource(R.string.cs_double_two_storey_tag)
        )
        // The tag is always built but is returned only for two-storey trains; otherwise the result
        // is null and build skips it.
        return tag.takeIf { train.isTwoStorey }
    }

    private fun buildTransitTag(segment: Segment): RouteInfoUiState.Tag? {
        // С пересадкой
        val tag = RouteInfoUiState.Tag(
            normalText = TextResource(R.string.cs_transit_tag)
        )
        // This gives null for non-transit segments, so build adds the transit tag only when
        // segment.isTransit is true.
        return tag.takeIf { segment.isTransit }
    }

    private companion object {

        const val SUBTITLE_SEPARATOR = "${Typography.nbsp}·${Typography.nbsp}"
        const val TITLE_SEPARATOR = " – "
        const val NBSP = "${Typography.nbsp}"
    }
}
