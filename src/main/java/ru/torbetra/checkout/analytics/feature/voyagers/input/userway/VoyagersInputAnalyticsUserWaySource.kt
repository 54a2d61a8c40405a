/*
 * Turns each voyager input analytics call into a concrete user-way event and hands it to the
 * user-way tracker. Field and list events share one block value built from the product that the
 * params provider supplies. The other events carry only a voyager number or are fixed instances
 * with no arguments. Voyager indexes always go through UserWayVoyagerNumber.create, and field
 * events derive their names from the VoyagerField.
 */
package ru.torbetra.checkout.analytics.feature.voyagers.input.userway

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.models.UserWayBlock
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFieldClickEventName
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFieldName
import ru.torbetra.checkout.analytics.base.userway.models.UserWayVoyagerNumber
import ru.torbetra.checkout.analytics.feature.voyagers.input.VoyagersInputAnalytics
import ru.torbetra.checkout.analytics.base.userway.parameter.AddVoyagerBlockUserParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.voyagers.userway.event.CheckoutCancelDeletionClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.CheckoutPassengerAddClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.CheckoutPassengerDeleteClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersClearFieldClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersFieldClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersMilesCardExpandCollapseClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersNoMiddleNameCheckboxClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersSavedBonusCardLoaded
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersSelectPassengerClickUserWayEvent
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersInputAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
    private val paramsProvider: AnalyticParamsProvider
) : VoyagersInputAnalytics {

    /**
     * Built lazily the first time an event needs the block and then reused, so
     * paramsProvider.product is read at most once per instance.
     */
    private val block: UserWayBlock by lazy {
        UserWayBlock.voyager(paramsProvider.product)
    }

    /**
     * Sends the field's click event name, the shared block, whether the field already had content
     * and the voyager number.
     */
    override fun sendFieldClickEvent(field: VoyagerField, isNotEmpty: Boolean, voyagerIndex: Int) {
        analyticsTracker.sendUserWayEvent(
            VoyagersFieldClickUserWayEvent(
                name = UserWayFieldClickEventName.create(field),
                block = block,
                hasContent = isNotEmpty,
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex)
            )
        )
    }

    override fun sendSelectFromListClickEvent(voyagerIndex: Int) {
        analyticsTracker.sendUserWayEvent(
            VoyagersSelectPassengerClickUserWayEvent(
                block = block,
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex)
            )
        )
    }

    /**
     * Unlike field and list events, this event and the middle-name checkbox event are built
     * without the block and carry only the voyager number, plus isExpanded as given here.
     */
    override fun sendBonusCardExpandCollapseClickEvent(voyagerIndex: Int, isExpanded: Boolean) {

        analyticsTracker.sendUserWayEvent(
            VoyagersMilesCardExpandCollapseClickUserWayEvent(
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex),
                status = isExpanded
            )
        )
    }

    override fun sendNoMiddleNameCheckboxClickEvent(voyagerIndex: Int) {

        analyticsTracker.sendUserWayEvent(
            VoyagersNoMiddleNameCheckboxClickUserWayEvent(
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex)
            )
        )
    }

    /**
     * Arguments are positional: block, voyager number, then a field name from UserWayFieldName,
     * which is separate from the click event name used by sendFieldClickEvent.
     */
    override fun sendClearFieldClickEvent(field: VoyagerField, voyagerIndex: Int) {

        analyticsTracker.sendUserWayEvent(
            VoyagersClearFieldClickUserWayEvent(
                block = block,
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex),
                name = UserWayFieldName.create(field)
            )
        )
    }

    /**
     * Add, delete and cancel-deletion events are referenced without construction, so every send
     * passes the same instance, with no block or voyager number.
     */
    override fun sendAddClickEvent() {
        analyticsTracker.send(
            CheckoutPassengerAddClickUserWayEvent(PageUserWayParam.PASSENGERS, AddVoyagerBlockUserParam.General)
        )
    }

    override fun sendRemoveClickEvent() {
        analyticsTracker.send(
            CheckoutPassengerDeleteClickUserWayEvent(PageUserWayParam.PASSENGERS)
        )
    }

    override fun sendCancelRemovingClickEvent() {
        analyticsTracker.send(CheckoutCancelDeletionClickUserWayEvent(PageUserWayParam.PASSENGERS))
    }

    /**
     * The saved bonus card load is likewise a fixed instance sent with no arguments.
     */
    override fun sendSavedBonusCardLoaded() {
        analyticsTracker.sendUserWayEvent(VoyagersSavedBonusCardLoaded)
    }
}
