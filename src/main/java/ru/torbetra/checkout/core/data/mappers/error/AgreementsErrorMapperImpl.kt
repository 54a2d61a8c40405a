/*
 * Converts failures of the agreement calls into their result types, using the same rule for
 * loading and for accepting. A missing cached cart becomes CartNotExist. Anything else is handed
 * to the shared GeneralErrorMapper and wrapped in General. Neither method throws.
 */
package ru.torbetra.checkout.core.data.mappers.error

import javax.inject.Inject
import ru.torbetra.checkout.core.data.cache.errors.NoCachedCartError
import ru.torbetra.checkout.core.domain.models.result.AcceptAgreementsError
import ru.torbetra.checkout.core.domain.models.result.GetAgreementsError

class AgreementsErrorMapperImpl @Inject constructor(
    private val generalErrorMapper: GeneralErrorMapper
) : AgreementsErrorMapper {

    /**
     * A NoCachedCartError goes to CartNotExist, so screens can tell a lost cart apart from a
     * network or server failure.
     */
    override fun mapToGetAgreementsError(throwable: Throwable): GetAgreementsError {
        return when (throwable) {
            is NoCachedCartError -> GetAgreementsError.CartNotExist
            else -> GetAgreementsError.General(generalErrorMapper.map(throwable))
        }
    }

    /**
     * Mirrors mapToGetAgreementsError with the accept-result types.
     */
    override fun mapToAcceptAgreementsError(throwable: Throwable): AcceptAgreementsError {
        return when (throwable) {
            is NoCachedCartError -> AcceptAgreementsError.CartNotExist
            else -> AcceptAgreementsError.General(generalErrorMapper.map(throwable))
        }
    }
}
