/*
 * Declares the analytics calls for user actions on the voyager input form, most of them tagged
 * with the index of the voyager acted on, so each call site only states what happened.
 */
package ru.torbetra.checkout.analytics.feature.voyagers.input

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField

internal interface VoyagersInputAnalytics {

    fun sendFieldClickEvent(field: VoyagerField, isNotEmpty: Boolean, voyagerIndex: Int)

    fun sendSelectFromListClickEvent(voyagerIndex: Int)

    fun sendBonusCardExpandCollapseClickEvent(voyagerIndex: Int, isExpanded: Boolean)

    fun sendNoMiddleNameCheckboxClickEvent(voyagerIndex: Int)

    fun sendClearFieldClickEvent(field: VoyagerField, voyagerIndex: Int)

    fun sendAddClickEvent()

    fun sendRemoveClickEvent()

    fun sendCancelRemovingClickEvent()

    fun sendSavedBonusCardLoaded()
}
