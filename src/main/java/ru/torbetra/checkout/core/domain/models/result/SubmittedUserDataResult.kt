/*
 * Pairs the submitted-user-data error type with its success type in one Either result.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

typealias SubmittedUserDataResult = Either<SubmittedUserDataErrorResult, SubmittedUserDataSuccessResult>

typealias SubmittedUserDataSuccessResult = SubmittedUserData

typealias SubmittedUserDataErrorResult = GeneralError
