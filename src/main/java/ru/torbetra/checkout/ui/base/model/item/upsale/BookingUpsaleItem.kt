/*
 * Sealed set of upsale rows for two booking payment modes: paying on the spot or paying later. The
 * three shared texts can be read from any variant without a type check, and an exhaustive when
 * over the type needs only these two branches.
 */
package ru.torbetra.checkout.ui.base.model.item.upsale

import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

public sealed interface BookingUpsaleItem : ListItem {

    public val title: TextUiModel

    public val paymentDetailedInfo: TextUiModel

    public val cancellationInfo: TextUiModel

    public data class PaymentOnSpot(
        override val title: TextUiModel,
        override val paymentDetailedInfo: TextUiModel,
        override val cancellationInfo: TextUiModel,
    ) : BookingUpsaleItem

    /**
     * Only this variant carries a payment deadline, held as a ZonedDateTime so it keeps its time
     * zone.
     */
    public data class PayLater(
        override val title: TextUiModel,
        override val paymentDetailedInfo: TextUiModel,
        override val cancellationInfo: TextUiModel,
        public val paymentUntilDate: ZonedDateTime,
    ) : BookingUpsaleItem
}
