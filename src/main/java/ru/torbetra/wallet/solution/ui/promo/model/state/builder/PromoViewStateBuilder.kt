/*
 * Builds PromoViewState values from domain data: a fixed Loading, a Loaded state mapped field by
 * field from WalletPromoScreenContent, or an Error picked from a GeneralError. Benefits become an
 * immutable list of rows. The optional info block and agreement text go through
 * InfoBlockStateBuilder and LocalTextFormatter only when present. The injected PromoScreenConfig
 * decides the action button's action.
 */
package ru.torbetra.wallet.solution.ui.promo.model.state.builder

import javax.inject.Inject

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.core.domain.model.base.TextWithIcon
import ru.torbetra.wallet.core.domain.model.screen.WalletPromoScreenContent
import ru.torbetra.wallet.solution.di.promo.PromoScreenConfig
import ru.torbetra.wallet.solution.ui.base.formatter.LocalTextFormatter
import ru.torbetra.wallet.solution.ui.base.model.state.ActionButtonState
import ru.torbetra.wallet.solution.ui.base.model.state.builder.InfoBlockStateBuilder
import ru.torbetra.wallet.solution.ui.promo.model.state.PromoDetailedInfo
import ru.torbetra.wallet.solution.ui.promo.model.state.PromoViewState

@ScreenScope
internal class PromoViewStateBuilder @Inject constructor(
    private val config: PromoScreenConfig,
    private val infoBlockStateBuilder: InfoBlockStateBuilder,
    private val localTextFormatter: LocalTextFormatter
) {

    fun buildLoading(): PromoViewState = PromoViewState.Loading

    /**
     * A null infoBlock or agreementText stays null and is never passed to its builder or
     * formatter. Benefits keep their source order in the list.
     */
    fun buildData(content: WalletPromoScreenContent): PromoViewState {
        return PromoViewState.Loaded(
            title = PlainText(content.title),
            details = content.benefits.mapTo(immutableListBuilder<PromoDetailedInfo>(), ::buildDetailedInfo).build(),
            infoBlockState = content.infoBlock?.let(infoBlockStateBuilder::build),
            actionButton = buildActionButton(content.buttonTitle.value),
            agreementText = content.agreementText?.value?.let(localTextFormatter::format)
        )
    }

    /**
     * Maps each error one to one onto an enum state and keeps no message text.
     */
    fun buildError(generalError: GeneralError): PromoViewState {
        return when (generalError) {
            GeneralError.NoInternet -> PromoViewState.Error.NO_INTERNET
            GeneralError.Unknown -> PromoViewState.Error.UNKNOWN
        }
    }

    /**
     * A null icon address becomes an empty string, so the row never holds null.
     */
    private fun buildDetailedInfo(textWithIcon: TextWithIcon): PromoDetailedInfo {
        return PromoDetailedInfo(
            textWithIcon.iconUrl?.value.orEmpty(),
            PlainText(textWithIcon.text)
        )
    }

    /**
     * FOR_TOP_UP gives PROCEED and SHORT gives FINISH. The third argument is always false from
     * this builder.
     */
    private fun buildActionButton(buttonTitle: String): ActionButtonState {
        return ActionButtonState(
            PlainText(buttonTitle),
            when (config) {
                PromoScreenConfig.FOR_TOP_UP -> ActionButtonState.Action.PROCEED
                PromoScreenConfig.SHORT -> ActionButtonState.Action.FINISH
            },
            false
        )
    }

}
