/*
 * Holds the string tags that UI tests use to find the search form's tab row, fields, switch and
 * submit button; each tag is the shared prefix, a colon and a suffix.
 */
package ru.torbetra.new_search.presentation.ui.compose

object SearchFormTestTag {
    private const val PREFIX_TAG = "SearchFormTestTag"
    const val PRODUCT_TAB_ROW: String = "$PREFIX_TAG:productTabRow"
    const val FROM_FIELD: String = "$PREFIX_TAG:fromField"
    const val TO_FIELD: String = "$PREFIX_TAG:toField"
    const val DATES_FIELD: String = "$PREFIX_TAG:datesField"
    const val PASSENGERS_FIELD: String = "$PREFIX_TAG:passengersField"
    const val SWITCH: String = "$PREFIX_TAG:switch"
    const val SUBMIT_BUTTON: String = "$PREFIX_TAG:submitBtn"
}
