/*
 * Turns a document type into the label shown to the user, read from Android string resources
 * through the given Context so it follows the app's current locale.
 */
package ru.torbetra.passengers.list.data.mappers

import android.content.Context
import ru.torbetra.passengers.R
import ru.torbetra.passengers.list.data.cache.models.DocumentType

/**
 * Название типа документа для показа пользователю
 */
object PassengerDocumentMapper {

    /**
     * The when lists every constant with no else branch, so adding a DocumentType stops
     * compilation here until it gets a label; branch order does not matter.
     */
    fun getDocumentNameByType(type: DocumentType, context: Context): String = context.getString(
        when (type) {
            DocumentType.RussianPassport -> R.string.passenger_document_type_russian_passport
            DocumentType.InternationalPassport -> R.string.passenger_document_type_international_passport
            DocumentType.BirthCertificate -> R.string.passenger_document_type_birth_certificate
            DocumentType.ForeignDocument -> R.string.passenger_document_type_foreign_document
            DocumentType.DriverLicense -> R.string.passenger_document_type_driver_license
            DocumentType.MilitaryCard -> R.string.passenger_document_type_military_card
            DocumentType.MilitaryOfficerId -> R.string.passenger_document_type_military_officer_card
            DocumentType.SailorPassport -> R.string.passenger_document_type_sailor_passport
            DocumentType.StatelessPersonIdentityCard -> R.string.passenger_document_type_stateless_person_identity_card
            DocumentType.LostPassportCertificate -> R.string.passenger_document_type_lost_passport_certificate
            DocumentType.PrisonReleaseCertificate -> R.string.passenger_document_type_prison_release_certificate
            DocumentType.RussianTemporaryIdentityCard -> R.string.passenger_document_type_russian_temporary_identity_card
            DocumentType.RefugeeCertificate -> R.string.passenger_document_type_refugee_certificate
            DocumentType.RefugeeIdentity -> R.string.passenger_document_type_refugee_identity
            // Empty gets the generic none string instead of a document name, so a passenger
            // without a known document still shows a label.
            DocumentType.Empty -> R.string.passenger_none
        }
    )
}
