/*
 * Turns each train segment of an offer's forward route into route tags: one tag with the train
 * number and name, plus a separate double-decker tag when the shown name does not already say so.
 * buildForward walks the segments in order and joins each segment's list into one immutable list.
 * formatTrainName decides whether the name is shown at all, and buildTag then uses that filtered
 * name to decide whether to ask FeedTrainOfferDoubleDeckerTagItemBuilderV2 for its tag.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.design.R as DesignR
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Matched ignoring case in two places: when choosing whether to show a train name, and when
 * choosing whether to skip the separate double-decker tag.
 */
private const val DOUBLE_DECKER_TEXT = "двухэтажный"

/**
 * Строит блок тегов вагонов (номер и название поезда).
 */
@ScreenScope
internal class FeedTrainOfferCarriersTagsBuilderV2 @Inject constructor(
    private val doubleDeckerBuilder: FeedTrainOfferDoubleDeckerTagItemBuilderV2,
) {

    /**
     * @param isDoubleDeckerTagShows true, если нужно показывать тег двухэтажного поезда.
     */
    fun buildForward(
        forwardRoute: TransportRoute<Segment.Train>,
        isDoubleDeckerTagShows: Boolean,
    ): ImmutableList<Item> = buildImmutableList {
        // Segments keep route order, so the first train's tags come first. A route with no
        // segments gives an empty list, and each segment adds zero, one or two items.
        for (train in forwardRoute.thisTransportSegments) {
            addAll(buildTag(train, isDoubleDeckerTagShows))
        }
    }

    private fun buildTag(train: Segment.Train, isDoubleDeckerTagShows: Boolean): List<Item> {
        // Пустой номер поезда не показываем.
        val trainNumber = train.displayTrainNumber.takeIf { it.isNotEmpty() }
        // Example: with number "123", a name of "123" becomes null and only the number is shown.
        // With the flag true, a name without DOUBLE_DECKER_TEXT is also dropped, so the
        // double-decker tag appears instead.
        val trainName = formatTrainName(train.trainName, trainNumber, isDoubleDeckerTagShows)

        val tagList = mutableListOf<Item>()

        // --------------------------------------
        // ---------------- Номер и название поезда
        // --------------------------------------
        if (trainName != null || trainNumber != null) {
            // The number goes bold at top left and the name goes at top right. Either one may be
            // null, but the check above keeps the tag from being fully empty.
            tagList.add(
                Item(
                    null,
                    primaryText = trainNumber?.let(::buildPrimaryText),
                    backgroundColor = ColorResource(DesignR.color.tutu_light_fog),
                    secondaryText = trainName?.let(::buildSecondaryText),
                ),
            )
        }

        // --------------------------------------
        // ---------------- Информация о двухэтажности
        // Отдельный тег добавляем, только если название поезда о ней не говорит.
        // --------------------------------------
        val trainPresentsTag = trainName?.contains(DOUBLE_DECKER_TEXT, ignoreCase = true) == true
        // formatTrainName already drops names without DOUBLE_DECKER_TEXT when the flag is true. So
        // with the flag set, the separate tag is skipped exactly when a name is shown. With the
        // flag false, the builder returns null anyway.
        if (!trainPresentsTag) {
            // The same offer-wide flag arrives for every segment, so each segment whose shown name
            // lacks the text gets its own double-decker tag.
            doubleDeckerBuilder.build(isDoubleDeckerTagShows)
                ?.let(tagList::add)
        }

        // The number/name tag, when present, always comes before the double-decker tag.
        return tagList
    }

    /**
     * Возвращает название поезда или null, если его не нужно показывать.
     */
    private fun formatTrainName(
        trainName: String,
        trainNumber: String?,
        isDoubleDeckerTagShows: Boolean,
    ): String? = trainName
        // Если название пустое или совпадает с номером — скрываем.
        .takeIf { it.isNotEmpty() && it != trainNumber }
        // Если показывается тег двухэтажности и название не содержит информацию о двухэтажности, то скрываем название.
        ?.takeIf { !isDoubleDeckerTagShows || it.contains(DOUBLE_DECKER_TEXT, ignoreCase = true) }

    /**
     * The number uses bold style, while the name uses the same color without a style.
     */
    private fun buildPrimaryText(text: String): Text = Text(
        text = PlainText(text),
        textColor = ColorResource(DesignR.color.tutu_blackberry),
        style = Text.Style.Bold,
    )

    private fun buildSecondaryText(text: String): Text = Text(
        text = PlainText(text),
        textColor = ColorResource(DesignR.color.tutu_blackberry),
    )
}
