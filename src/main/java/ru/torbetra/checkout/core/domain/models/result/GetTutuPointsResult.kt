/*
 * Outcome of the points request, as Either pairing GetTutuPointsError with GetTutuPointsSuccess.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.base.TutuPointsInfo
import ru.torbetra.foundation.utils.Either

public typealias GetTutuPointsResult = Either<GetTutuPointsError, GetTutuPointsSuccess>

public typealias GetTutuPointsSuccess = TutuPointsInfo
