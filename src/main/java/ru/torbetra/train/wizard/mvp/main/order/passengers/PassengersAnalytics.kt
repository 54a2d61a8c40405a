/*
 * Sends passenger-screen analytics to two sinks: UserWay events built from the imported event
 * classes, and AnalyticsTrain events created from Event.PassengerDataScreen. Each public method
 * maps one user action to one event, though a few send to both sinks. Most events are tagged with
 * the screen value "train_passengers". Passenger positions arrive as strings, and
 * getPassengerIndex turns them into integer indexes before sending. The only state is the
 * constructor lambda, which is read each time a booking-label event is built, so those events
 * carry the search request current at send time.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.CheckboxConfirmationClick
import ru.torbetra.analytics.api.event.PassengersAddedFromListSuccess
import ru.torbetra.analytics.api.event.PassengersBirthDateFieldClick
import ru.torbetra.analytics.api.event.PassengersCitizenshipChooseClick
import ru.torbetra.analytics.api.event.PassengersCitizenshipFieldClick
import ru.torbetra.analytics.api.event.PassengersConfirmErrorShown
import ru.torbetra.analytics.api.event.PassengersCustomerEmailFieldClick
import ru.torbetra.analytics.api.event.PassengersCustomerFirstNameFieldClick
import ru.torbetra.analytics.api.event.PassengersCustomerLastNameFieldClick
import ru.torbetra.analytics.api.event.PassengersCustomerPhoneFieldClick
import ru.torbetra.analytics.api.event.PassengersDocumentFieldClick
import ru.torbetra.analytics.api.event.PassengersDocumentNumberFieldClick
import ru.torbetra.analytics.api.event.PassengersDocumentSelected
import ru.torbetra.analytics.api.event.PassengersFatherNameFieldClick
import ru.torbetra.analytics.api.event.PassengersFirstNameFieldClick
import ru.torbetra.analytics.api.event.PassengersGenderClick
import ru.torbetra.analytics.api.event.PassengersLastNameFieldClick
import ru.torbetra.analytics.api.event.PassengersOpenListClick
import ru.torbetra.analytics.api.event.TrainBookingDetailCloseClick
import ru.torbetra.analytics.api.event.TrainBookingLabelClick
import ru.torbetra.analytics.api.event.TrainBookingLabelShow
import ru.torbetra.analytics.api.event.TrainPassengersAddNewClicks
import ru.torbetra.analytics.api.event.TrainPassengersAutofillClick
import ru.torbetra.analytics.api.event.TrainPassengersAutofillShown
import ru.torbetra.analytics.api.event.TrainPassengersClearClick
import ru.torbetra.analytics.api.event.param.DocumentType
import ru.torbetra.analytics.api.event.param.Gender
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.core.data.api.GenderType
import ru.torbetra.core.data.api.PassengerDocumentType
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event

/**
 * The lambda may return null. Callers need not guard against that, because the private getter
 * below substitutes a default request.
 */
