/*
 * Maps each user rating filter value to its display resources: a text label and two color
 * resources, wrapped in a UserRatingFilterValueFormattingResult. The when expression covers every
 * value without an else branch, so a new rating value fails compilation until a branch is added
 * here. The class holds no state, and dependency injection supplies one instance per screen scope.
 */
package ru.torbetra.feed.filters.common.presentation.model.formatter

import javax.inject.Inject
import ru.torbetra.design.R as DesignR
import ru.torbetra.feed.core.features.transport.filters.domain.models.UserRatingFilterValue
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.UserRatingFilterValueFormattingResult
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class UserRatingFilterValueFormatter @Inject constructor() {

    /**
     * Builds a new result on every call, passing the text first and then the two colors in
     * constructor order.
     */
    fun format(rating: UserRatingFilterValue): UserRatingFilterValueFormattingResult =
        when (rating) {
            UserRatingFilterValue.ANY_RATING -> UserRatingFilterValueFormattingResult(
                TextResource(R.string.fdfs_filter_user_rating_any),
                ColorResource(DesignR.color.tutu_blackberry),
                ColorResource(DesignR.color.tutu_light_fog)
            )
            UserRatingFilterValue.ABOVE_7 -> UserRatingFilterValueFormattingResult(
                TextResource(R.string.fdfs_filter_user_rating_above7),
                ColorResource(DesignR.color.tutu_blackberry),
                ColorResource(DesignR.color.tutu_banana)
            )
            // From ABOVE_8 upward the first color switches from blackberry to icecream, and the
            // second uses the rating greens.
            UserRatingFilterValue.ABOVE_8 -> UserRatingFilterValueFormattingResult(
                TextResource(R.string.fdfs_filter_user_rating_above8),
                ColorResource(DesignR.color.tutu_icecream),
                ColorResource(DesignR.color.tutu_ratings_light_green)
            )
            UserRatingFilterValue.ABOVE_9 -> UserRatingFilterValueFormattingResult(
                TextResource(R.string.fdfs_filter_user_rating_above9),
                ColorResource(DesignR.color.tutu_icecream),
                ColorResource(DesignR.color.tutu_ratings_dark_green)
            )
        }
}
