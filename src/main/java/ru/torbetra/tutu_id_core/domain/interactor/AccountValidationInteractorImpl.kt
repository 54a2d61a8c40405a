/*
 * Checks signed-in accounts by their access tokens and native ones by their identities, both at once, and remembers the result.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.domain.repo.IdentitiesValidationRepo
import ru.torbetra.tutu_id_core.domain.repo.TokensValidationRepo

internal class AccountValidationInteractorImpl @Inject constructor(
    private val tokensValidationRepo: TokensValidationRepo,
    private val identitiesValidationRepo: IdentitiesValidationRepo,
    private val validatedAccountsInMemoryCache: ValidatedAccountsInMemoryCache,
    private val dispatchersProvider: DispatchersProvider,
) : AccountValidationInteractor {

    /**
     * Runs on the IO dispatcher. After each call that returns normally, the result replaces
     * validatedAccountsInMemoryCache.accounts, overwriting any earlier validation instead of
     * merging with it.
     */
    override suspend fun validate(accounts: Map<ShareableAppType, TutuIdAccountInfo>): ValidatedAccounts =
        withContext(dispatchersProvider.io) {
            // An entry whose own app record under its key has isNative == true is checked by
            // identity. Any other entry is checked by access token, including one with no record
            // under its key or a null flag.
            val (native, loggedIn) = accounts.entries.partition { (appType, info) -> info.apps[appType]?.isNative == true }
            // Both requests run concurrently inside this scope. If either throws, the other is
            // cancelled and the exception leaves validate, so the cache is not written.
            coroutineScope {
                val validTokens = async {
                    // Null tokens are dropped before the request, and the request is made even
                    // when the list is empty.
                    tokensValidationRepo.validateTokens(loggedIn.mapNotNull { (appType, info) -> info.apps[appType]?.accessToken })
                }
                val validIdentities = async {
                    identitiesValidationRepo.validateIdentities(native.mapNotNull { (appType, info) -> info.apps[appType]?.identityId })
                }
                // Keeps each entry whose token or identity appears in the returned values. await
                // runs once per entry, but once the Deferred is done it returns that value at
                // once. Example: A is native with identity i1, B has token t1 and C has token t2.
                // If the valid tokens are [t1] and the identities are [i1], the result is loggedIn
                // {B} and native {A}.
                ValidatedAccounts(
                    loggedIn = loggedIn.filter { (appType, info) -> info.apps[appType]?.accessToken in validTokens.await() }
                        .associate { it.key to it.value },
                    native = native.filter { (appType, info) -> info.apps[appType]?.identityId in validIdentities.await() }
                        .associate { it.key to it.value },
                )
            }
        }.also { validatedAccountsInMemoryCache.accounts = it }
}
