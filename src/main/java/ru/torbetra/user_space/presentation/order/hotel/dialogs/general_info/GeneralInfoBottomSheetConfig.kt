/*
 * Describes which general-information bottom sheet to open for a hotel order, with one variant per
 * kind of sheet, each holding the single UI model that sheet displays. Each variant is a Parcelize
 * data class, so a config can be written into a Bundle and restored after process or configuration
 * changes.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.user_space.presentation.order.general.model.CustomerUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelAccommodationRulesUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCardUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCheckInGuaranteeUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDepositUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel

/**
 * Because the interface is sealed, a when over a config can be exhaustive, so adding a variant
 * forces every such branch to handle it.
 */
sealed interface GeneralInfoBottomSheetConfig : Parcelable {

    @Parcelize
    data class CustomerInfo(val customer: CustomerUiModel) : GeneralInfoBottomSheetConfig

    @Parcelize
    data class HotelContacts(val model: HotelCardUiModel.ContactsDialogInfo) : GeneralInfoBottomSheetConfig

    @Parcelize
    data class RoomInfo(val model: HotelCardUiModel.RoomDialogInfo) : GeneralInfoBottomSheetConfig

    @Parcelize
    data class RefundConditions(val model: HotelRefundConditionsUiModel) : GeneralInfoBottomSheetConfig

    @Parcelize
    data class AccommodationRules(val model: HotelAccommodationRulesUiModel) : GeneralInfoBottomSheetConfig

    @Parcelize
    data class CheckInGuarantee(val model: HotelCheckInGuaranteeUiModel) : GeneralInfoBottomSheetConfig

    /**
     * Only the Info subtype of HotelDepositUiModel is accepted, so other deposit states cannot
     * open this sheet.
     */
    @Parcelize
    data class DepositInfo(val model: HotelDepositUiModel.Info) : GeneralInfoBottomSheetConfig
}
