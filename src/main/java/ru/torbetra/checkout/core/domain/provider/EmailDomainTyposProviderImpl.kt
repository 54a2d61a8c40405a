/*
 * Supplies email domain typos by passing every call straight to the injected SuggestCache, without
 * filtering or storing anything here.
 */
package ru.torbetra.checkout.core.domain.provider

import javax.inject.Inject

import ru.torbetra.checkout.core.data.cache.SuggestCache
import ru.torbetra.foundation.models.collections.set.NonEmptySet

class EmailDomainTyposProviderImpl @Inject constructor(
    private val suggestCache: SuggestCache,
) : EmailDomainTyposProvider {

    override fun invoke(): NonEmptySet<String>? {
        return suggestCache.emailDomainTypos
    }
}
