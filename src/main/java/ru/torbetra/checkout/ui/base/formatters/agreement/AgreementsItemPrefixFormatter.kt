/*
 * Builds the lead-in text for a passive agreement group, naming the footer button or buttons the
 * user will press. format lines up a head resource, the quoted short button titles and a tail
 * resource that carries the group's intro. The ButtonsState overload of getQuoted chooses one
 * title, or two titles joined by an "or" resource. getShortTitle maps each button type to a
 * resource, and the TextUiModel overload wraps each title in guillemets.
 */
package ru.torbetra.checkout.ui.base.formatters.agreement

import javax.inject.Inject

import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.state.footer.FooterButtonUiModel
import ru.torbetra.checkout.ui.feature.agreements.state.AgreementsFeatureState
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AgreementsItemPrefixFormatter @Inject constructor() {

    fun format(
        buttonsState: FooterItem.ButtonsState,
        agreementGroup: AgreementsFeatureState.Loaded.PassiveAgreementGroup
    ): TextUiModel {
        // The group intro is the tail resource's format argument, so it appears after the quoted
        // button titles.
        return CompositeText(
            texts = *arrayOf(
                TextResource(R.string.cosn_base_agreements_prefix_head),
                getQuoted(buttonsState),
                TextResource(R.string.cosn_base_agreements_prefix_tail, agreementGroup.intro)
            )
        )
    }

    private fun getQuoted(buttonsState: FooterItem.ButtonsState): TextUiModel {
        // This when is an expression with no else branch, so a new ButtonsState subtype will not
        // compile until a branch is added here. For book-and-pay, the book title comes first, then
        // the "or" text, then the full-pay title.
        return when (buttonsState) {
            is FooterItem.ButtonsState.PayButton -> {
                val shortTitle = getShortTitle(buttonsState.payButton.type)
                getQuoted(shortTitle)
            }
            is FooterItem.ButtonsState.BookAndPayButtons -> {
                CompositeText(
                    texts = *arrayOf(
                        getQuoted(getShortTitle(buttonsState.bookButton.type)),
                        TextResource(R.string.cosn_base_agreements_prefix_or),
                        getQuoted(getShortTitle(buttonsState.fullPayButton.type))
                    )
                )
            }
        }
    }

    /**
     * Every Type value maps to a resource with no else branch, so adding a Type forces a choice
     * here. The two booking types use dedicated short resources.
     */
    private fun getShortTitle(type: FooterButtonUiModel.Type): TextUiModel {
        return TextResource(
            when (type) {
                FooterButtonUiModel.Type.PROCEED -> R.string.cosn_base_footer_button_proceed
                FooterButtonUiModel.Type.PAY -> R.string.cosn_base_footer_button_pay
                FooterButtonUiModel.Type.BOOK -> R.string.cosn_base_footer_button_book_short
                FooterButtonUiModel.Type.TOP_UP_AND_PAY -> R.string.cosn_base_footer_button_top_up_and_pay
                FooterButtonUiModel.Type.TOP_UP_AND_BOOK -> {
                    R.string.cosn_base_footer_button_top_up_and_book_short
                }
            }
        )
    }

    /**
     * Wraps any text model in « and », so a title Pay becomes «Pay».
     */
    private fun getQuoted(quotedText: TextUiModel): TextUiModel {
        return CompositeText(
            texts = *arrayOf(
                "«".toText(),
                quotedText,
                "»".toText()
            )
        )
    }
}
