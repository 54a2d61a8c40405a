/*
 * Produces the current-payment table model in three shapes. One is a title-only table. Another has
 * a header carrying the total and rows listing item names without prices. The third is the main
 * payment view, which createPaymentUiModel chooses by item count. Exactly one item collapses into
 * a single header sentence, and every other case goes to a table with per-item prices. isCancelled
 * only switches the header caption between the previous-payment and current-payment strings, and
 * cancellationText is passed through unchanged.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import java.util.Locale

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.CurrentPaymentUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamsWithValuesTableUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class GeneralCurrentPaymentUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter
) {

    /**
     * The header value is null and the row list is an empty persistent list, so the table carries
     * the given title and nothing else.
     */
    fun createSingleTitlePaymentUiModel(
        title: TextUiModel
    ): CurrentPaymentUiModel {
        return CurrentPaymentUiModel(
            paramsWithValues = ParamsWithValuesTableUiModel(
                title = ParamWithValueUiModel(title, null),
                params = persistentListOf()
            )
        )
    }

    /**
     * The header always shows the formatted total, and each item row shows its description with a
     * null value. A null item list becomes an empty row list rather than a null one, so the table
     * is never missing its contents.
     */
    fun createTitleWithTotalPriceAndPaymentItemNamesUiModel(
        title: TextUiModel,
        totalPrice: Price,
        currentPaymentItems: NonEmptyList<PaymentItem>?,
        cancellationText: CurrentPaymentUiModel.CancellationInfoText? = null
    ): CurrentPaymentUiModel {
        return CurrentPaymentUiModel(
            paramsWithValues = ParamsWithValuesTableUiModel(
                title = ParamWithValueUiModel(
                    param = title,
                    value = orderPriceFormatter.format(totalPrice)
                ),
                params = currentPaymentItems?.let { items ->
                    immutableListBuilder<ParamWithValueUiModel>().apply {
                        for (item in items) {
                            add(
                                ParamWithValueUiModel(
                                    param = PlainText(item.description),
                                    value = null
                                )
                            )
                        }
                    }.build()
                } ?: persistentListOf(),
            ),
            cancellationInfo = cancellationText
        )
    }

    /**
     * The result is nullable because of routing: a null item list fails the size == 1 test, goes
     * to createMultipleItemsUiModel and comes back null. For example, one item yields a header
     * sentence, three items yield a priced table, and null yields null.
     */
    fun createPaymentUiModel(
        totalPrice: Price,
        currentPaymentItems: NonEmptyList<PaymentItem>?,
        cancellationText: CurrentPaymentUiModel.CancellationInfoText? = null,
        isCancelled: Boolean = false,
    ): CurrentPaymentUiModel? = if (currentPaymentItems?.size == 1) {
        createSingleItemUiModel(currentPaymentItems, cancellationText, isCancelled)
    } else {
        createMultipleItemsUiModel(totalPrice, currentPaymentItems, cancellationText, isCancelled)
    }

    private fun createSingleItemUiModel(
        currentPaymentItems: NonEmptyList<PaymentItem>?,
        cancellationText: CurrentPaymentUiModel.CancellationInfoText? = null,
        isCancelled: Boolean = false
    ): CurrentPaymentUiModel? {
        // The ?.first()?.let chain returns null for a null list. Reached through
        // createPaymentUiModel, the list always holds exactly one item.
        return currentPaymentItems?.first()?.let { firstPaymentItem ->
            // The description follows the title, so it starts in lower case
            val description = firstPaymentItem.description.replaceFirstChar { it.lowercase(Locale.getDefault()) }
            // The header is the caption followed by the lowered description, and the header value
            // and rows stay empty. A single item's price is therefore never shown in this shape.
            CurrentPaymentUiModel(
                paramsWithValues = ParamsWithValuesTableUiModel(
                    title = ParamWithValueUiModel(
                        param = CompositeText(
                            createPayedTitle(isCancelled),
                            PlainText(description),
                            separator = UserSpaceDefaultTextModels.whitespaceSeparator
                        ),
                        value = null
                    ),
                    params = persistentListOf()
                ),
                cancellationInfo = cancellationText
            )
        }
    }

    private fun createMultipleItemsUiModel(
        totalPrice: Price,
        currentPaymentItems: NonEmptyList<PaymentItem>?,
        cancellationText: CurrentPaymentUiModel.CancellationInfoText? = null,
        isCancelled: Boolean = false
    ): CurrentPaymentUiModel? {
        // The first let builds one priced row per item. The second let wraps those rows under a
        // header with the caption and the formatted total. A null list skips both steps and
        // returns null.
        return currentPaymentItems?.let { items ->
            immutableListBuilder<ParamWithValueUiModel>().apply {
                for (item in items) {
                    add(
                        ParamWithValueUiModel(
                            param = PlainText(item.description),
                            value = orderPriceFormatter.format(item.price)
                        )
                    )
                }
            }.build()
        }?.let { paymentParams ->
            CurrentPaymentUiModel(
                paramsWithValues = ParamsWithValuesTableUiModel(
                    title = ParamWithValueUiModel(
                        param = createPayedTitle(isCancelled),
                        value = orderPriceFormatter.format(totalPrice)
                    ),
                    params = paymentParams
                ),
                cancellationText
            )
        }
    }

    /**
     * Both the single-item and multiple-item shapes use this caption. true selects the
     * previous-payment string and false selects the current-payment one.
     */
    private fun createPayedTitle(isCancelled: Boolean): TextUiModel {
        return TextResource(
            if (isCancelled) {
                R.string.ussn_previous_pay_title_text
            } else {
                R.string.ussn_current_pay_title_text
            }
        )
    }
}
