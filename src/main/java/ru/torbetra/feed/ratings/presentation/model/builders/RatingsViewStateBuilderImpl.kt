/*
 * Produces and updates the whole ratings screen state: the per-carrier review lists, the carrier
 * selector and which carrier is shown. buildInitial puts every carrier into a loading state. build
 * replaces those states with data, empty or error once reviews arrive. chooseCarrier and
 * expandReview then derive new states by copying. Carriers are keyed by name, so the names in
 * config.carriersInfo drive every lookup.
 */
package ru.torbetra.feed.ratings.presentation.model.builders

import javax.inject.Inject
import ru.torbetra.feed.ratings.contract.CommonCarrierInfo
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.feed.ratings.presentation.model.state.RatingsViewState
import ru.torbetra.feed.ratings.presentation.model.state.RatingsViewState.CarrierReviewsViewState
import ru.torbetra.feed.ratings.presentation.model.state.RatingsViewState.CarrierSelectorsViewState
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class RatingsViewStateBuilderImpl @Inject constructor(
    private val config: RatingsConfig,
    private val reviewItemBuilder: RatingsListItemBuilder,
    private val carrierSelectorItemBuilder: RatingsCarrierSelectorListItemBuilder,
) : RatingsViewStateBuilder {

    override fun buildInitial(): RatingsViewState {
        // Requires at least one carrier, since first() throws on an empty list. The first carrier
        // is the one shown initially.
        val firstCarrierName: String = config.carriersInfo.first().name

        // associate keeps the config order, and when two carriers share a name it keeps the last
        // one.
        val carrierNameToReviewsState = config.carriersInfo.associate {
            it.name to CarrierReviewsViewState(
                kind = CarrierReviewsViewState.Kind.LOADING,
                carrierInfo = it,
                reviewItems = reviewItemBuilder.buildLoading(it)
            )
        }
        // With a single carrier the selector is hidden. With two or more it is shown with the
        // first carrier selected.
        val carrierSelectorsState = if (config.carriersInfo.size == 1) {
            CarrierSelectorsViewState.Gone
        } else {
            CarrierSelectorsViewState.Visible(
                carrierSelectorItemBuilder.buildInitial(
                    config.carriersInfo,
                    firstCarrierName
                )
            )
        }
        val currentCarrierState = carrierNameToReviewsState.getValue(firstCarrierName)
        return RatingsViewState(currentCarrierState, carrierSelectorsState, carrierNameToReviewsState)
    }

    override fun build(
        currentViewState: RatingsViewState,
        reviewsGroupedByCarrierName: Map<String, Either<List<Review<*>>, CommonError>>,
    ): RatingsViewState {
        val carrierNameToReviewsState = config.carriersInfo.associate {
            // A carrier missing from the result map is treated as an unknown error, so every
            // configured carrier gets a state. For example, with carriers A and B and only A
            // mapped to Left(emptyList), A becomes EMPTY and B becomes ERROR.
            val (carrierNameToReviewsState, reviewsItems) = reviewsGroupedByCarrierName[it.name]
                ?.let { reviewsEither -> buildReviewItems(it, reviewsEither) }
                ?: buildReviewItems(it, Either.Right(CommonError.UNKNOWN))
            it.name to CarrierReviewsViewState(
                kind = carrierNameToReviewsState,
                carrierInfo = it,
                reviewItems = reviewsItems
            )
        }
        // When the selector is hidden, the first carrier in config order is shown. Otherwise the
        // currently selected carrier stays shown with its new state.
        val currentCarrierState = when (val carrierSelectorsState = currentViewState.carrierSelectorsState) {
            CarrierSelectorsViewState.Gone -> carrierNameToReviewsState.values.first()
            is CarrierSelectorsViewState.Visible ->
                carrierNameToReviewsState.getValue(carrierSelectorsState.current.model.name)
        }

        return currentViewState.copy(
            currentCarrierState = currentCarrierState,
            carrierNameToReviewsState = carrierNameToReviewsState,
        )
    }

    override fun chooseCarrier(
        currentViewState: RatingsViewState,
        carrierSelectorItem: HorizontalSelectorItem<CommonCarrierInfo>,
    ): RatingsViewState {
        // Choosing does nothing when the selector is hidden or the tapped carrier is already
        // current. Otherwise the chosen carrier's stored state becomes current and the selector
        // items are rebuilt.
        return when (val carrierSelectorsViewState = currentViewState.carrierSelectorsState) {
            is CarrierSelectorsViewState.Visible -> {
                if (carrierSelectorItem.model.name != carrierSelectorsViewState.current.model.name) {
                    currentViewState.copy(
                        currentCarrierState =
                        currentViewState.carrierNameToReviewsState.getValue(carrierSelectorItem.model.name),
                        carrierSelectorsState = carrierSelectorsViewState.copy(
                            carrierItems = carrierSelectorItemBuilder.chooseCarrier(
                                carrierSelectorItem,
                                carrierSelectorsViewState.carrierItems
                            )
                        )
                    )
                } else currentViewState
            }
            else -> currentViewState
        }
    }

    override fun expandReview(
        currentViewState: RatingsViewState,
        reviewItem: RatingsListItem.Review,
    ): RatingsViewState {
        // The item is found by equality and replaced with an expanded copy. Only
        // currentCarrierState changes, while carrierNameToReviewsState keeps the unexpanded item.
        // Choosing another carrier and coming back therefore shows the stored, unexpanded state.
        return currentViewState.copy(
            currentCarrierState = currentViewState.currentCarrierState.copy(
                reviewItems = currentViewState.currentCarrierState.reviewItems.toMutableList().apply {
                    set(
                        index = indexOf(reviewItem),
                        element = reviewItem.copy(isExpanded = true)
                    )
                },
            )
        )
    }

    /**
     * Left carries the loaded reviews and Right carries the error. An empty Left gives EMPTY and a
     * non-empty one gives DATA. Both NO_INTERNET and UNKNOWN give ERROR, but with different items.
     */
    private fun buildReviewItems(
        carrierInfo: CommonCarrierInfo,
        reviewsEither: Either<List<Review<*>>, CommonError>,
    ): Pair<CarrierReviewsViewState.Kind, List<RatingsListItem>> = when (reviewsEither) {
        is Either.Left -> {
            val reviews = reviewsEither.value
            if (reviews.isEmpty()) {
                CarrierReviewsViewState.Kind.EMPTY to reviewItemBuilder.buildEmpty(carrierInfo)
            } else {
                CarrierReviewsViewState.Kind.DATA to reviewItemBuilder.buildData(carrierInfo, reviews)
            }
        }
        is Either.Right -> {
            CarrierReviewsViewState.Kind.ERROR to when (reviewsEither.value) {
                CommonError.NO_INTERNET -> reviewItemBuilder.buildNoInternet(carrierInfo)
                CommonError.UNKNOWN -> reviewItemBuilder.buildError(carrierInfo)
            }
        }
    }
}
