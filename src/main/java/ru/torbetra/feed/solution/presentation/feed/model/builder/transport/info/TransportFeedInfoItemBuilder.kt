/*
 * Builds the FeedInfoItem models that the transport feed shows for informational and error states.
 * The generic empty-filter, no-internet and unknown-error items are passed straight through from
 * ProductFeedInfoItemBuilder. The transport-specific items are built here from string, drawable
 * and icon resources. Only the no-tickets item asks FeedInfoItemButtonBuilder for its change-dates
 * button. The class keeps no state of its own, so each call returns a fresh item built only from
 * its arguments.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info

import javax.inject.Inject
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.FeedInfoItemButtonBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.ProductFeedInfoItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
class TransportFeedInfoItemBuilder @Inject constructor(
    private val productInfoItemBuilder: ProductFeedInfoItemBuilder,
    private val buttonStateBuilder: FeedInfoItemButtonBuilder,
) {

    /**
     * These three methods return the shared product builder's result unchanged, so these states
     * look the same here as they do for other products.
     */
    fun buildEmptyFilteredOffersItem(
        title: TextUiModel,
        button: FeedInfoItem.Button,
    ): FeedInfoItem {
        return productInfoItemBuilder.buildEmptyFilteredOffersItem(title, button)
    }

    fun buildNoInternetErrorItem(): FeedInfoItem {
        return productInfoItemBuilder.buildNoInternetErrorItem()
    }

    fun buildUnknownErrorItem(): FeedInfoItem {
        return productInfoItemBuilder.buildUnknownErrorItem()
    }

    /**
     * One flag drives both the description and the button. When it is true, the item gets the
     * no-tickets description and the change-dates button. When it is false, it gets the try-later
     * description and a null button, so the two never get out of step.
     */
    fun buildNoTicketsItem(withChooseDateButton: Boolean): FeedInfoItem {
        return FeedInfoItem(
            image = Image.Resource(R.drawable.fdsn_empty_search),
            title = TextResource(R.string.fdsn_feed_info_no_tickets_title),
            description = when {
                withChooseDateButton -> TextResource(R.string.fdsn_feed_info_no_tickets_description)
                else -> TextResource(R.string.fdsn_feed_info_no_tickets_try_later_description)
            },
            button = when {
                withChooseDateButton -> buttonStateBuilder.buildChangeDatesButtonState()
                else -> null
            },
        )
    }

    /**
     * hasMtpOffers only switches the title resource. The description and the bell-icon button with
     * the SUBSCRIBE_ON_TICKETS action are the same in both cases.
     */
    fun buildSubscribeOnTicketsItem(hasMtpOffers: Boolean): FeedInfoItem {
        return FeedInfoItem(
            title = TextResource(
                when {
                    hasMtpOffers -> R.string.fdsn_feed_mtp_info_subscribe_title
                    else -> R.string.fdsn_feed_info_subscribe_title
                },
            ),
            description = TextResource(R.string.fdsn_feed_info_subscribe_description),
            button = FeedInfoItem.Button(
                title = TextResource(R.string.fdsn_feed_info_subscribe_button),
                icon = Image.Icon(Icons.bell_sound, ColorResource(ru.torbetra.design.R.color.tutu_curacao)),
                action = FeedInfoItem.Button.Action.SUBSCRIBE_ON_TICKETS,
            ),
        )
    }

    /**
     * This item passes no image and no button. Any field it omits keeps its default value from
     * FeedInfoItem.
     */
    fun buildNoRoutesForDirectionItem(): FeedInfoItem {
        return FeedInfoItem(
            title = TextResource(R.string.fdsn_feed_info_no_routes_for_direction_error_title),
            description = TextResource(R.string.fdsn_feed_info_no_routes_for_direction_error_description),
            button = null,
        )
    }

    /**
     * This is the only item here that sets isDismissible to false. Its button has no icon and
     * carries the CHANGE_DEPARTURE_POINT action.
     */
    fun buildNoDeparturePointItem(): FeedInfoItem {
        return FeedInfoItem(
            title = TextResource(R.string.fdsn_feed_info_no_departure_point_error_title),
            description = TextResource(R.string.fdsn_feed_info_no_departure_point_error_description),
            button = FeedInfoItem.Button(
                title = TextResource(R.string.fdsn_feed_button_change_departure_point),
                icon = null,
                action = FeedInfoItem.Button.Action.CHANGE_DEPARTURE_POINT,
            ),
            isDismissible = false,
        )
    }
}
