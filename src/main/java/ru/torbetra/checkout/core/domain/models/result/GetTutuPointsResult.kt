/*
 * Outcome of the points request, as Either pairing GetTutuPointsError with GetTutuPointsSuccess.
 */
package ru.torbetra.checkout.core.domain.models.result

public typealias GetTutuPointsResult = Either<GetTutuPointsError, GetTutuPointsSuccess>
