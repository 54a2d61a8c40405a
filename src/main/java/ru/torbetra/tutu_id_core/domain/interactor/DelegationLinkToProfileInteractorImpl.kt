/*
 * Loads the profile delegation link, asking again after a server error as many times as the config allows.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthError
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.repo.DelegationLinkToProfileRepo

/**
 * Fetches the profile link from the repo and asks again while the answer is a Common error. It
 * then maps the repo's error types to the auth-result error types. In Either, Left is the success
 * and carries the link; Right is the error.
 */
internal class DelegationLinkToProfileInteractorImpl @Inject constructor(
    private val delegationLinkToProfileRepo: DelegationLinkToProfileRepo,
    private val tutuIdCoreConfig: TutuIdCoreConfig,
) : DelegationLinkToProfileInteractor {

    override suspend fun getDelegationLinkToProfile(): DelegationLinkToProfileAuthResult {
        var result = delegationLinkToProfileRepo.getDelegationLinkToProfile()
        // A pass asks again only when the last answer was Common. Success and other errors just
        // skip the pass. With requestRepeatQuantity 2, a run makes at most 3 calls; with 0 or
        // less, it makes one.
        repeat(tutuIdCoreConfig.requestRepeatQuantity) {
            val error = (result as? Either.Right)?.value
            if (error !is DelegationLinkToProfileError.Common) return@repeat
            result = delegationLinkToProfileRepo.getDelegationLinkToProfile()
        }
        return when (val final = result) {
            is Either.Left -> DelegationLinkToProfileAuthResult.Success(final.value.link)
            is Either.Right -> when (val error = final.value) {
                // Unauthenticated reaches the caller as a Common auth error that carries the same
                // errorData.
                DelegationLinkToProfileError.NoInternet -> DelegationLinkToProfileAuthError.NoInternet
                is DelegationLinkToProfileError.Unknown -> DelegationLinkToProfileAuthError.Unknown(error.throwable)
                is DelegationLinkToProfileError.Common -> DelegationLinkToProfileAuthError.Common(error.errorData)
                is DelegationLinkToProfileError.Unauthenticated -> DelegationLinkToProfileAuthError.Common(error.errorData)
            }
        }
    }
}
