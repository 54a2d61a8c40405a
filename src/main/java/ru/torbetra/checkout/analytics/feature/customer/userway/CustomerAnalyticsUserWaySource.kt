/*
 * Turns the buyer block's checkout interactions into user-way analytics events and passes each one
 * to the tracker. Field clicks, clear clicks, partner-transfer toggles and shortcut clicks each
 * build a single event. Validation errors produce one blocking alert per field. The three autofill
 * entry points differ only in their source parameter and share one diff of customer fields taken
 * before and after substitution. Autofill events go through the tracker's send with page and block
 * params, and all others go through sendUserWayEvent.
 */
package ru.torbetra.checkout.analytics.feature.customer.userway

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.event.AlertShowUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayErrorIdFormatter
import ru.torbetra.checkout.analytics.base.userway.models.UserWayAlertType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayBlock
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFieldClickEventName
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFieldName
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.parameter.FieldNameUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.UserDataBlockUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.UserDataEventSourceUserWayParam
import ru.torbetra.checkout.analytics.feature.customer.CustomerFeatureAnalytics
import ru.torbetra.checkout.analytics.voyagers.userway.event.CheckoutUserDataAutofillUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersBuyerShortcutClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersClearFieldClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersFieldClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersTransferContactsClickUserWayEvent
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * One instance per screen, so every event it builds belongs to the screen that was injected.
 */
@ScreenScope
internal class CustomerAnalyticsUserWaySource @Inject constructor(
    screen: VisibleSource.Screen,
    private val analyticsTracker: UserWayAnalyticsTracker,
    private val errorIdFormatter: UserWayErrorIdFormatter
) : CustomerFeatureAnalytics {

    /**
     * Lazy, so the page param is built from the injected screen only when the first autofill event
     * needs it.
     */
    private val pageParam by lazy { PageUserWayParam.create(screen) }
    private val userDataBlockParam = UserDataBlockUserWayParam.Buyer

    override fun sendFieldClickEvent(
        customer: Customer,
        field: CustomerField
    ) {
        // This check uses isNotEmpty, so a value made only of spaces counts as filled. The
        // autofill diff uses isNotBlank, which treats such a value as empty.
        val isFilled = customer.get(field).isNotEmpty()
        VoyagersFieldClickUserWayEvent(
            name = UserWayFieldClickEventName.create(field),
            block = UserWayBlock.BUYER,
            hasContent = isFilled
        ).let(analyticsTracker::sendUserWayEvent)
    }

    /**
     * Sends nothing when the map is empty. Each field appears at most once because the map is
     * keyed by field.
     */
    override fun sendValidationErrorsShowEvent(fieldErrorTypes: Map<CustomerField, ValidationErrorType>) {
        // Every alert has the page fixed to PASSENGERS and the state left null, whichever screen
        // this source serves.
        fieldErrorTypes
            .forEach { (field, type) ->
                AlertShowUserWayEvent(
                    page = UserWayPage.PASSENGERS,
                    alertType = UserWayAlertType.BLOCKING,
                    block = UserWayBlock.BUYER,
                    fieldName = UserWayFieldName.create(field),
                    errorId = errorIdFormatter.format(field, type),
                    locator = null
                ).let(analyticsTracker::sendUserWayEvent)
            }
    }

    /**
     * Each autofill entry point passes its own source constant and otherwise delegates to the
     * shared helper.
     */
    override fun sendLocalStorageDataAutofillEvent(initialCustomer: Customer, substitutedCustomer: Customer) {
        sendUserDataAutofillEvent(
            initialCustomer = initialCustomer,
            substitutedCustomer = substitutedCustomer,
            eventSourceParam = UserDataEventSourceUserWayParam.LocalStorage
        )
    }

    override fun sendTutuIdDataAutofillEvent(initialCustomer: Customer, substitutedCustomer: Customer) {
        sendUserDataAutofillEvent(
            initialCustomer = initialCustomer,
            substitutedCustomer = substitutedCustomer,
            eventSourceParam = UserDataEventSourceUserWayParam.TutuId
        )
    }

    override fun sendLocalCacheDataAutofillEvent(initialCustomer: Customer, substitutedCustomer: Customer) {
        sendUserDataAutofillEvent(
            initialCustomer = initialCustomer,
            substitutedCustomer = substitutedCustomer,
            eventSourceParam = UserDataEventSourceUserWayParam.LocalCache
        )
    }

    override fun sendClearFieldClickEvent(field: CustomerField) {
        VoyagersClearFieldClickUserWayEvent(
            block = UserWayBlock.BUYER,
            name = UserWayFieldName.create(field)
        ).let(analyticsTracker::sendUserWayEvent)
    }

    override fun sendSubmitToPartnerClickEvent(isSubmitToPartner: Boolean) {
        // The event only carries the new checkbox value. It does not say which value the checkbox
        // had before.
        VoyagersTransferContactsClickUserWayEvent(
            isSubmitToPartner = isSubmitToPartner
        ).let(analyticsTracker::sendUserWayEvent)
    }

    override fun sendShortcutClickEvent() {
        // The event is a singleton object, so it is handed to the tracker as it is, with no fields
        // to fill.
        VoyagersBuyerShortcutClickUserWayEvent
            .let(analyticsTracker::sendUserWayEvent)
    }

    private fun sendUserDataAutofillEvent(
        initialCustomer: Customer,
        substitutedCustomer: Customer,
        eventSourceParam: UserDataEventSourceUserWayParam
    ) {
        // Example: initial name "" and phone "123", substituted name "Ivan", phone "123" and email
        // " ". Only name is reported, because phone did not change and email is blank. The names
        // are then merged into one analytics param.
        val substitutedAnalyticsFields = findSubstitutedFields(initialCustomer, substitutedCustomer)
            .map { UserWayFieldName.create(it).paramValue }
            .getAnalyticsParam()

        // When the factory yields null, the method returns before any event is built, so an
        // autofill that changed nothing is not reported.
        val fieldNameParam = FieldNameUserWayParam
            .createNotEmptyOrNull(substitutedAnalyticsFields)
            ?: return

        // This event carries ready-made params and goes through send, not sendUserWayEvent.
        CheckoutUserDataAutofillUserWayEvent(
            eventSource = eventSourceParam,
            fieldName = fieldNameParam,
            page = pageParam,
            block = userDataBlockParam
        ).let(analyticsTracker::send)
    }

    // Fields whose value changed and is not blank after substitution
    private fun findSubstitutedFields(first: Customer, second: Customer): List<CustomerField> =
        CustomerField.entries
            .filter { first.get(it) != second.get(it) && second.get(it).isNotBlank() }
}
