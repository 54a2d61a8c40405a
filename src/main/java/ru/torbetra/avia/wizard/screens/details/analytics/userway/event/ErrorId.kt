/*
 * Lists the error ids sent as error_id in the details screen error-shown event.
 */
package ru.torbetra.avia.wizard.screens.details.analytics.userway.event

enum class ErrorId(val value: String) {
    SOLD_OUT("sold_out"),
    SOMETHING_WRONG("something_wrong"),
}
