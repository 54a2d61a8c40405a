/*
 * Extension shorthand that wraps a voyagers validation error in its analytics parameter.
 */
package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.new_search.presentation.model.validator.ValidationError

fun ValidationError.VoyagersValidationError.asUserWayVoyagersValidationErrorsUserWayParam() = VoyagersValidationErrorsUserWayParam(this)
