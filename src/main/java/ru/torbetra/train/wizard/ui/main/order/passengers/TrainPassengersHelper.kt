/*
 * Converts passengers between the train wizard's entity and tariff types and the shared
 * passenger-list model, and adds small helpers for the passengers screen. The create* pairs map
 * enums both ways, with null on the train side matching an Empty variant on the list side;
 * createPassenger and createTrainPassenger use them to build whole records.
 * createWizardPassengersFilter uses the same mappings to build a predicate over list passengers,
 * and containsLatinNames supplies its name rule. The View extensions return the view for chaining,
 * and observeAuthState returns a Disposable that the caller must dispose to stop polling.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.joda.time.DateTime
import org.threeten.bp.LocalDate
import ru.torbetra.core.data.api.GenderType
import ru.torbetra.core.data.api.PassengerDocumentType
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender
import ru.torbetra.passengers.list.data.mappers.toDateTime
import ru.torbetra.passengers.list.data.mappers.toEntityString
import ru.torbetra.train.core.api.MilitaryCategoryDocumentType
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.entity.PassengerWithTariffType

/**
 * A null tariff maps to Empty and createTrainAgeType maps Empty back to null, so a missing tariff
 * survives a round trip.
 */
fun createAgeType(type: PassengerTariffType?): Passenger.BirthInfo.AgeType =
    when (type) {
        PassengerTariffType.FULL -> Passenger.BirthInfo.AgeType.Adult
        PassengerTariffType.CHILD -> Passenger.BirthInfo.AgeType.Child
        PassengerTariffType.BABY -> Passenger.BirthInfo.AgeType.Infant
        null -> Passenger.BirthInfo.AgeType.Empty
    }

fun createTrainAgeType(type: Passenger.BirthInfo.AgeType): PassengerTariffType? =
    when (type) {
        Passenger.BirthInfo.AgeType.Adult -> PassengerTariffType.FULL
        Passenger.BirthInfo.AgeType.Child -> PassengerTariffType.CHILD
        Passenger.BirthInfo.AgeType.Infant -> PassengerTariffType.BABY
        Passenger.BirthInfo.AgeType.Empty -> null
    }

/**
 * Gender follows the same rule: a null GenderType becomes Empty, and createTrainGender turns Empty
 * back into null.
 */
fun createGender(t: GenderType?) = when (t) {
    GenderType.MALE -> Gender.Male
    GenderType.FEMALE -> Gender.Female
    null, GenderType.MIXED, GenderType.UNDEFINED -> Gender.Empty
}

fun createTrainGender(gender: Gender) = when (gender) {
    Gender.Male -> GenderType.MALE
    Gender.Female -> GenderType.FEMALE
    Gender.Empty -> null
}

fun createDocumentType(type: PassengerDocumentType?): DocumentType = when (type) {
    PassengerDocumentType.EMPTY -> DocumentType.Empty
    PassengerDocumentType.INNER_PASSPORT -> DocumentType.RussianPassport
    PassengerDocumentType.BIRTH_CERTIFICATE -> DocumentType.BirthCertificate
    PassengerDocumentType.FOREIGN_DOCUMENT -> DocumentType.ForeignDocument
    PassengerDocumentType.OUTER_PASSPORT -> DocumentType.InternationalPassport
    PassengerDocumentType.MILITARY_DOC -> DocumentType.MilitaryCard
    PassengerDocumentType.DOCUMENT_MILITARY_OFFICER -> DocumentType.MilitaryOfficerId
    PassengerDocumentType.SAILOR_DOC -> DocumentType.SailorPassport
    PassengerDocumentType.STATELESS_PERSON_IDENTITY_CARD -> DocumentType.StatelessPersonIdentityCard
    PassengerDocumentType.LOST_PASSPORT_CERTIFICATE -> DocumentType.LostPassportCertificate
    PassengerDocumentType.PRISON_RELEASE_CERTIFICATE -> DocumentType.PrisonReleaseCertificate
    PassengerDocumentType.RUSSIAN_TEMPORARY_IDENTITY_CARD -> DocumentType.RussianTemporaryIdentityCard
    PassengerDocumentType.REFUGEE_CERTIFICATE -> DocumentType.RefugeeCertificate
    PassengerDocumentType.REFUGEE_IDENTITY -> DocumentType.RefugeeIdentity
    null -> DocumentType.Empty
}

