/*
 * A contact is an email or a Russian or foreign phone, each wrapping a NonEmptyString.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

sealed interface Contact {

    val value: NonEmptyString

    // The underlying string of the contact value
    val rawString: String
        get() = value.value

    data class Email(override val value: NonEmptyString) : Contact

    /**
     * Being sealed, a when over Phone only needs the Russian and Foreign branches.
     */
    sealed interface Phone : Contact {

        data class Russian(override val value: NonEmptyString) : Phone

        data class Foreign(override val value: NonEmptyString) : Phone
    }
}
