/*
 * Converts a bottom sheet config into its UI model. The title and submit-button flag are kept, and
 * each service description becomes a UI entry with a concrete icon. map calls mapServicesSet,
 * which walks the description set in insertion order and maps each item. mapIcon then splits on
 * bus versus train icon kinds, and each of those maps its own constants to Icons. No state is
 * held, so one instance can serve any number of calls.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service

import java.util.LinkedHashSet
import kotlinx.collections.immutable.ImmutableSet
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferBottomSheetContentUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesDescriptionsConfigModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesDescriptionsUiModel
import ru.torbetra.feed.solution.presentation.info.TransportOfferV2InfoBottomSheetScreenConfig
import ru.torbetra.foundation.ext.collection.immutableSetBuilder
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons

class FeedOfferServicesContentMapper {

    fun map(config: TransportOfferV2InfoBottomSheetScreenConfig) = FeedOfferBottomSheetContentUiModel(
        title = config.title,
        descriptions = mapServicesSet(descriptions = config.set),
        isSubmitButtonVisible = config.isSubmitButtonAvailable,
    )

    private fun mapServicesSet(descriptions: LinkedHashSet<FeedOfferServicesDescriptionsConfigModel>):
        ImmutableSet<FeedOfferServicesDescriptionsUiModel> =
        descriptions.mapTo(immutableSetBuilder()) { description -> description.map() }.build()

    /**
     * The text passes through unchanged; only the icon needs translating.
     */
    private fun FeedOfferServicesDescriptionsConfigModel.map() = FeedOfferServicesDescriptionsUiModel(
        text = this.text,
        icon = this.icon.mapIcon(),
    )

    /**
     * The when has no else branch, so a new icon kind must get a branch here before this compiles.
     */
    private fun FeedOfferServicesDescriptionsConfigModel.ServiceIcon.mapIcon(): Icon = when (this) {
        is FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus -> this.mapIconBus()
        is FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train -> this.mapIconTrain()
    }

    private fun FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.mapIconBus(): Icon = when (this) {
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.BroomStars -> Icons.broom_stars
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.SnowFlake -> Icons.snowflake
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.Plug -> Icons.plug
        // Bus toilets use the plain toilet icon, while train toilets below use toilet_leaf. The
        // snowflake and wifi icons are shared by both kinds.
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.Toilet -> Icons.toilet
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.Wifi -> Icons.wifi
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.TicketFlash -> Icons.ticket_flash
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.WindowBlind -> Icons.window_blind
    }

    private fun FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.mapIconTrain(): Icon = when (this) {
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.SnowFlake -> Icons.snowflake
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.Toilet -> Icons.toilet_leaf
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.GenderSigns -> Icons.gender_signs
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.Wifi -> Icons.wifi
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.ForkSpoon -> Icons.fork_spoon
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.ForkSpoonCrossed -> Icons.fork_spoon_crossed
        // PlayRectangle maps to the stacked variant of the icon.
        FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.PlayRectangle -> Icons.play_rectangle_stack
    }
}
