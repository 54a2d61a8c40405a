/*
 * Parcelable sealed hierarchy of contacts: an email or a phone, with phones further split into
 * Russian and foreign variants.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ContactType : Parcelable {

    val contact: String

    @Parcelize
    data class Email(
        override val contact: String
    ) : ContactType

    /**
     * Lets a when match any phone at once.
     */
    sealed interface Phone : ContactType {

        @Parcelize
        data class Russian(
            override val contact: String
        ) : Phone

        @Parcelize
        data class Foreign(
            override val contact: String
        ) : Phone
    }
}
