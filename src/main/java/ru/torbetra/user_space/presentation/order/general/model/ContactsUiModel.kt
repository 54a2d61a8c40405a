/*
 * A Parcelable pair of optional contact lists, with a shared comparator that ranks ContactUiModel
 * entries by their kind.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactsUiModel(
    val emailPhoneContacts: List<EmailPhoneUiModel>?,
    val socialContacts: List<TutuSocialContactUiModel>?,
) : Parcelable {
    companion object {
        // Orders contacts: phones first, then e-mails, then social contacts
        val comparator =
            compareBy<ContactUiModel> { model ->
                when (model) {
                    is PhoneUiModel -> 0
                    is EmailUiModel -> 1
                    is TutuSocialContactUiModel -> 3
                }
            }
    }
}
