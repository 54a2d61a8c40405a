/*
 * Pairs the submitted-user-data error type with its success type in one Either result.
 */
package ru.torbetra.checkout.core.domain.models.result

typealias SubmittedUserDataResult = Either<SubmittedUserDataErrorResult, SubmittedUserDataSuccessResult>
