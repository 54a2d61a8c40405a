/*
 * Defines the MVP contract for the passenger data step of a train order. The View interface covers
 * what the screen can be told to do, such as show progress, passenger forms, validation errors,
 * dialogs, autoinput lists and BDUI areas. The Presenter interface covers the user actions the
 * screen reports back. The view sends clicks and edits through Presenter methods, and the
 * presenter answers with View calls. PassengerDataFormItem carries one passenger form's setup and
 * answers per-document-type questions for it.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.core.countries.CountryDto
import ru.torbetra.core.data.api.PassengerDocumentType
import ru.torbetra.design.core.TutuInfoBottomSheetViewState
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.train.core.api.MilitaryCategoryDocumentType
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.validate.ContactsValidationError
import ru.torbetra.train.core.api.validate.PassengerDataFieldType
import ru.torbetra.train.core.api.validate.PassengerValidationError
import ru.torbetra.train.core.entity.ContactData
import ru.torbetra.train.core.entity.PassengerWithTariffType
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition
import ru.torbetra.train.wizard.mvp.PresenterWithRouter

/**
 * Compared with a lowercased citizenship code, so "BLR" and "Blr" also match.
 */
private const val BLR_COUNTRY_CODE = "blr"

interface PassengersDataContract {
  interface View {
    fun showProgress(visible: Boolean)
    fun showProgressBar(show: Boolean)
    fun showScheduleProgress(visible: Boolean)
    fun showTrainDetailsProgress(visible: Boolean)
    fun showLoginButton(visible: Boolean)
    fun showPassengersFormsContainer(visible: Boolean)
    fun showPassengerDataForms(forms: List<PassengerDataFormItem>, isSuburbanTrain: Boolean)
    fun showContactData(contactData: ContactData)
    fun showPassengersData(passengers: Map<String, PassengerWithTariffType>)
    fun showSummaryTicketData(message: String?, priceString: String?)
    fun showErrors(validationErrors: List<PassengerValidationError>?)
    fun showContactValidationError(contactsErrors: List<ContactsValidationError>)
    fun showAlertDialogWithOkButton(msg: String)
    fun setSmsRemind(checked: Boolean)
    fun initPromoCode()
    fun showNewOrderParamsInfo(newOrderParams: NewOrderParams)
    fun handleExternalLink(uri: String)
    fun handleDeepLink(uri: String, bduiDeepLinkParams: BduiDeepLinkParams)
    fun checkAutoinputExtraTariffSwitch(isChecked: Boolean)
    fun showAutoinputButtons()
    fun showOpenAutoinputListButton()
    fun showAutoinputList(passengers: List<Passenger>, selectedPassengerIndex: Int)
    /**
     * The view gets a callback through which it reports the personal data consent checkbox state
     * back to the presenter.
     */
    fun setupConfirmationLayout(setPdcChecked: (Boolean) -> Unit)
    fun setupPdcConfirmationError(isError: Boolean)
    fun showBdui(bduiProvider: BduiProvider<out TrainUsersDataBduiAreaPosition>, position: TrainUsersDataBduiAreaPosition)
    fun showMessageDialog(title: String, message: String, buttonName: String, tag: String)
    fun dismissBookingUpsaleBottomSheet()
    fun showBookingUpsaleView(isAvailableForSeat: Boolean, availableText: String?, unavailableText: String?)
    fun updateCountries(countries: List<CountryDto>, position: Int)
    fun errorLoadingCountries()
    fun updateExtraTariff(state: ExtraTariffState?, passengerPosition: Int?)
    fun showTutuInfoBottomSheet(viewState: TutuInfoBottomSheetViewState)
    fun showBookOrderProgress(visible: Boolean)
  }

  /**
   * One passenger form: its number, tariff, fields and document choices. A null value in either
   * private document-type list means that list puts no restriction on the form.
   */
  class PassengerDataFormItem(
    val number: String,
    val tariffType: PassengerTariffType,
    val fields: Set<PassengerDataFieldType>,
    val docTypes: Map<PassengerDocumentType, String>,
    val militaryCategoryDocTypes: Map<MilitaryCategoryDocumentType, String>,
    private val notDomesticDocTypes: List<PassengerDocumentType>?,
    private val latinPersonalDataOnlyDocTypes: List<PassengerDocumentType>?,
    val domesticCountryCode: String,
    val defaultDocType: PassengerDocumentType?,
    var showSelectPassengerButton: Boolean = true,
  ) {
    /**
     * True when no non-domestic list is given, or when docType is not in it. The list holds no
     * nulls, so a null docType always counts as domestic. For example, with the list [X], X gives
     * false and any other type gives true.
     */
    fun isDomesticDocument(docType: PassengerDocumentType?) =
      notDomesticDocTypes == null || !notDomesticDocTypes.contains(docType)

    /**
     * The null case runs the other way from isDomesticDocument. With no list, every type, null
     * included, is treated as Latin-only. With a list, only the listed types are Latin-only, and a
     * null docType gives false.
     */
    fun isLatinOnlyPersonalData(docType: PassengerDocumentType?) =
      latinPersonalDataOnlyDocTypes == null || latinPersonalDataOnlyDocTypes.contains(docType)

    /**
     * Case-insensitive match against the Belarus code. A null citizenship gives false.
     */
    fun isBelarusianPersonalData(selectedCitizenship: String?) =
      selectedCitizenship?.lowercase() == BLR_COUNTRY_CODE
  }

  interface Presenter : PresenterWithRouter {
    /**
     * The listener receives loading and error flags, plus a function it can call to run local or
     * remote validation.
     */
    fun setCustomerDataChangeListener(listener: (isLoading: Boolean, error: Boolean, validateLocalOrRemote: (isLocal: Boolean) -> Unit) -> Unit)
    fun onOfertaClicked()
    fun onPromocodeClicked()
    fun onSelectPassengerDataButtonClicked(
      dataFormItem: PassengerDataFormItem,
      passengers: Map<String, PassengerWithTariffType>?,
    )

    fun onClearPassengerDataButtonClicked(passengerIndex: String?)
    fun saveLocalPassengers(passengers: Map<String, PassengerWithTariffType>)
    fun onCustomerDataChanged()
    fun setSmsRemind(smsRemind: Boolean)
    fun initAutoinputAndScanButtons(isEmp: Boolean)
    fun loadAutoinputList()
    fun onOpenAutoinputListCLicked()
    fun onAutoinputExtraTariffSwitchChanged(isChecked: Boolean)
    fun onExtraTariffSwitchChanged(isChecked: Boolean, position: Int)
    fun onPassengerBirthdayFilled(birthday: String, position: Int)
    fun onSelectPassengerFromAutoinput(passenger: Passenger, passengerIndex: Int)
    fun clearSelectedAutoinputPassengers()
    fun agreeWithOpd(email: String?)
    fun checkTrainAlerts(country: String?)
    fun onNextButtonClick(passengers: Map<String, PassengerWithTariffType>, contactData: ContactData)
    fun onBookingUpsaleStripeClick()
    fun requestCountries(position: Int)
    override fun onBackPressed()
  }
}
