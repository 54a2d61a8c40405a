/*
 * Builds the bus refund-conditions block: a title, an optional fee table, an optional
 * general-condition line, an explanatory dialog and an optional cancellation date. build reads
 * BusRefundConditions once and hands each part to a private helper. Fees go through
 * resolveRefundFeeDescription, which picks the time-range label from the departure-time type and
 * then the fee value from the fee type. Durations are rendered by the injected
 * DaysHoursMinutesDurationFormatter, in genitive case after "more than" and in common case
 * elsewhere. Support contacts only affect the dialog.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import org.threeten.bp.Duration

import javax.inject.Inject

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusRefundConditions
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.formatters.CaseOfTimeUnits
import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.RefundFeeUiModel
import ru.torbetra.user_space.presentation.order.general.model.SemanticContentColor
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.CancellationDateTextFormatter
import ru.torbetra.user_space.ui.R

@ScreenScope
class BusRefundConditionsUiModelBuilder @Inject constructor(
    private val daysHoursMinutesDurationFormatter: DaysHoursMinutesDurationFormatter,
    private val contactsUiModelBuilder: ContactsUiModelBuilder,
    private val cancellationDateFormatter: CancellationDateTextFormatter,
) {
    /**
     * The description and the calculation note are shown only alongside a fee list, so all three
     * appear or vanish together, depending on whether fees is null.
     */
    fun build(
        model: BusRefundConditions,
        supportContacts: NonEmptyList<TutuSupportContact>?,
    ): BusRefundConditionsUiModel {
        // This checks null rather than emptiness, so an empty but non-null fee list still shows
        // the description and the calculation note.
        val hasFees = model.fees != null
        return BusRefundConditionsUiModel(
            title = TextResource(R.string.ussn_bus_refund_conditions_title),
            description = TextResource(R.string.ussn_bus_refund_conditions_description).takeIf { hasFees },
            fees = model.fees?.mapTo(immutableListBuilder()) {
                // Fees keep their input order. The expired flag is copied as is, so the UI can
                // style past time ranges differently.
                RefundFeeUiModel(resolveRefundFeeDescription(it), it.isExpired)
            }?.build(),
            feesCalculationDescription = TextResource(R.string.ussn_bus_refund_conditions_calculation_description)
                .takeIf { hasFees },
            generalCondition = model.generalConditionType?.let(::resolveGeneralConditionText),
            dialog = buildRefundDialogUiModel(supportContacts),
            cancelledAt = model.howCalculatedLastUpdateDateTime?.run { cancellationDateFormatter.format(this) },
        )
    }

    /**
     * Example: a MoreThan of 2 days with fee type Percent 10 becomes a param made of the "more
     * than" resource plus the genitive rendering of 2 days, and a value made of the percent
     * resource formatted with 10.
     */
    private fun resolveRefundFeeDescription(model: BusRefundConditions.RefundFee): ParamWithValueUiModel {
        return when (val refundTime = model.type) {
            is BusRefundConditions.RefundFee.RefundTimeBeforeDepartureType.MoreThan -> {
                formatRefundFeeParamWithDescription(param = formatRefundMoreThanTime(refundTime.duration), model)
            }
            is BusRefundConditions.RefundFee.RefundTimeBeforeDepartureType.LessOrEqualThan -> {
                formatRefundFeeParamWithDescription(param = formatRefundLessOrEqualThanTime(refundTime.duration), model)
            }
            // Always carries no duration, so its label is a fixed resource instead of a formatted
            // time range.
            BusRefundConditions.RefundFee.RefundTimeBeforeDepartureType.Always -> {
                formatRefundFeeParamWithDescription(
                    param = TextResource(R.string.ussn_bus_refund_conditions_returns),
                    model,
                )
            }
        }
    }

    /**
     * The time-range label comes in already built. Only the fee column depends on feeType, and the
     * when over it must stay exhaustive as fee types are added.
     */
    private fun formatRefundFeeParamWithDescription(
        param: TextUiModel,
        model: BusRefundConditions.RefundFee,
    ): ParamWithValueUiModel {
        return ParamWithValueUiModel(
            param = param,
            value = when (val feeType = model.refundInPercent) {
                is BusRefundConditions.RefundFee.Type.CannotRefund -> {
                    TextResource(R.string.ussn_bus_refund_conditions_cannot_refund)
                }
                is BusRefundConditions.RefundFee.Type.Percent -> {
                    // The percent value is passed as a format argument of the string resource. No
                    // rounding or range check is done here.
                    TextResource(R.string.ussn_bus_refund_conditions_refund_percent, feeType.value)
                }
            },
        )
    }

    /**
     * The phrase order is label then duration, joined by a whitespace separator, with the duration
     * in genitive case as the preceding word requires.
     */
    private fun formatRefundMoreThanTime(refundTime: Duration): TextUiModel {
        return CompositeText(
            TextResource(R.string.ussn_bus_refund_conditions_more_than),
            formatAsGenitiveTimeCase(daysHoursMinutesDurationFormatter, refundTime),
            separator = UserSpaceDefaultTextModels.whitespaceSeparator,
        )
    }

    /**
     * The order is reversed here: the duration comes first, in common case, then the "or less"
     * resource.
     */
    private fun formatRefundLessOrEqualThanTime(refundTime: Duration): TextUiModel {
        return CompositeText(
            formatAsCommonTimeCase(daysHoursMinutesDurationFormatter, refundTime),
            TextResource(R.string.ussn_bus_refund_conditions_or_less),
            separator = UserSpaceDefaultTextModels.whitespaceSeparator,
        )
    }

    /**
     * Returns null-free text with a colour. The free cases are coloured positive and the partial
     * or no-refund cases negative, so the colour tells the user whether cancelling costs money.
     */
    private fun resolveGeneralConditionText(
        model: BusRefundConditions.GeneralConditionType,
    ) = when (model) {
        // The object cases carry no data and use fixed resources. The class cases carry a duration
        // that is formatted into the text.
        BusRefundConditions.GeneralConditionType.CanRefundFree -> {
            BusRefundConditionsUiModel.GeneralConditionText(
                text = TextResource(R.string.ussn_bus_refund_conditions_now_can_return_free),
                color = SemanticContentColor.POSITIVE_SECONDARY,
            )
        }
        is BusRefundConditions.GeneralConditionType.CanCancelFree -> {
            BusRefundConditionsUiModel.GeneralConditionText(
                text = formatGeneralConditionCanCancelFree(model),
                color = SemanticContentColor.POSITIVE_SECONDARY,
            )
        }
        is BusRefundConditions.GeneralConditionType.CanCancelNonAll -> {
            BusRefundConditionsUiModel.GeneralConditionText(
                text = formatGeneralConditionCanCancelNonAll(model),
                color = SemanticContentColor.NEGATIVE_SECONDARY,
            )
        }
        BusRefundConditions.GeneralConditionType.CanRefundNonAll -> {
            BusRefundConditionsUiModel.GeneralConditionText(
                text = TextResource(R.string.ussn_bus_refund_conditions_return_not_all),
                color = SemanticContentColor.NEGATIVE_SECONDARY,
            )
        }
        BusRefundConditions.GeneralConditionType.NotRefund -> {
            BusRefundConditionsUiModel.GeneralConditionText(
                text = TextResource(R.string.ussn_bus_refund_conditions_cancellation_will_not_be_refunded),
                color = SemanticContentColor.NEGATIVE_SECONDARY,
            )
        }
    }

    /**
     * Here the separators are passed as positional parts between the texts, not through the named
     * separator argument used in the fee labels.
     */
    private fun formatGeneralConditionCanCancelFree(
        model: BusRefundConditions.GeneralConditionType.CanCancelFree,
    ): TextUiModel {
        return CompositeText(
            TextResource(R.string.ussn_bus_refund_conditions_can_cancel_free),
            UserSpaceDefaultTextModels.whitespaceSeparator,
            formatAsCommonTimeCase(daysHoursMinutesDurationFormatter, model.duration),
        )
    }

    /**
     * The result is the cancel label, a space, the duration in common case, a comma with a space,
     * then the "but not all is returned" clause.
     */
    private fun formatGeneralConditionCanCancelNonAll(
        model: BusRefundConditions.GeneralConditionType.CanCancelNonAll,
    ): TextUiModel {
        return CompositeText(
            TextResource(R.string.ussn_bus_refund_conditions_can_cancel),
            UserSpaceDefaultTextModels.whitespaceSeparator,
            formatAsCommonTimeCase(daysHoursMinutesDurationFormatter, model.duration),
            UserSpaceDefaultTextModels.commaWithWhitespaceSeparator,
            TextResource(R.string.ussn_bus_refund_conditions_but_return_not_all),
        )
    }

    /**
     * Full-length unit names in genitive case. This is used only by the "more than" fee label.
     */
    private fun formatAsGenitiveTimeCase(formatter: DaysHoursMinutesDurationFormatter, duration: Duration) =
        formatter.format(
            duration = duration,
            timeUnitsLengthFormat = DaysHoursMinutesDurationFormatter.TimeUnitsLengthFormat.Full(
                case = CaseOfTimeUnits.GENITIVE,
            ),
        )

    /**
     * Full-length unit names in common case. This is shared by the "or less" label and both
     * general-condition texts that carry a duration.
     */
    private fun formatAsCommonTimeCase(formatter: DaysHoursMinutesDurationFormatter, duration: Duration) =
        formatter.format(
            duration = duration,
            timeUnitsLengthFormat = DaysHoursMinutesDurationFormatter.TimeUnitsLengthFormat.Full(
                case = CaseOfTimeUnits.COMMON,
            ),
        )

    /**
     * The dialog is always built, even when there are no contacts. Its contacts intro text and
     * contacts list are present only together: both are null when supportContacts is null.
     */
    private fun buildRefundDialogUiModel(supportContacts: NonEmptyList<TutuSupportContact>?) =
        BusRefundConditionsUiModel.DialogUiModel(
            title = TextResource(R.string.ussn_bus_order_refund_dialog_title_text),
            description = TextResource(R.string.ussn_bus_order_refund_dialog_description_text),
            cancelDescription = BusRefundConditionsUiModel.DialogUiModel.Paragraph(
                title = TextResource(R.string.ussn_bus_order_refund_dialog_cancel_paragraph_title_text),
                description = TextResource(R.string.ussn_bus_order_refund_dialog_cancel_paragraph_description_text),
            ),
            lateCancelDescription = BusRefundConditionsUiModel.DialogUiModel.Paragraph(
                title = TextResource(R.string.ussn_bus_order_refund_dialog_late_paragraph_title_text),
                description = TextResource(R.string.ussn_bus_order_refund_dialog_late_paragraph_description_text),
            ),
            supportContactsDescription = TextResource(
                R.string.ussn_bus_order_refund_dialog_support_contacts_description_text,
            ).takeIf { supportContacts != null },
            supportContacts = supportContacts?.let(contactsUiModelBuilder::buildBusRefundContacts),
        )
}
