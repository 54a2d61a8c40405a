/*
 * Maps a PaymentOption to a FooterPaymentOptionItem. The type and selection are passed straight
 * through, the title is chosen from the option type, the description is converted to text when
 * present, and a shared details title appears only for options that have details.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject

import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.item.footer.FooterPaymentOptionItem
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FooterPaymentOptionBuilder @Inject constructor() {

    /**
     * This single details title is created lazily and reused for every option built by this
     * instance.
     */
    private val detailsTitle by lazy {
        TextResource(R.string.cosn_base_footer_payment_option_details_title)
    }

    /**
     * details is null unless hasDetails is true, and description stays null when the option has
     * none.
     */
    fun build(paymentOption: PaymentOption): FooterPaymentOptionItem {
        return FooterPaymentOptionItem(
            type = paymentOption.type,
            title = formatTitle(paymentOption.type),
            description = paymentOption.description?.value?.toText(),
            detailsTitle = detailsTitle.takeIf { paymentOption.hasDetails },
            isSelected = paymentOption.isSelected
        )
    }

    /**
     * The mapping is exhaustive over the option types, so a new type fails to compile until it
     * gets a title here.
     */
    private fun formatTitle(paymentOptionType: PaymentOption.Type): TextUiModel {
        return when (paymentOptionType) {
            PaymentOption.Type.PAY_NOW -> {
                TextResource(R.string.cosn_base_footer_payment_option_title_pay_now)
            }
            PaymentOption.Type.AUTO_PAY_LATER -> {
                TextResource(R.string.cosn_base_footer_payment_option_title_pay_later)
            }
        }
    }
}
