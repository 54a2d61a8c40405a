/*
 * String constants shared by the passengers step: dialog tags, booking error response codes, the
 * identifiers of the first passenger, an HTML line break and the default payment method type.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

const val ALERT_BY_BORDER = "cross_belarus_border"

const val AUTOFILL_FIRST_PASSENGER_ID = "0"

const val DEFAULT_PAY_METHOD_TYPE = "card"

const val ERROR_RESPONSE_FAILED_PASSENGERS = "BookFailedPassengersRedirect"

const val ERROR_RESPONSE_FAILED_SEATS = "BookFailedSeatsRedirect"

const val FIRST_SCANNED_PASSENGER_INDEX = "0"

const val HTML_TAG_BR = "<br>"

const val PASSENGERS_DIALOG_TAG = "passengers_dt"

const val SCHEDULE_DIALOG_TAG = "schedule_dt"

const val TRAIN_DIALOG_TAG = "train_dt"

const val TRANSFER_DIALOG_TAG = "transfer_dt"
