/*
 * Assembles the customer contact row of the voyagers screen from the customer feature state and
 * the product. The injected builders supply shortcuts, hints, input rules and error texts. This
 * class maps the customer's fields to texts, chooses the title and subtitle by product, converts
 * partner info, and inverts the editing-disabled flag.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerInitialInputRulesBuilder
import ru.torbetra.checkout.ui.feature.customer.state.CustomerFeatureState
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldHintBuilder
import ru.torbetra.checkout.ui.voyagers.formatter.validation.customer.CustomerFieldErrorFormatter
import ru.torbetra.checkout.ui.voyagers.model.item.CustomerDataItem
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CustomerDataItemBuilder @Inject constructor(
    private val shortcutItemsBuilder: CustomerShortcutItemsBuilder,
    private val fieldHintBuilder: FieldHintBuilder,
    private val fieldInputRulesBuilder: CustomerInitialInputRulesBuilder,
    private val fieldErrorFormatter: CustomerFieldErrorFormatter,
) {

    fun build(
        state: CustomerFeatureState,
        product: Product,
    ): CustomerDataItem =
        CustomerDataItem(
            title = formatTitle(),
            subtitle = product.formatSubtitle(),
            shortcuts = shortcutItemsBuilder.build(state.shortcuts),
            fieldValues = state.customer.buildFieldValues(),
            fieldHints = fieldHintBuilder.buildForCustomer(),
            fieldErrors =
                state.visibleFieldErrors.entries
                    .associate { (field, error) -> field to fieldErrorFormatter.format(field, error) },
            fieldInputRules = fieldInputRulesBuilder.build(),
            partnerInfo = state.partnerInfo.build(product),
            isEnabled = state.isFieldEditingDisabled.not(),
        )

    private fun formatTitle(): TextUiModel = TextResource(R.string.cosn_voyagers_screen_customer_data_item_title)

    private fun Product.formatSubtitle(): TextUiModel =
        when (this) {
            is Product.Hotels -> R.string.cosn_voyagers_screen_customer_data_item_subtitle_hotel.let(::TextResource)
            is Product.Transport -> R.string.cosn_voyagers_screen_customer_data_item_subtitle_transport.let(::TextResource)
        }

    /**
     * Iterating CustomerField.entries gives every field a value. Because the when is exhaustive, a
     * new field must be mapped here before this compiles.
     */
    private fun Customer.buildFieldValues(): Map<CustomerField, TextUiModel> =
        CustomerField.entries.associateWith {
            when (it) {
                CustomerField.LAST_NAME -> lastName
                CustomerField.FIRST_NAME -> firstName
                CustomerField.PHONE -> phone
                CustomerField.EMAIL -> email
            }.toText()
        }

    /**
     * Available keeps its value and gets a title that depends on the product, while Unavailable
     * maps directly to the item's Unavailable.
     */
    private fun CustomerFeatureState.PartnerInfo.build(product: Product): CustomerDataItem.PartnerInfo =
        when (this) {
            is CustomerFeatureState.PartnerInfo.Available ->
                CustomerDataItem.PartnerInfo.Available(
                    title = formatPartnerInfoTitle(product),
                    isSubmitToPartner = isSubmitToPartner,
                )

            is CustomerFeatureState.PartnerInfo.Unavailable -> CustomerDataItem.PartnerInfo.Unavailable
        }

    /**
     * Only Hotels has a partner info title. For Transport this throws IllegalArgumentException, so
     * build throws whenever partner info is Available for a Transport product.
     */
    private fun formatPartnerInfoTitle(product: Product): TextUiModel =
        when (product) {
            is Product.Hotels -> TextResource(R.string.cosn_voyagers_screen_customer_data_item_submit_to_hotel)
            is Product.Transport -> throw IllegalArgumentException("Unsupported partner info offerPackSource=$product")
        }
}
