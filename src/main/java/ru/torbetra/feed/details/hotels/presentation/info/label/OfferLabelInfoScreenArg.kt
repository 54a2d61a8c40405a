/*
 * Arguments of the offer label info sheet: a label's own info (title and paragraphs), or the info
 * about a partner whose offers carry the label; each names the screen that opened the sheet, for
 * analytics.
 */
package ru.torbetra.feed.details.hotels.presentation.info.label

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface OfferLabelInfoScreenArg : Parcelable {
    val screen: Screen

    @Parcelize
    data class Info(
        val labelId: String,
        override val screen: Screen,
        val title: String,
        val paragraphs: List<String>,
    ) : OfferLabelInfoScreenArg

    @Parcelize
    data class PartnerInfo(
        override val screen: Screen,
        val partner: Partner,
        val analyticId: String,
    ) : OfferLabelInfoScreenArg {
        enum class Partner { SUTOCHNO }
    }

    enum class Screen { FEED, HOTEL_DETAILS, ROOM_DETAILS }
}