/**
 * This is not an exact inverse of createDocumentType: DriverLicense has no train value and becomes
 * EMPTY, just like Empty, so a driver's license sent through both mappings comes back as Empty.
 */
fun createTrainDocumentType(type: DocumentType) = when (type) {
    DocumentType.InternationalPassport -> PassengerDocumentType.OUTER_PASSPORT
    DocumentType.RussianPassport -> PassengerDocumentType.INNER_PASSPORT
    DocumentType.BirthCertificate -> PassengerDocumentType.BIRTH_CERTIFICATE
    DocumentType.ForeignDocument -> PassengerDocumentType.FOREIGN_DOCUMENT
    DocumentType.MilitaryCard -> PassengerDocumentType.MILITARY_DOC
    DocumentType.MilitaryOfficerId -> PassengerDocumentType.DOCUMENT_MILITARY_OFFICER
    DocumentType.SailorPassport -> PassengerDocumentType.SAILOR_DOC
    DocumentType.StatelessPersonIdentityCard -> PassengerDocumentType.STATELESS_PERSON_IDENTITY_CARD
    DocumentType.LostPassportCertificate -> PassengerDocumentType.LOST_PASSPORT_CERTIFICATE
    DocumentType.PrisonReleaseCertificate -> PassengerDocumentType.PRISON_RELEASE_CERTIFICATE
    DocumentType.RussianTemporaryIdentityCard -> PassengerDocumentType.RUSSIAN_TEMPORARY_IDENTITY_CARD
    DocumentType.RefugeeCertificate -> PassengerDocumentType.REFUGEE_CERTIFICATE
    DocumentType.RefugeeIdentity -> PassengerDocumentType.REFUGEE_IDENTITY
    DocumentType.DriverLicense -> PassengerDocumentType.EMPTY
    DocumentType.Empty -> PassengerDocumentType.EMPTY
}

/**
 * When serverId is null, the id is the entity's hashCode as a string, so it depends on whatever
 * hashCode that entity type defines.
 */
fun createPassenger(passengerWithTariff: PassengerWithTariffType): Passenger {
    val passenger = passengerWithTariff.passenger!!
    return Passenger(
        id = passenger.serverId ?: passenger.hashCode().toString(),
        lastName = passenger.lastName,
        firstName = passenger.firstName.orEmpty(),
        middleName = passenger.middleName,
        gender = createGender(passenger.genderType),
        document = passenger.run {
            Passenger.Document(
                number = documentNumber,
                type = createDocumentType(documentType),
                expirationDate = toDateTime(documentExpiration),
                militaryInfo = militaryCategoryDocumentType?.let {
                    Passenger.MilitaryInfo(
                        militaryCategory = it,
                        serviceStartDate = militaryServiceStartDate?.run {
                            org.joda.time.LocalDate(
                                year,
                                monthValue,
                                dayOfMonth
                            )
                        }
                    )
                }
            )
        },
        birthInfo = passenger.run {
            Passenger.BirthInfo(
                date = DateTime(birthday.year, birthday.monthValue, birthday.dayOfMonth, 0, 0),
                place = birthPlace,
                ageType = createAgeType(passengerWithTariff.type)
            )
        },
        citizenshipId = passenger.citizenship
    )
}

/**
 * The local id is always 0, and serverId takes the list id, which can be the hashCode fallback
 * from createPassenger. A missing military info becomes category EMPTY with a null start date, and
 * the email and phone are left unset.
 */
fun createTrainPassenger(passenger: Passenger): ru.torbetra.train.core.entity.Passenger {
    return ru.torbetra.train.core.entity.Passenger(
        passenger.id,
        0,
        passenger.lastName,
        passenger.firstName,
        passenger.middleName,
        createTrainGender(passenger.gender),
        createTrainDocumentType(passenger.document.type),
        passenger.document.number,
        passenger.document.militaryInfo?.militaryCategory
            ?: MilitaryCategoryDocumentType.EMPTY,
        passenger.document.militaryInfo?.serviceStartDate?.let {
            LocalDate.of(
                it.year,
                it.monthOfYear,
                it.dayOfMonth
            )
        },
        toEntityString(passenger.document.expirationDate),
        passenger.birthInfo.date?.let { LocalDate.of(it.year, it.monthOfYear, it.dayOfMonth) },
        passenger.birthInfo.place,
        passenger.citizenshipId,
        null,
        null
    )
}

