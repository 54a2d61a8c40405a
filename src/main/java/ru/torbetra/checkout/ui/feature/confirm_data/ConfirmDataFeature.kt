/*
 * Holds the state of the confirm-data screen as an MVI feature that starts in Loading and runs on
 * the main dispatcher. Each intent runs one reduce step. setup and showError rebuild the whole
 * state through the builder, ignoring what came before. The two progress intents pass the current
 * state to the reducer, which changes the footer.
 */
package ru.torbetra.checkout.ui.feature.confirm_data

import javax.inject.Inject
import ru.torbetra.checkout.analytics.feature.confirm_data.ConfirmDataAnalytics
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.domain.confirm.model.ConfirmTicketingData
import ru.torbetra.checkout.ui.feature.confirm_data.state.ConfirmDataState
import ru.torbetra.checkout.ui.feature.confirm_data.state.builder.ConfirmDataStateBuilder
import ru.torbetra.checkout.ui.feature.confirm_data.state.reducer.ConfirmDataStateReducer
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
internal class ConfirmDataFeature @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    private val analytics: ConfirmDataAnalytics,
    private val stateBuilder: ConfirmDataStateBuilder,
    private val stateReducer: ConfirmDataStateReducer,
) : MviFeature<ConfirmDataState, ConfirmDataEvent>(
    ConfirmDataState.Loading,
    dispatchersProvider.main
), ConfirmDataIntents {

    /**
     * The analytics check after reduce reads the new state, so the banner event depends on what
     * buildLoaded produced.
     */
    override fun setup(ticketingData: ConfirmTicketingData) = intent {
        reduce {
            stateBuilder.buildLoaded(ticketingData)
        }

        // Report the hotels promo banner once the loaded state shows it
        state.loaded?.footerItem?.let { footerItem ->
            if (footerItem.isHotelsPromoVisible) {
                analytics.sendHotelsPromoBannerShown()
            }
        }
    }

    override fun setInProgress(purchaseFlow: PurchaseFlow) = intent {
        // The reducer gets both the current state and the purchase flow that is now in progress.
        reduce { val state = this
            stateReducer.reduceFooterInProgress(state, purchaseFlow)
        }
    }

    override fun setNotInProgress() = intent {
        reduce(stateReducer::reduceFooterNotInProgress)
    }

    /**
     * Replaces any loaded content with an error state built from the given error.
     */
    override fun showError(error: GeneralError) = intent {
        reduce {
            stateBuilder.buildGeneralError(error)
        }
    }
}
