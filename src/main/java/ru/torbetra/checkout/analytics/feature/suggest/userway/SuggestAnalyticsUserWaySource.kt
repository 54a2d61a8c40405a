/*
 * Turns suggestion activity on the checkout form into user-way events and hands them to the
 * tracker. Voyager-field, name and citizenship suggestions all become the same voyager
 * name-suggest shown and click events. Only the items flag, true just for the voyager methods,
 * tells them apart, and citizenship is marked by its fixed field. Email suggestions instead send
 * the two fixed email singletons with no arguments. Every voyager event reuses one block that this
 * instance builds lazily from the product.
 */
package ru.torbetra.checkout.analytics.feature.suggest.userway

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.models.UserWayBlock
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFieldName
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPositionClick
import ru.torbetra.checkout.analytics.base.userway.models.UserWayVoyagerNumber
import ru.torbetra.checkout.analytics.feature.suggest.SuggestFeatureAnalytics
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersNameSuggestClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersNameSuggestShownUserWayEvent
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class SuggestAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
    private val paramsProvider: AnalyticParamsProvider,
) : SuggestFeatureAnalytics {

    /**
     * Built on first use, so paramsProvider.product is read when the first voyager event is sent
     * rather than at construction. Later events reuse that same block even if the product has
     * changed since.
     */
    private val voyagerBlock: UserWayBlock by lazy { UserWayBlock.voyager(paramsProvider.product) }

    override fun sendSuggestVoyagerShownEvent(
        voyagerIndex: Int,
        field: VoyagerField,
        suggestCount: Int,
    ) {
        analyticsTracker.sendUserWayEvent(
            VoyagersNameSuggestShownUserWayEvent(
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex).paramValue,
                block = voyagerBlock,
                fieldName = UserWayFieldName.create(field).paramValue,
                suggestCount = suggestCount,
                isBaseSuggest = true,
            ),
        )
    }

    /**
     * Adds two values to the shown event, the length of the typed value and the clicked position.
     * For example, typing "Iva" and tapping the item at index 1 sends charsCountParam 3 and a
     * position created from 1.
     */
    override fun sendSuggestVoyagerClickEvent(
        voyagerIndex: Int,
        field: VoyagerField,
        fieldValue: String,
        suggestCount: Int,
        clickedSuggestItemIndex: Int,
    ) {
        analyticsTracker.sendUserWayEvent(
            VoyagersNameSuggestClickUserWayEvent(
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex).paramValue,
                block = voyagerBlock,
                fieldName = UserWayFieldName.create(field).paramValue,
                suggestCount = suggestCount,
                isBaseSuggest = true,
                typedSymbolsCount = fieldValue.length,
                suggestItemPositionClick = UserWayPositionClick.create(clickedSuggestItemIndex),
            ),
        )
    }

    /**
     * Sends the same shown event as the voyager variant with the same arguments, so items = false
     * is the only thing that separates name suggestions in the data.
     */
    override fun sendSuggestNameShownEvent(voyagerIndex: Int, field: VoyagerField, suggestCount: Int) {
        analyticsTracker.sendUserWayEvent(
            VoyagersNameSuggestShownUserWayEvent(
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex).paramValue,
                block = voyagerBlock,
                fieldName = UserWayFieldName.create(field).paramValue,
                suggestCount = suggestCount,
                isBaseSuggest = false,
            ),
        )
    }

    /**
     * Mirrors the voyager click event, including chars count and click position, but with items =
     * false.
     */
    override fun sendSuggestNameClickEvent(
        voyagerIndex: Int,
        field: VoyagerField,
        fieldValue: String,
        suggestCount: Int,
        clickedSuggestItemIndex: Int,
    ) {
        analyticsTracker.sendUserWayEvent(
            VoyagersNameSuggestClickUserWayEvent(
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex).paramValue,
                block = voyagerBlock,
                fieldName = UserWayFieldName.create(field).paramValue,
                suggestCount = suggestCount,
                isBaseSuggest = false,
                typedSymbolsCount = fieldValue.length,
                suggestItemPositionClick = UserWayPositionClick.create(clickedSuggestItemIndex),
            ),
        )
    }

    /**
     * Takes no field argument, since fieldName is always DOCUMENT_CITIZENSHIP. This class offers
     * only a shown event for citizenship, with no click event.
     */
    override fun sendSuggestCitizenshipShownEvent(voyagerIndex: Int, suggestCount: Int) {
        analyticsTracker.sendUserWayEvent(
            VoyagersNameSuggestShownUserWayEvent(
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex).paramValue,
                block = voyagerBlock,
                fieldName = UserWayFieldName.create(VoyagerField.DOCUMENT_CITIZENSHIP).paramValue,
                suggestCount = suggestCount,
                isBaseSuggest = false,
            ),
        )
    }

    /**
     * The email events go through send instead of sendUserWayEvent and carry only their fixed
     * parameters, with no voyager index or suggestion count.
     */
    override fun sendSuggestEmailShownEvent() {
        analyticsTracker.send(CheckoutEmailSuggestShownUserWayEvent)
    }

    override fun sendSuggestEmailClickEvent() {
        analyticsTracker.send(CheckoutEmailSuggestClickUserWayEvent)
    }
}
