/*
 * Turns a hotel's detailed rating into an immutable list of provider rating rows, one per entry in
 * providersRatings and in the same order. Each row carries the provider name as plain text, a
 * plural reviews caption and the text and background colour that HotelRatingFormatter gives for
 * that provider's rating value.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_reviews.domain.model.HotelProviderRating
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingFormatter
import ru.torbetra.feed.hotel_reviews.presentation.model.items.ProviderRatingItem
import ru.torbetra.feed.ratings.R
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelProviderRatingItemsBuilder @Inject constructor(
    private val ratingFormatter: HotelRatingFormatter,
) {
    fun build(detailedRating: HotelDetailedRating): ImmutableList<ProviderRatingItem> {
        return buildImmutableList {
            // The method reference resolves to the private single-provider overload because its
            // parameter type matches the list elements; an empty providersRatings gives an empty
            // list.
            addAll(detailedRating.providersRatings.map(::build))
        }
    }

    private fun build(rating: HotelProviderRating): ProviderRatingItem {
        val background = ratingFormatter.format(rating.rating)
        // The review count is passed twice, once alongside the plural resource and once as its
        // argument, so the caption both chooses its word form and shows the number.
        val reviewsText = PluralTextResource(R.plurals.fdrt_rating_reviews, rating.reviews, rating.reviews)
        return ProviderRatingItem(
            title = PlainText(rating.name),
            subtitle = reviewsText,
            rating = background.text,
            color = background.backgroundColor
        )
    }
}
