/*
 * Builds one passenger-data form for each passenger of a new order, offering only document types
 * that every selected train allows. For each passenger, the tariff type picks the baby, child or
 * full list of document codes on each train. Those codes become enum sets, and merge combines them
 * with intersection; military categories go through the same steps. The results are paired with
 * display names from TextUtils, and fixed lists mark the foreign and Latin-only documents.
 */
package ru.torbetra.train.wizard.util

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import ru.torbetra.core.data.api.PassengerDocumentType
import ru.torbetra.train.core.api.MilitaryCategoryDocumentType
import ru.torbetra.train.core.api.common.AllowedDocumentTypes
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.core.utils.formFields
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataContract.PassengerDataFormItem

fun NewOrderParams.getPassengerDataForms(
    textUtils: TextUtils
): List<PassengerDataFormItem> {
    // Both combinators intersect, so a type survives only if every train allows it: for two trains
    // allowing {inner, foreign} and {inner}, the passenger is offered only inner.
    val documentTypesCombinator: (Set<PassengerDocumentType>, Set<PassengerDocumentType>) -> Set<PassengerDocumentType> =
        { d1, d2 ->
            d1.intersect(
                d2
            )
        }
    val militaryCategoryDocumentTypesCombinator:
            (Set<MilitaryCategoryDocumentType>, Set<MilitaryCategoryDocumentType>) -> Set<MilitaryCategoryDocumentType> = { d1, d2 ->
        d1.intersect(
            d2
        )
    }

    // passengers is keyed by serial id: the key becomes serialId and the value carries the tariff
    // type.
    return passengers.map { passenger ->
        val passengerWithTariffType = passenger.value
        val intersectedAllowedDocumentTypes = trainPackageSeatPair.map { trainPackageSeat ->
            val selectedTrain = trainPackageSeat.selectedTrain
            val allowedDocumentTypes = selectedTrain.data.documentTypesList
            // A train with no documentTypesList, or no list for this tariff, contributes an empty
            // set, and intersecting with it leaves nothing.
            allowedDocumentTypes?.getDocumentTypes(passengerWithTariffType.type)
                .orEmpty()
                .toSet()
        }.merge(documentTypesCombinator)
        val intersectedMilitaryCategoryDocTypes = trainPackageSeatPair.map { trainPackageSeat ->
            val selectedTrain = trainPackageSeat.selectedTrain
            val allowedDocumentTypes = selectedTrain.data.documentTypesList
            // Military categories come from the train data whatever the passenger's tariff; a
            // missing category list gives an empty set.
            allowedDocumentTypes?.militaryCategory
                ?.toMilitaryCategoryDocumentType().orEmpty().toSet()
        }.merge(militaryCategoryDocumentTypesCombinator)

        PassengerDataFormItem(
            number = passenger.key,
            tariffType = passengerWithTariffType.type,
            fields = formFields(passengerWithTariffType),
            docTypes = intersectedAllowedDocumentTypes.getDocTypes(textUtils),
            militaryCategoryDocTypes = intersectedMilitaryCategoryDocTypes
                .getMilitaryCategoryDocTypes(
                    textUtils
                ),
            notDomesticDocTypes = NON_DOMESTIC_DOC_TYPES,
            latinPersonalDataOnlyDocTypes = LATIN_PERSONAL_DATA_ONLY_DOC_TYPES,
            domesticCountryCode = DOMESTIC_COUNTRY_CODE,
            defaultDocType = intersectedAllowedDocumentTypes.firstOrNull()
        )
    }
}

/**
 * Each type maps to its display name, and the set's order is kept because associateWith builds a
 * LinkedHashMap.
 */
private fun Set<PassengerDocumentType>.getDocTypes(textUtils: TextUtils) = associateWith {
    textUtils.getHumanPassengerDocumentType(it)
}

private fun Set<MilitaryCategoryDocumentType>.getMilitaryCategoryDocTypes(textUtils: TextUtils) =
    associateWith { textUtils.getHumanMilitaryCategoryDocumentType(it) }

private val NON_DOMESTIC_DOC_TYPES = listOf(
    PassengerDocumentType.FOREIGN_DOCUMENT
)

private val LATIN_PERSONAL_DATA_ONLY_DOC_TYPES = listOf(
    PassengerDocumentType.FOREIGN_DOCUMENT,
    PassengerDocumentType.OUTER_PASSPORT,
)

private const val DOMESTIC_COUNTRY_CODE = "RUS"

fun Context.getColorCompat(@ColorRes idRes: Int) = ContextCompat.getColor(this, idRes)

private fun AllowedDocumentTypes.getDocumentTypes(
    passengerType: PassengerTariffType?,
): List<PassengerDocumentType>? = when (passengerType) {
    // Any tariff other than BABY or CHILD, including null, reads the full list; a missing sub-list
    // yields null, which the caller treats as empty.
    PassengerTariffType.BABY -> baby?.getPassengerDocumentTypes()
    PassengerTariffType.CHILD -> child?.getPassengerDocumentTypes()
    else -> full?.getPassengerDocumentTypes()
}

/**
 * mapNotNull drops any code not listed here, so such a code is never offered as a document option.
 */
private fun List<String>.getPassengerDocumentTypes() = mapNotNull { code ->
    when (code) {
        "inner" -> PassengerDocumentType.INNER_PASSPORT
        "birth" -> PassengerDocumentType.BIRTH_CERTIFICATE
        "military" -> PassengerDocumentType.MILITARY_DOC
        "outer" -> PassengerDocumentType.OUTER_PASSPORT
        "foreign" -> PassengerDocumentType.FOREIGN_DOCUMENT
        "russianTemporaryIdentityCard" -> PassengerDocumentType.RUSSIAN_TEMPORARY_IDENTITY_CARD
        "militaryOfficer" -> PassengerDocumentType.DOCUMENT_MILITARY_OFFICER
        "refugeeIdentity" -> PassengerDocumentType.REFUGEE_IDENTITY
        "refugeeCertificate" -> PassengerDocumentType.REFUGEE_CERTIFICATE
        "lostPassportCertificate" -> PassengerDocumentType.LOST_PASSPORT_CERTIFICATE
        "statelessPersonIdentityCard" -> PassengerDocumentType.STATELESS_PERSON_IDENTITY_CARD
        "sailor" -> PassengerDocumentType.SAILOR_DOC
        "prisonReleaseCertificate" -> PassengerDocumentType.PRISON_RELEASE_CERTIFICATE
        else -> null
    }
}

/**
 * Unlike document codes, unknown military codes are kept as EMPTY instead of being dropped, so
 * EMPTY can reach the intersected set.
 */
private fun List<String>.toMilitaryCategoryDocumentType() = map { code ->
    when (code) {
        "conscript" -> MilitaryCategoryDocumentType.CONSCRIPT
        "cadet" -> MilitaryCategoryDocumentType.CADET
        "contractor" -> MilitaryCategoryDocumentType.CONTRACTOR
        "mobilized" -> MilitaryCategoryDocumentType.MOBILIZED
        else -> MilitaryCategoryDocumentType.EMPTY
    }
}
