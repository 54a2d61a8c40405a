/*
 * The code was sent to a contact of the given type; a new one may be asked after timeToReRequestCode.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface GetCodeWithContactType {
    val timeToReRequestCode: Long

    data class Email(override val timeToReRequestCode: Long) : GetCodeWithContactType

    sealed interface Phone : GetCodeWithContactType {
        data class Russian(override val timeToReRequestCode: Long) : Phone
        data class Foreign(override val timeToReRequestCode: Long) : Phone
    }
}
