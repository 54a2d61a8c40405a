/*
 * Builds the voyagers screen state in three forms: a loading placeholder, a generic unknown-error
 * screen and the data screen derived from ticketing data. The data list is concatenated in a fixed
 * order: voyager section, optional add-voyager section, optional pay-on-spot upsale, then the
 * footer. The scroll indices computed elsewhere depend on that order. The final-step flag and the
 * toolbar come from the feature flag provider, and the final-step flag is read once and reused for
 * this builder's lifetime.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig
import ru.torbetra.checkout.domain.voyagers.model.VoyagersTicketingData
import ru.torbetra.checkout.ui.base.builder.ErrorItemBuilder
import ru.torbetra.checkout.ui.base.builder.footer.FooterItemBuilder
import ru.torbetra.checkout.ui.base.builder.upsale.PaymentOnSpotUpsaleItemBuilder
import ru.torbetra.checkout.ui.base.formatters.VoyagersTitleFormatter
import ru.torbetra.checkout.ui.base.model.item.LoadingDataItem
import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState
import ru.torbetra.checkout.ui.feature.voyagers.input.model.error.EmptyDocumentListError
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.plusAssign
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersViewStateBuilder @Inject constructor(
    private val config: VoyagersScreenConfig,
    private val voyagerItemsSectionBuilder: VoyagerItemsSectionBuilder,
    private val addVoyagerItemsSectionBuilder: AddVoyagerItemsSectionBuilder,
    private val paymentOnSpotUpsaleItemBuilder: PaymentOnSpotUpsaleItemBuilder,
    private val footerItemBuilder: FooterItemBuilder,
    private val errorItemBuilder: ErrorItemBuilder,
    private val titleFormatter: VoyagersTitleFormatter,
    private val featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
) {

    /**
     * lazy caches the first answer, so every state built by this instance reports the same
     * final-step value even if the provider's answer changes later.
     */
    private val isFinalStep: Boolean by lazy {
        featureFlagProvider.isSingleStepTicketingEnabled()
    }

    /**
     * Built on first failure and then returned as the same instance for every later failure, so
     * its toolbar is also computed only once.
     */
    private val unknownErrorState: VoyagersViewState by lazy {
        val itemList = listOf(errorItemBuilder.buildGeneralError(GeneralError.Unknown))
        // Without ticketing data, the product comes from the screen config, the possible voyager
        // count is 0 and the templates configuration is null.
        VoyagersViewState(
            config.product,
            isFinalStep,
            itemList,
            0,
            false,
            buildToolbarState(),
            null
        )
    }

    /**
     * Uses the same placeholder values as the error state, but builds a fresh state and toolbar on
     * each call.
     */
    fun buildLoading(): VoyagersViewState {
        return VoyagersViewState(
            config.product,
            isFinalStep,
            listOf(LoadingDataItem),
            0,
            false,
            buildToolbarState(),
            null
        )
    }

    fun buildData(
        ticketingData: VoyagersTicketingData,
    ): VoyagersViewState {
        val offerPack = ticketingData.cartItem.offerPack
        // Only EmptyDocumentListError is caught; any other exception propagates to the caller. The
        // return inside catch exits buildData itself with the shared error state.
        val voyagerItems = try {
            voyagerItemsSectionBuilder.build(ticketingData)
        } catch (e: EmptyDocumentListError) {
            return unknownErrorState
        }
        // The add-voyager section exists only when a templates configuration is present. It
        // receives the current slot count and the maximum count, for example 2 filled slots out of
        // 4 possible.
        val addVoyagerItems = ticketingData.voyagerSlotsData.templatesConfiguration?.let { templatesConfiguration ->
            addVoyagerItemsSectionBuilder.build(
                templatesConfiguration,
                ticketingData.voyagerSlotsData.voyagerSlots.size,
                ticketingData.voyagerSlotsData.possibleVoyagersCount
            )
        }
        // Here the product comes from the offer pack rather than from the screen config used by
        // the loading and error states.
        return VoyagersViewState(
            offerPack.product,
            isFinalStep,
            buildList<ListItem> {
                plusAssign(voyagerItems)
                plusAssign(addVoyagerItems.orEmpty())
                // The upsale is added only for the Offline.Available variant; any other offline
                // value contributes nothing.
                val paymentOptions = offerPack.availablePaymentOptions
                (paymentOptions.offline as? AvailablePaymentOptions.Offline.Available)?.let { offline ->
                    plusAssign(paymentOnSpotUpsaleItemBuilder.build(offline))
                }
                // The footer always comes last and receives the same cached final-step flag as the
                // state.
                plusAssign(footerItemBuilder.build(ticketingData, isFinalStep))
            },
            ticketingData.voyagerSlotsData.possibleVoyagersCount,
            false,
            buildToolbarState(),
            ticketingData.voyagerSlotsData.templatesConfiguration,
        )
    }

    /**
     * Called for every new state, so the promocode flag is re-read each time, except in the cached
     * error state.
     */
    private fun buildToolbarState(): ToolbarState {
        return ToolbarState(
            titleFormatter.format(config.product),
            ToolbarState.Action.BACK,
            featureFlagProvider.isPromocodeShortcutFeatureEnabled()
        )
    }
}