/**
 * Reads isLoginedTutuId every 500 ms on RxJava's default interval scheduler. distinctUntilChanged
 * always lets the first value through, so onStateChanged also fires once about 500 ms after
 * subscribing, and then only when the flag flips. Errors are printed and end the polling.
 */
fun AuthService.observeAuthState(onStateChanged: () -> Unit): Disposable =
    Observable.interval(500, TimeUnit.MILLISECONDS)
        .map { isLoginedTutuId() }
        .distinctUntilChanged()
        .subscribe({ onStateChanged() }, { it.printStackTrace() })

fun createWizardPassengersFilter(
    tariffType: PassengerTariffType,
    documentTypes: Set<PassengerDocumentType>
): (ru.torbetra.passengers.list.data.Passenger) -> Boolean {
    // Passengers with no age type set pass the age check alongside those whose age type matches
    // the tariff.
    val ageTypes = setOf(
        createAgeType(tariffType),
        ru.torbetra.passengers.list.data.Passenger.BirthInfo.AgeType.Empty
    )
    // Empty is always added, so passengers with no document type pass whenever a document check
    // applies.
    val docTypes = (documentTypes.map(::createDocumentType) + DocumentType.Empty).toSet()
    return { passenger ->
        // Russian passports and birth certificates are accepted only without latin names
        val isPassengerNameLatin = when (passenger.document.type) {
            // True means the passenger passes the name rule; every other document type always
            // passes it.
            DocumentType.RussianPassport, DocumentType.BirthCertificate -> !passenger.containsLatinNames()
            else -> true
        }
        // If the requested types map only to Empty (an empty set, or only EMPTY), any document
        // type passes. Example: {INNER_PASSPORT} gives {RussianPassport, Empty}, so a
        // ForeignDocument passenger is rejected and one with Empty is accepted.
        val matchesDocType = (docTypes - DocumentType.Empty).isEmpty() || docTypes.contains(passenger.document.type)
        isPassengerNameLatin && ageTypes.contains(passenger.birthInfo.ageType) && matchesDocType
    }
}

fun Passenger.containsLatinNames(): Boolean {
    // The pattern matches a single ASCII letter and is compiled on every call; find() means one
    // letter anywhere is enough. A null middle name is checked as an empty string, which never
    // matches.
    val latinPattern = Pattern.compile("[a-zA-Z]")
    return containsLatinChars(lastName, latinPattern) ||
            containsLatinChars(firstName, latinPattern) ||
            containsLatinChars(middleName ?: "", latinPattern)
}

private fun containsLatinChars(text: String, pattern: Pattern): Boolean =
    pattern.matcher(text).find()

/**
 * The toolbar fills the width at its content height, with weight 0 so it takes none of a
 * LinearLayout's spare space. where gets this view cast to ViewGroup and must return a ViewGroup;
 * both casts throw ClassCastException otherwise. The toolbar is inserted at index 0, so it is the
 * container's first child, and fitsSystemWindows is set on that container.
 */
fun View.withToolbar(
    configure: TutuToolbar.() -> Unit,
    where: (ViewGroup) -> View
) = apply {
    val toolbar = TutuToolbar(context).apply(configure)
    toolbar.layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f
    )
    where(this as ViewGroup).let { it as ViewGroup }.apply {
        addView(toolbar, 0)
        fitsSystemWindows = true
    }
}

/**
 * Inserts the toolbar directly into this view, which must itself be a ViewGroup.
 */
fun View.withToolbarInRoot(
    configure: TutuToolbar.() -> Unit
) = withToolbar(configure) { it }

/**
 * Key events reach only the focused view, so the view is made focusable and asks for focus; if it
 * loses focus, the listener stops firing. Only the release of Back calls the listener and is
 * consumed; the Back press and all other keys return false and get default handling.
 */
fun View.withBackPressedListener(listener: () -> Unit) = apply {
    isFocusableInTouchMode = true
    requestFocus()
    setOnKeyListener { _, keyCode, event ->
        when {
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                listener.invoke()
                return@setOnKeyListener true
            }
            else -> false
        }
    }
}
