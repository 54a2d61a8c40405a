/*
 * Builds the "about the bus" section from the bus info segments. The section has a title chosen by
 * the number of segments and one entry per segment, in input order. Each entry carries an optional
 * route line, an optional model name and an optional amenities list. Each optional piece is built
 * only when the domain field is non-null.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusInfo
import ru.torbetra.user_space.extentions.replaceToNonBreakingSpaces
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.bus.model.BusInfoUiModel
import ru.torbetra.user_space.ui.R

private const val AMENITIES_CHUNK_SIZE = 2

@ScreenScope
class BusInfoUiModelBuilder @Inject constructor() {

    fun build(busInfo: BusInfo): BusInfoUiModel {
        return BusInfoUiModel(
            title = buildTitle(busInfo.segments),
            segments = busInfo.segments.mapTo(immutableListBuilder()) { segment ->
                BusInfoUiModel.Segment(
                    route = segment.route?.let(::buildRoute),
                    model = segment.model?.let(::PlainText),
                    amenitiesInfo = segment.amenitiesType?.let(::buildAmenitiesInfo)
                )
            }.build()
        )
    }

    private fun buildTitle(segments: NonEmptyList<BusInfo.Segment>): TextUiModel {
        // The list is a NonEmptyList, so the size is never 0. One segment gives the singular
        // title, and two or more give the plural title.
        return if (segments.size == 1) {
            TextResource(R.string.ussn_bus_info_about_bus)
        } else {
            TextResource(R.string.ussn_bus_info_about_multiple_buses)
        }
    }

    private fun buildRoute(route: BusInfo.Segment.Route): TextUiModel {
        // This produces "departure", long dash, "arrival", with the dash passed as the separator
        // between the two names.
        return CompositeText(
            PlainText(route.departureName),
            PlainText(route.arrivalName),
            separator = UserSpaceDefaultTextModels.longDash
        )
    }

    private fun buildAmenitiesInfo(
        amenitiesInfo: BusInfo.Segment.AmenitiesType
    ): List<TextUiModel> {
        return when (amenitiesInfo) {
            // NoInfo still yields a list, one element long, holding the no-information text.
            BusInfo.Segment.AmenitiesType.NoInfo -> {
                listOf(TextResource(R.string.ussn_bus_info_no_information))
            }
            is BusInfo.Segment.AmenitiesType.AmenitiesList -> {
                // Amenities are grouped in pairs, and each pair becomes one line joined by the dot
                // model. Five amenities a to e give three lines: a·b, c·d and e alone. Each name
                // goes through replaceToNonBreakingSpaces before it is wrapped as plain text.
                amenitiesInfo.value.chunked(AMENITIES_CHUNK_SIZE).map { amenitiesPairs ->
                    CompositeText(
                        texts = *amenitiesPairs.map(String::replaceToNonBreakingSpaces)
                            .map(::PlainText)
                            .toTypedArray(),
                        separator = UserSpaceDefaultTextModels.dotWithNonBreakingSpaces
                    )
                }
            }
        }
    }
}
