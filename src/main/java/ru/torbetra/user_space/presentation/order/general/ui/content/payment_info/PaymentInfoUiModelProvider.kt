/*
 * Supplies sample payment-info models for Compose previews. Shared fragments are built first: the
 * cost breakdown rows, payment tables, on-site fee blocks and one downloadable document. They are
 * then combined into four PaymentInfoUiModel variants, returned in a fixed order. Each variant
 * fills a different mix of optional sections and leaves the rest null, so one preview run shows
 * how the payment card renders with and without each block. Nothing here holds state between
 * calls.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.presentation.order.general.model.CurrentPaymentUiModel
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.FileNameUiModel
import ru.torbetra.user_space.presentation.order.general.model.OnSiteFeesUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamsWithValuesTableUiModel
import ru.torbetra.user_space.presentation.order.general.model.PaymentInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.RefundFeeUiModel
import ru.torbetra.user_space.presentation.order.general.model.SemanticContentColor
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDepositUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel

/**
 * Compose tooling creates this provider by reflection and renders one preview per element of
 * values. That is why it has a no-argument constructor and can stay private to this file.
 */
internal class PaymentInfoUiModelProvider : PreviewParameterProvider<PaymentInfoUiModel> {

    /**
     * This is a getter, not a stored list, so every read builds new model instances. It reads
     * documents when it is called, which is after construction, so it does not matter that
     * documents is declared below.
     */
    override val values: Sequence<PaymentInfoUiModel>
        get() {
            val totalCost = PlainText(text = "15 000\u00a0₽")
            // Breakdown rows shared by all four variants. Each row pairs a label with a formatted
            // value, so every preview shows the same two-line cost table above the payment
            // section.
            val paramsWithValues = persistentListOf(
                ParamWithValueUiModel(
                    param = PlainText(text = "Проживание"),
                    value = PlainText(text = "10 000.00\u00a0₽"),
                ),
                ParamWithValueUiModel(
                    param = PlainText(text = "НДС 20%"),
                    value = PlainText(text = "2 000.00\u00a0₽"),
                ),
            )

            // An alias for the documents property. It is passed as invoiceDocuments to the first
            // and fourth variants and is null in the other two.
            val currentRefund = documents

            // A paid total with two fee rows, one for the card and one for the certificate, plus a
            // negative-coloured cancellation notice. Only the first variant uses it, so that the
            // fulfilled-info text appears in exactly one preview.
            val payment = CurrentPaymentUiModel(
                paramsWithValues = ParamsWithValuesTableUiModel(
                    title = ParamWithValueUiModel(
                        param = PlainText("Оплачено"),
                        value = PlainText("15 000 ₽"),
                    ),
                    params = persistentListOf(
                        ParamWithValueUiModel(
                            param = PlainText("Картой *3901"),
                            value = PlainText("9 300 ₽")
                        ),
                        ParamWithValueUiModel(
                            param = PlainText("Сертификатом"),
                            value = PlainText("5 000 ₽")
                        ),
                    ),
                ),
                cancellationInfo = CurrentPaymentUiModel.CancellationInfoText(
                    PlainText("При отмене деньги за этот заказ не возвращаются"),
                    SemanticContentColor.NEGATIVE_PRIMARY,
                ),
            )

            // On-site surcharge block with the badge shown and an amount in roubles. amountHint is
            // null, so no secondary conversion row is expected under the amount.
            val dueOnSite = OnSiteFeesUiModel.PaymentBlock(
                title = PlainText(
                    text = "Нужно доплатить на месте",
                ),
                hasInfo = true,
                total = PlainText(
                    text = "700.00\u00a0₽",
                ),
                totalConvertedToRub = null,
            )

            // Second variant. It is paid by one card with an empty fee list and no fulfilled info
            // text. It shows the on-site block with a rouble amount, and every other optional
            // section is null.
            val withRefundModel = PaymentInfoUiModel(
                header = PlainText("15 000\u00A0₽"),
                paymentPositions = paramsWithValues,
                currentPayment = CurrentPaymentUiModel(
                    paramsWithValues = ParamsWithValuesTableUiModel(
                        title = ParamWithValueUiModel(
                            param = PlainText("Оплачено картой *3901"),
                            value = PlainText("14 300 ₽")
                        ),
                        params = persistentListOf(),
                    ),
                    cancellationInfo = null,
                ),
                refundConditions = null,
                busRefundConditions = null,
                deposit = null,
                onSiteFees = dueOnSite,
                onSiteFeesDialog = null,
                cancelledPayment = null,
                documents = null,
            )

            // Same caption and badge as dueOnSite, but the amount is in euros and amountHint holds
            // an approximate rouble equivalent. This lets the preview show the conversion row that
            // dueOnSite omits.
            val dueOnSiteWithRUB = OnSiteFeesUiModel.PaymentBlock(
                title = PlainText(
                    text = "Нужно доплатить на месте",
                ),
                hasInfo = true,
                total = PlainText(
                    text = "30.00\u00a0€",
                ),
                totalConvertedToRub = ParamWithValueUiModel(
                    param = PlainText("Сумма в рублях"),
                    value = PlainText("≈2 000.00\u00a0₽")
                ),
            )

            // Third variant. The total row has a null value, so only the label "Было оплачено
            // картой" is rendered without a sum. It pairs with the euro on-site block to cover the
            // amountHint case.
            val nonRefundModel = PaymentInfoUiModel(
                header = PlainText("15 000\u00A0₽"),
                paymentPositions = paramsWithValues,
                currentPayment = CurrentPaymentUiModel(
                    paramsWithValues = ParamsWithValuesTableUiModel(
                        title = ParamWithValueUiModel(
                            param = PlainText("Было оплачено картой *3901"),
                            value = null
                        ),
                        params = persistentListOf(),
                    ),
                    cancellationInfo = null,
                ),
                refundConditions = null,
                busRefundConditions = null,
                deposit = null,
                onSiteFees = dueOnSiteWithRUB,
                onSiteFeesDialog = null,
                cancelledPayment = null,
                documents = null,
            )

            // Has the same table content as payment, but no fulfilledInfoText argument is given.
            // It therefore relies on the constructor's default for that parameter, and the fourth
            // preview shows the split payment without the cancellation notice.
            val currentPaymentWithCertificate = CurrentPaymentUiModel(
                paramsWithValues = ParamsWithValuesTableUiModel(
                    title = ParamWithValueUiModel(
                        param = PlainText("Оплачено"),
                        value = PlainText("15 000 ₽"),
                    ),
                    params = persistentListOf(
                        ParamWithValueUiModel(
                            param = PlainText("Картой *3901"),
                            value = PlainText("9 300 ₽")
                        ),
                        ParamWithValueUiModel(
                            param = PlainText("Сертификатом"),
                            value = PlainText("5 000 ₽")
                        ),
                    ),
                ),
            )

            // The order of elements decides the order of previews. The first is split payment with
            // the notice and documents. The second and third are single-card payments with
            // different on-site blocks. The fourth is the fullest case, with refund conditions, a
            // deposit and an amountless on-site caption.
            return sequenceOf(
                PaymentInfoUiModel(
                    header = totalCost,
                    paymentPositions = paramsWithValues,
                    currentPayment = payment,
                    refundConditions = null,
                    busRefundConditions = null,
                    deposit = null,
                    onSiteFees = null,
                    onSiteFeesDialog = null,
                    cancelledPayment = null,
                    documents = currentRefund,
                ),
                withRefundModel,
                nonRefundModel,
                PaymentInfoUiModel(
                    header = PlainText("15 000\u00A0₽"),
                    paymentPositions = paramsWithValues,
                    currentPayment = currentPaymentWithCertificate,
                    refundConditions = HotelRefundConditionsUiModel(
                        title = ParamWithValueUiModel(
                            param = PlainText(
                                text = "Возвращаем при отмене",
                            ),
                            value = null
                        ),
                        cancellationData = persistentListOf(
                            RefundFeeUiModel(
                                description = ParamWithValueUiModel(
                                    param = PlainText(
                                        text = "До 12 авг, 22:59",
                                    ),
                                    value = PlainText(
                                        text = "36 000 ₽",
                                    ),
                                ),
                                isExpired = true,
                            ),
                            RefundFeeUiModel(
                                description = ParamWithValueUiModel(
                                    param = PlainText(
                                        text = "После 12 авг, 22:59",
                                    ),
                                    value = PlainText(
                                        text = "0 ₽",
                                    ),
                                ),
                                isExpired = false,
                            ),
                        ),
                        possibilityOfCancellation = null,
                        promocodeInfoText = null,
                        cancelledAt = null,
                    ),
                    busRefundConditions = null,
                    deposit = HotelDepositUiModel(
                        info = HotelDepositUiModel.Info(
                            value = PlainText(text = "Это залог за сохранность имущества. Он вносится отдельно при заезде в валюте KZT и возвращается при выезде"),
                        ),
                        reasons = HotelDepositUiModel.Reasons(
                            value = persistentListOf(
                                HotelDepositUiModel.DepositReason(
                                    reasonWithPrice = ParamWithValueUiModel(
                                        param = PlainText(
                                            text = "За животных",
                                        ),
                                        value = PlainText(
                                            text = "3 000 KZT",
                                        ),
                                    ),
                                    description = PlainText(text = "С номера за весь период проживания")
                                ),
                                HotelDepositUiModel.DepositReason(
                                    reasonWithPrice = ParamWithValueUiModel(
                                        param = PlainText(
                                            text = "Залог",
                                        ),
                                        value = PlainText(
                                            text = "1 000 KZT",
                                        ),
                                    ),
                                    description = PlainText(text = "С человека за весь период проживания")
                                ),
                            ),
                        ),
                    ),
                    onSiteFees = OnSiteFeesUiModel.PaymentBlock(
                        title = PlainText(
                            text = "Нужно оплатить на месте",
                        ),
                        hasInfo = false,
                        total = null,
                        totalConvertedToRub = null,
                    ),
                    onSiteFeesDialog = null,
                    cancelledPayment = null,
                    documents = currentRefund,

                ),
            )
        }

    /**
     * A single downloadable document. Its url and file name are empty strings, so the
     * preview shows only the label and type, and any link action has nothing real to open. It is
     * read by the values getter through currentRefund.
     */
    val documents = SingleDocumentUiModel(
        model = DownloadFileLinkTextUiModel(
            text = PlainText(text = "Чек и УПД-2"),
            url = UrlUiModel(value = ""),
            fileName = FileNameUiModel(value = ""),
            type = AviaDocumentType.UTD2,
        ),
    )
}
