/*
 * Lists every event the voyagers screen sends to its host, grouped as navigation (back, close,
 * login, promos), payment results, requests to open a picker for one list field, and requests to
 * show an info sheet or notification. The interface is sealed, so a Kotlin `when` over it must
 * handle every case to compile. Cases with no data are data objects. Cases with one field are
 * inline value classes, and cases with several fields are data classes.
 */
package ru.torbetra.checkout.ui.voyagers

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.checkout.core.domain.models.payment.PaymentData
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.voyagers.model.input.MilitaryInfo
import ru.torbetra.checkout.ui.voyagers.model.input.Sex
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface VoyagersScreenOutput {
    data object OnPromosShown : VoyagersScreenOutput

    data object OnOpenPromos : VoyagersScreenOutput

    data object OnBack : VoyagersScreenOutput

    data object OnClose : VoyagersScreenOutput

    data object OnLoginRequested : VoyagersScreenOutput

    /**
     * Both values travel together, so the receiver gets the payment and the flow it belongs to in
     * one event.
     */
    data class OnPaymentCreated(val paymentData: PaymentData, val purchaseFlow: PurchaseFlow) :
        VoyagersScreenOutput

    @JvmInline
    value class OnCartAlreadyPaid(
        val purchaseFlow: PurchaseFlow,
    ) : VoyagersScreenOutput

    @JvmInline
    value class OnOpenUrl(val url: String) : VoyagersScreenOutput

    /**
     * Every picker request carries the list position of the field that was tapped. A receiver can
     * read that position without matching on the exact subtype.
     */
    sealed interface OnSelectionFieldClick : VoyagersScreenOutput {
        val listItemPosition: Int

        data class BonusCardCompanyName(
            override val listItemPosition: Int,
            val currentCompanyName: TextUiModel,
            val availableCompanyNames: List<TextUiModel>,
        ) : OnSelectionFieldClick

        /**
         * Inside this scope the simple name DocumentType means this nested class, so the model
         * type must be written with its full package name.
         */
        data class DocumentType(
            override val listItemPosition: Int,
            val currentDocumentType: ru.torbetra.checkout.ui.voyagers.model.input.DocumentType,
            val availableDocumentTypes: List<ru.torbetra.checkout.ui.voyagers.model.input.DocumentType>,
        ) : OnSelectionFieldClick

        data class ServicemanCategory(
            override val listItemPosition: Int,
            val currentCategory: MilitaryInfo.ServicemanCategory,
        ) : OnSelectionFieldClick

        /**
         * The current value is nullable, so the picker can open with nothing selected yet.
         */
        data class SexType(
            override val listItemPosition: Int,
            val currentSexType: Sex?,
        ) : OnSelectionFieldClick
    }

    /**
     * The available types are a Set, so each document type appears at most once.
     */
    data class OnVoyagerDataRequested(
        val product: Product,
        val voyagerDataItemIndex: Int,
        val availableDocumentTypes: Set<DocumentInfo.Type>,
    ) : VoyagersScreenOutput

    data object OnTutuWalletSuggestClicked : VoyagersScreenOutput

    @JvmInline
    value class OnShowMtpNotification(
        val notification: MtpConfig.Notification,
    ) : VoyagersScreenOutput

    @JvmInline
    value class OnShowPaymentInfoDetails(
        val infoDetails: InfoDetails,
    ) : VoyagersScreenOutput

    /**
     * Pairs the modal notification with the result action that goes with it.
     */
    data class OnShowNotification(
        val notification: Notification.Modal,
        val resultAction: NotificationResult.Action,
    ) : VoyagersScreenOutput

    @JvmInline
    value class OnShowInfoTable(
        val value: RateInfoParameter.Info.Table,
    ) : VoyagersScreenOutput

    /**
     * NonEmptyList ensures there is always at least one entry to show under the title.
     */
    data class OnShowDetailedInfo(
        val title: TextUiModel,
        val content: NonEmptyList<DetailedInfo>,
    ) : VoyagersScreenOutput

    /**
     * The minimum and maximum bound the choice in the picker. The selected time is null when there
     * is no value to preselect.
     */
    data class OnShowCheckInTimePicker(
        val minTime: ZonedDateTime,
        val maxTime: ZonedDateTime,
        val selectedTime: ZonedDateTime?,
    ) : VoyagersScreenOutput

    @JvmInline
    value class OnShowLocalPriceInfo(
        val localPrice: Price,
    ) : VoyagersScreenOutput

    /**
     * NonEmptyString ensures the hint is never empty.
     */
    @JvmInline
    value class OnShowTariffInfo(val hint: NonEmptyString) : VoyagersScreenOutput

    @JvmInline
    value class OnShowCashbackInfo(val infoDetails: InfoDetails) : VoyagersScreenOutput

    /**
     * Groups the two times and the total price that the auto-pay details are shown with.
     */
    data class OnShowAutoPayLaterDetails(
        val detailedInfo: DetailedInfo,
        val autoPayDateTime: ZonedDateTime,
        val checkInDateTime: ZonedDateTime,
        val totalPrice: Price,
    ) : VoyagersScreenOutput

    data class OnShowBadgeInfoDetails(
        val badgeType: Badge.Type,
        val infoDetails: InfoDetails,
    ) : VoyagersScreenOutput

    /**
     * The warnings set does not block confirmation and may be empty.
     */
    data class OnShowConfirm(
        val product: Product,
        val cartItemId: CartItem.Id,
        val validationNonBlockingWarnings: Set<Notification.Warning>,
    ) : VoyagersScreenOutput
}
