/*
 * Extension that wraps a submit validation error so it can be reported under the
 * "validation_errors" key.
 */
@file:JvmName("SubmitValidationErrorsUserWayParamKt")

package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.new_search.presentation.model.validator.ValidationError

fun ValidationError.SubmitValidationError.asUserWaySubmitValidationError(): SubmitValidationErrorsUserWayParam =
    SubmitValidationErrorsUserWayParam(this)
