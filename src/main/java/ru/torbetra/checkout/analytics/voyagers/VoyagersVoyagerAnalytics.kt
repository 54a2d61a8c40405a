/*
 * Declares the per-voyager form analytics. It covers field clicks, field errors, clearing a field,
 * picking from a saved list, bonus-card and middle-name toggles, adding and removing voyagers, and
 * the saved bonus card loading. Most calls identify the voyager by its index.
 */
package ru.torbetra.checkout.analytics.voyagers

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal interface VoyagersVoyagerAnalytics {
    /**
     * The NonEmptyList type rules out sending this event with zero items at compile time, so no
     * run-time emptiness check is needed.
     */
    fun sendVoyagersValidationErrorsShowEvent(items: NonEmptyList<VoyagerDataItem>)
    fun sendVoyagerFieldClickEvent(voyagerIndex: Int, voyager: Voyager, field: VoyagerField)
    fun sendVoyagerFieldErrorShowEvent(item: VoyagerDataItem, field: VoyagerField)
    fun sendSelectVoyagerFromListClickEvent(voyagerIndex: Int)
    fun sendBonusCardExpandCollapseClickEvent(voyagerIndex: Int, isExpanded: Boolean)
    fun sendNoMiddleNameCheckboxClickEvent(voyagerIndex: Int)
    /**
     * Unlike the calls above, the field comes before the voyager index, and implementations must
     * keep this order.
     */
    fun sendVoyagerClearFieldClickEvent(field: VoyagerField, voyagerIndex: Int)
    fun sendVoyagerAddClickEvent(type: AddVoyagerItem.Type)
    fun sendVoyagerRemoveClickEvent()
    fun sendCancelRemovingClickEvent()
    fun sendSavedBonusCardLoaded()
    fun sendVoyagersExpandCollapseClickEvent(isExpanded: Boolean)
}
