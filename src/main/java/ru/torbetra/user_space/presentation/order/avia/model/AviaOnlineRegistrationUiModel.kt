/*
 * Parcelable data of registration blocks plus shared order info; @Parcelize must write each block,
 * so the nested type is Parcelable too.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel

@Parcelize
data class AviaOnlineRegistrationUiModel(
    val blocks: List<RegistrationBlock>,
    val generalInfo: AviaOrderGeneralInfo,
) : Parcelable {
    /**
     * Only the passengers list may be null, which differs from an empty list; the registration
     * link is always a non-null string.
     */
    @Parcelize
    data class RegistrationBlock(
        val routeName: TextUiModel,
        val flightInfo: TextUiModel,
        val bookNumber: TextUiModel,
        val passengers: List<TextUiModel>?,
        val registrationLink: String,
    ) : Parcelable
}
