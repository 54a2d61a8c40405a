/*
 * Contract for suggest-list analytics. It covers shown and click events for voyager fields and
 * name fields, a shown event for citizenship, and email suggest events that carry no arguments.
 */
package ru.torbetra.checkout.analytics.feature.suggest

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField

interface SuggestFeatureAnalytics {

    fun sendSuggestVoyagerShownEvent(
        voyagerIndex: Int,
        field: VoyagerField,
        suggestCount: Int,
    )

    /**
     * Click events add the chosen fieldValue and clickedSuggestItemIndex to the suggestCount that
     * the shown events also report.
     */
    fun sendSuggestVoyagerClickEvent(
        voyagerIndex: Int,
        field: VoyagerField,
        fieldValue: String,
        suggestCount: Int,
        clickedSuggestItemIndex: Int,
    )

    fun sendSuggestNameShownEvent(
        voyagerIndex: Int,
        field: VoyagerField,
        suggestCount: Int,
    )

    fun sendSuggestNameClickEvent(
        voyagerIndex: Int,
        field: VoyagerField,
        fieldValue: String,
        suggestCount: Int,
        clickedSuggestItemIndex: Int,
    )

    /**
     * Takes no VoyagerField, unlike the voyager and name events.
     */
    fun sendSuggestCitizenshipShownEvent(
        voyagerIndex: Int,
        suggestCount: Int,
    )

    fun sendSuggestEmailShownEvent()

    fun sendSuggestEmailClickEvent()
}
