/*
 * Turns domain results into AnonymousTopUpViewState values for the anonymous top-up screen. It
 * returns a constant loading state, builds a loaded state from WalletTopUpPushScreenContent, and
 * picks an error state from GeneralError. Text fields are wrapped as PlainText or passed through
 * the injected formatters, and the optional info block goes to InfoBlockStateBuilder. The builder
 * keeps no state of its own, so its methods can be called in any order.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.builder

import javax.inject.Inject
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.core.domain.model.screen.WalletTopUpPushScreenContent
import ru.torbetra.wallet.solution.R
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.AnonymousTopUpViewState
import ru.torbetra.wallet.solution.ui.base.formatter.LocalTextFormatter
import ru.torbetra.wallet.solution.ui.base.formatter.PhoneNumberFormatter
import ru.torbetra.wallet.solution.ui.base.model.state.builder.InfoBlockStateBuilder

@ScreenScope
class AnonymousTopUpViewStateBuilder @Inject constructor(
    private val infoBlockStateBuilder: InfoBlockStateBuilder,
    private val localTextFormatter: LocalTextFormatter,
    private val phoneNumberFormatter: PhoneNumberFormatter,
) {

    fun buildLoading(): AnonymousTopUpViewState {
        return AnonymousTopUpViewState.Loading
    }

    /**
     * Maps content fields directly into Loaded. The header comes from statusInfo, and the phone
     * number is kept twice: formatted for display and raw as received. A null infoBlock gives a
     * null infoBlockState. The button label is always the fixed cancel-payment string resource,
     * never taken from content.
     */
    fun buildData(content: WalletTopUpPushScreenContent): AnonymousTopUpViewState {
        return AnonymousTopUpViewState.Loaded(
            waitingHeader = AnonymousTopUpViewState.Loaded.WaitingHeader(
                title = PlainText(content.statusInfo.title),
                description = PlainText(content.statusInfo.description),
            ),
            title = PlainText(content.title),
            paragraphs = immutableListBuilder<TextUiModel>().apply {
                // Each instruction becomes one hint in source order, so an empty instructions list
                // gives an empty hints list.
                content.instructions.forEach { add(localTextFormatter.format(it.value)) }
            }.build(),
            infoBlockState = content.infoBlock?.let { infoBlockStateBuilder.build(it) },
            phoneInfo = AnonymousTopUpViewState.Loaded.PhoneInfo(
                title = PlainText(content.phoneInfo.title),
                formattedPhone = phoneNumberFormatter.format(content.phoneInfo.userPhoneNumber.value),
                phone = content.phoneInfo.userPhoneNumber
            ),
            cancelPaymentButtonTitle = TextResource(R.string.wlt_anonymous_top_up_cancel_payment_button_title),
        )
    }

    fun buildError(generalError: GeneralError): AnonymousTopUpViewState.Error {
        // The when expression must cover every GeneralError case, so a new case fails compilation
        // until it is mapped to an Error here.
        return when (generalError) {
            GeneralError.NoInternet -> AnonymousTopUpViewState.Error.NO_INTERNET
            GeneralError.Unknown -> AnonymousTopUpViewState.Error.UNKNOWN
        }
    }
}
