/*
 * Keeps one shared composable lambda that draws the hotel order management screen filled with
 * fixed sample values and empty callbacks. The lambda is built once through
 * composableLambdaInstance, so every caller reuses the same instance instead of allocating a new
 * one. When it is invoked with a Composer and change flags, it does one of two things. It either
 * skips to the end of its group, or it opens a trace section, composes HotelManageOrderScreen and
 * then closes the trace, in that order.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.MoneyTransferUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.RefundFeeUiModel
import ru.torbetra.user_space.presentation.order.general.model.TutuContactUiModelMock
import ru.torbetra.user_space.presentation.order.hotel.manage_order.model.HotelCancellationConditionsViewState
import ru.torbetra.user_space.presentation.order.hotel.manage_order.model.HotelManageOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel
import ru.torbetra.user_space.ui.R

/**
 * The lambda is held as a field of this object, so it is created when the object is first accessed
 * and then shared by every later use.
 */
object `ComposableSingletons$HotelManageOrderScreenKt` {
    /**
     * The trailing cast turns the result of composableLambdaInstance into Function2<Composer, Int,
     * Unit>. The suppression silences the unchecked-cast warning, which arises because generic
     * type arguments are erased at runtime and cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1184053055,
        false
    ) { composer: Composer, changed: Int ->
        // Skip recomposition only when the arguments are unchanged and the composer allows skipping
        if (changed and 0xb != 2 || !composer.skipping) {
            // Trace start and trace end are each guarded by isTraceInProgress, so no trace event
            // or label string is produced while no trace is running. The two calls must stay
            // paired around the screen call so that sections stay balanced.
            if (isTraceInProgress()) {
                // The key passed here is the same value given to composableLambdaInstance, which
                // ties this trace section to this lambda. The -1 and the label string are passed
                // to the trace unchanged.
                traceEventStart(
                    -1184053055,
                    changed,
                    -1,
                    "ru.torbetra.user_space.presentation.order.hotel.manage_order.ui.ComposableSingletons\$HotelManageOrderScreenKt.lambda-1.<anonymous> (HotelManageOrderScreen.kt:346)"
                )
            }
            // Every value here is hard-coded sample data. The order status is CONFIRMED and new
            // cancellation conditions are unavailable. The refund table has two rows, of which
            // only the first is active. The cancellation conditions are free. The money transfer
            // title total matches its subtitles, since 10 000 on the card plus 2 000 on the
            // certificate gives 12 000. Both the cancellation state and internetState are Content,
            // so the screen renders loaded content rather than a loading or error view. All six
            // callbacks are empty lambdas, so taps, edits, refresh and cancellation have no
            // effect.
            HotelManageOrderScreen(
                infoUiModel = HotelManageOrderPageInfoUiModel(
                    orderPackId = HotelManageOrderPageInfoUiModel.OrderPackId("111"),
                    orderNumber = "123456789",
                    generalInfo = HotelManageOrderPageInfoUiModel.GeneralInfo(
                        status = HotelOrder.Status.CONFIRMED,
                        rrn = "123456789",
                        orderId = "111",
                        hotelCode = "111",
                        newCancellationConditionsAvailable = false
                    ),
                    contacts = TutuContactUiModelMock.mockContactsUiModel,
                    refundConditionsUiModel = HotelRefundConditionsUiModel(
                        textTitle = ParamWithValueUiModel(
                            paramName = PlainText("Возвращаем при отмене"),
                            null
                        ),
                        refundList = persistentListOf(
                            RefundFeeUiModel(
                                param = ParamWithValueUiModel(
                                    paramName = PlainText("До 12 авг, 22:59"),
                                    paramValue = PlainText("36 000 ₽")
                                ),
                                isActive = true
                            ),
                            RefundFeeUiModel(
                                param = ParamWithValueUiModel(
                                    paramName = PlainText("После 12 авг, 22:59"),
                                    paramValue = PlainText("0 ₽")
                                ),
                                isActive = false
                            )
                        ),
                        null,
                        null,
                        statusCancelled = PlainText("Ваш заказ отменён 15 августа")
                    )
                ),
                showHotelCancellationConditionsViewStateInternal = HotelCancellationConditionsViewState.Content(
                    cancellationConditionsUiModel = HotelCancellationConditionsUiModel(
                        possibilityOfCancellation = HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel(
                            text = PlainText("Пока можно отменить бесплатно"),
                            isFree = true
                        ),
                        moneyTransfer = MoneyTransferUiModel(
                            title = MoneyTransferUiModel.Title(
                                text = PlainText("Вернём 12 000 ₽"),
                                null
                            ),
                            subtitles = persistentListOf(
                                ParamWithValueUiModel(
                                    paramName = PlainText("На карту"),
                                    paramValue = PlainText("10 000 ₽")
                                ),
                                ParamWithValueUiModel(
                                    paramName = PlainText("На сертификат"),
                                    paramValue = PlainText("2 000 ₽")
                                )
                            )
                        ),
                        flashPromotionMessage = TextResource(resId = R.string.ussn_promocode_not_refund_text),
                        conditionsTextCondition = PlainText("Вернём 90% суммы, так как вы отменяете бронь после 30 сентября 22:59"),
                        cashRefundMessage = TextResource(resId = R.string.ussn_cancellation_conditions_refund_сonditions_text),
                        compensationHonorarium = persistentListOf(
                            PlainText("Обычно деньги приходят в течение 3 дней, но иногда требуется до 30 дней. Если деньги не придут до 29 апреля, обратитесь в ваш банк.")
                        ),
                        conditionsLinkCondition = MarkdownTextUiModel(text = "Автоматическая отмена недоступна. Пожалуйста, свяжитесь с нами для отмены заказа."),
                        cancellationButtonTitle = PlainText("Отменить заказ"),
                        cancellationDisabledButtonTitle = null,
                        cancellationInfoMessage = null
                    )
                ),
                internetState = HotelManageOrderScreenViewState.Content,
                remap = {},
                showHotelContactsEditorDialogInternal = {},
                showHotelEmailEditorDialogInternal = {},
                onRefresh = {},
                cancelOrderEvent = {},
                onOpenNewCancellationConditions = {}
            )
            // This closes the section opened before the screen call, so nesting stays balanced
            // whenever tracing was active at both points.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On the skip path, skipToGroupEnd moves the composer past this group. This keeps the
            // UI emitted on the previous composition without running HotelManageOrderScreen again.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
