/*
 * Chooses the footer button for the reviews screen from the config's footer setting. ShowDetails
 * always yields a fixed details caption; ShowMinPrice yields a choose-room caption with the
 * formatted minimum room price, or no footer at all when that offer is absent.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders

import javax.inject.Inject
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsFooterConfig
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelReviewsFooterState
import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
class HotelReviewsFooterStateBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {
    /**
     * The when is used as a value without an else, so every HotelReviewsFooterConfig subtype must
     * be handled here or the code will not compile; a null result means no footer.
     */
    fun build(config: HotelReviewsConfig): HotelReviewsFooterState? {
        return when (val footer = config.footerConfig) {
            is HotelReviewsFooterConfig.ShowDetails -> HotelReviewsFooterState(
                text = TextResource(R.string.fdrt_hotel_reviews_footer_btn_show_details_text)
            )

            is HotelReviewsFooterConfig.ShowMinPrice -> footer.minPriceRoomOffer?.let { offer ->
                HotelReviewsFooterState(
                    text = TextResource(
                        R.string.fdrt_hotel_reviews_footer_btn_choose_room_text,
                        priceFormatter.format(offer)
                    )
                )
            }
        }
    }
}