class PassengersAnalytics(
    private val getUserWaySearchRequest: () -> UserWaySearchRequest?
) {

    /**
     * Calls inside this class with no arguments resolve to this function rather than invoking the
     * property, because Kotlin prefers a member function over the invoke convention. That is what
     * makes the booking-label events always receive a non-null request.
     */
    private fun getUserWaySearchRequest(): UserWaySearchRequest {
        // On null, the event still goes out, carrying a UserWaySearchRequest built with its
        // default arguments.
        return getUserWaySearchRequest.invoke() ?: UserWaySearchRequest()
    }

    /**
     * The autofill shown and click events take no parameters and go to UserWay only.
     */
    fun trackPassengersAutofillShown() {
        UserWay.send(TrainPassengersAutofillShown())
    }

    fun trackPassengersAutofillClick() {
        UserWay.send(TrainPassengersAutofillClick())
    }

    /**
     * The index is fixed at FIRST_PASSENGER_POSITION, so autofill success is always reported as
     * index 0, whichever passenger was filled.
     */
    fun trackPassengersAddedFromListSuccess() {
        UserWay.send(
            PassengersAddedFromListSuccess(
                passengerNumber = FIRST_PASSENGER_POSITION,
                page = "train_passengers",
                block = "autofill",
            )
        )
    }

    /**
     * The three booking-label methods share one shape and differ only in event class. Each reads
     * the search request anew when called.
     */
    fun trackBookingLabelShow(bookingUpsaleAvailable: Boolean) {
        UserWay.send(
            TrainBookingLabelShow(
                searchRequest = getUserWaySearchRequest(),
                page = "train_passengers",
                bookingUpsaleAvailable = bookingUpsaleAvailable
            )
        )
    }

    fun trackBookingLabelClick(bookingUpsaleAvailable: Boolean) {
        UserWay.send(
            TrainBookingLabelClick(
                searchRequest = getUserWaySearchRequest(),
                page = "train_passengers",
                bookingUpsaleAvailable = bookingUpsaleAvailable
            )
        )
    }

    fun trackBookingDetailCloseClick(bookingUpsaleAvailable: Boolean) {
        UserWay.send(
            TrainBookingDetailCloseClick(
                searchRequest = getUserWaySearchRequest(),
                page = "train_passengers",
                bookingUpsaleAvailable = bookingUpsaleAvailable
            )
        )
    }

    /**
     * One tap produces two events, first to UserWay and then to AnalyticsTrain, and both carry the
     * same checkbox state.
     */
    fun trackPersonalDataConfirmation(isPersonalDataConfirmed: Boolean) {
        UserWay.send(
            CheckboxConfirmationClick(
                isCheckboxConfirmed = isPersonalDataConfirmed,
                page = "train_passengers",
                block = "personal_data"
            )
        )
        AnalyticsTrain.sendEvent(
            Event.PassengerDataScreen.AgreementCheckboxTap.create(isPersonalDataConfirmed),
        )
    }

    /**
     * The position string goes through getPassengerIndex, so "2" is sent as 2 and a non-numeric
     * value as 0.
     */
    fun trackTrainPassengersOpenListClick(passengerPosition: String) {
        UserWay.send(
            PassengersOpenListClick(
                passengerNumber = getPassengerIndex(passengerPosition),
                page = "train_passengers"
            )
        )
    }

    /**
     * The offer view and the save-profile checkbox go only to AnalyticsTrain and have no UserWay
     * counterpart.
     */
    fun trackOfertaOpen() {
        AnalyticsTrain.sendEvent(Event.PassengerDataScreen.ShowAgreement.create())
    }

    fun trackSaveProfileDataCheckboxTap(isChecked: Boolean) {
        AnalyticsTrain.sendEvent(Event.PassengerDataScreen.SaveProfileDataCheckboxTap.create(isChecked))
    }

    /**
     * Only expansion is reported. A call with false sends nothing to either sink.
     */
    fun trackExpandTrainDetails(expanded: Boolean) {
        if (expanded) {
            AnalyticsTrain.sendEvent(Event.PassengerDataScreen.ExpandTrainDetails)
        }
    }

    /**
     * Like the consent checkbox, this sends to both sinks, UserWay first.
     */
    fun trackAddPassengerTap() {
        UserWay.send(TrainPassengersAddNewClicks())
        AnalyticsTrain.sendEvent(Event.PassengerDataScreen.AddPassengerTap)
    }

    /**
     * Unlike the other per-passenger methods, this one receives the position as an Int and
     * forwards it unchanged, without parsing.
     */
    fun trackPassengersClearClick(passengerPosition: Int) {
        UserWay.send(TrainPassengersClearClick(passengerPosition))
    }

    /**
     * The four customer-field methods carry no passenger index, only whether the field already
     * held text.
     */
    fun trackCustomerLastNameFieldClick(fieldIsNotEmpty: Boolean) {
        UserWay.send(
            PassengersCustomerLastNameFieldClick(
                fieldIsNotEmpty = fieldIsNotEmpty,
                page = "train_passengers"
            )
        )
    }

    fun trackCustomerFirstNameFieldClick(fieldIsNotEmpty: Boolean) {
        UserWay.send(
            PassengersCustomerFirstNameFieldClick(
                fieldIsNotEmpty = fieldIsNotEmpty,
                page = "train_passengers"
            )
        )
    }

    fun trackCustomerPhoneFieldClick(fieldIsNotEmpty: Boolean) {
        UserWay.send(
            PassengersCustomerPhoneFieldClick(
                fieldIsNotEmpty = fieldIsNotEmpty,
                page = "train_passengers"
            )
        )
    }

    fun trackCustomerEmailFieldClick(fieldIsNotEmpty: Boolean) {
        UserWay.send(
            PassengersCustomerEmailFieldClick(
                fieldIsNotEmpty = fieldIsNotEmpty,
                page = "train_passengers"
            )
        )
    }

    /**
     * The per-passenger field methods share one pattern: parse passengerNumber to an index, then
     * send it together with the field's fill state.
     */
    fun trackPassengerLastNameFieldClick(passengerNumber: String, fieldIsNotEmpty: Boolean) {
        UserWay.send(
            PassengersLastNameFieldClick(
                passengerNumber = getPassengerIndex(passengerNumber),
                fieldIsNotEmpty = fieldIsNotEmpty,
                page = "train_passengers"
            )
        )
    }

    fun trackPassengerFirstNameFieldClick(passengerNumber: String, fieldIsNotEmpty: Boolean) {
        UserWay.send(
            PassengersFirstNameFieldClick(
                passengerNumber = getPassengerIndex(passengerNumber),
                fieldIsNotEmpty = fieldIsNotEmpty,
                page = "train_passengers"
            )
        )
    }

    /**
     * The middle-name field is reported through the father-name event class.
     */
    fun trackPassengerMiddleNameFieldClick(passengerNumber: String, fieldIsNotEmpty: Boolean) {
        UserWay.send(
            PassengersFatherNameFieldClick(
                passengerNumber = getPassengerIndex(passengerNumber),
                fieldIsNotEmpty = fieldIsNotEmpty,
                page = "train_passengers"
            )
        )
    }

    fun trackPassengerBirthDateFieldClick(passengerNumber: String, fieldIsNotEmpty: Boolean) {
        UserWay.send(
            PassengersBirthDateFieldClick(
                passengerNumber = getPassengerIndex(passengerNumber),
                fieldIsNotEmpty = fieldIsNotEmpty,
                page = "train_passengers"
            )
        )
    }

    /**
     * Gender is mapped as MALE to MALE, and every other GenderType value to FEMALE.
     */
    fun trackPassengerGenderClick(passengerNumber: String, gender: GenderType) {
        UserWay.send(
            PassengersGenderClick(
                passengerNumber = getPassengerIndex(passengerNumber),
                gender = if (gender == GenderType.MALE) Gender.MALE else Gender.FEMALE,
                page = "train_passengers"
            )
        )
    }

    fun trackPassengerDocumentFieldClick(passengerNumber: String, fieldIsNotEmpty: Boolean) {
        UserWay.send(
            PassengersDocumentFieldClick(
                passengerNumber = getPassengerIndex(passengerNumber),
                fieldIsNotEmpty = fieldIsNotEmpty,
                page = "train_passengers"
            )
        )
    }

    fun trackPassengerDocumentNumberFieldClick(passengerNumber: String, fieldIsNotEmpty: Boolean) {
        UserWay.send(
            PassengersDocumentNumberFieldClick(
                passengerNumber = getPassengerIndex(passengerNumber),
                fieldIsNotEmpty = fieldIsNotEmpty,
                page = "train_passengers"
            )
        )
    }

    fun trackPassengerDocumentSelected(
        passengerNumber: String,
        documentType: PassengerDocumentType?,
    ) {
        // A null document type ends the call without any event, so clearing the selection is not
        // tracked.
        documentType ?: return

        UserWay.send(
            PassengersDocumentSelected(
                passengerNumber = getPassengerIndex(passengerNumber),
                documentType = documentType.toAnalyticsParam(),
                page = "train_passengers"
            )
        )
    }

    /**
     * Opening the citizenship field sends only the index; the chosen country is reported
     * separately by the next method.
     */
    fun trackPassengerCitizenshipFieldClick(passengerNumber: String) {
        UserWay.send(
            PassengersCitizenshipFieldClick(
                passengerNumber = getPassengerIndex(passengerNumber),
                page = "train_passengers"
            )
        )
    }

    fun trackPassengerCitizenshipChoose(passengerNumber: String, country: String?) {
        // A null country likewise returns early and sends nothing.
        country ?: return

        UserWay.send(
            PassengersCitizenshipChooseClick(
                passengerNumber = getPassengerIndex(passengerNumber),
                countryCode = country,
                page = "train_passengers"
            )
        )
    }

    /**
     * The screen value is passed positionally here rather than by name.
     */
    fun trackPassengersConfirmErrorShown() {
        UserWay.send(PassengersConfirmErrorShown("train_passengers"))
    }

    /**
     * toIntOrNull yields null for empty text, text with spaces, non-numeric text or numbers
     * outside the Int range, and all of these become 0, the same index as the first passenger. For
     * example, "12" gives 12 and "x1" gives 0.
     */
    private fun getPassengerIndex(position: String): Int {
        return position.toIntOrNull() ?: 0
    }

    /**
     * Four document types map to named analytics values. The else branch sends OTHER for any
     * remaining PassengerDocumentType, so every selected type still produces an event.
     */
    private fun PassengerDocumentType.toAnalyticsParam(): DocumentType {
        return when (this) {
            PassengerDocumentType.INNER_PASSPORT -> DocumentType.PASSPORT
            PassengerDocumentType.BIRTH_CERTIFICATE -> DocumentType.BIRTH_CERTIFICATE
            PassengerDocumentType.FOREIGN_DOCUMENT -> DocumentType.FOREIGN
            PassengerDocumentType.OUTER_PASSPORT -> DocumentType.INTERNATIONAL
            else -> DocumentType.OTHER
        }
    }

    private companion object {

        /**
         * Used only by trackPassengersAddedFromListSuccess, as the index sent for autofill.
         */
        private const val FIRST_PASSENGER_POSITION = 0
    }
}
