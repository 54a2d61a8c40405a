/*
 * Declares the two conversions that turn a failure from loading or accepting agreements into that
 * operation's own error result.
 */
package ru.torbetra.checkout.core.data.mappers.error

import ru.torbetra.checkout.core.domain.models.result.AcceptAgreementsError
import ru.torbetra.checkout.core.domain.models.result.GetAgreementsError

interface AgreementsErrorMapper {

    fun mapToGetAgreementsError(throwable: Throwable): GetAgreementsError

    fun mapToAcceptAgreementsError(throwable: Throwable): AcceptAgreementsError
}
