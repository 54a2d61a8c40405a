/*
 * A function interface, so a lambda can implement it, that returns email domain typos as a set
 * whose type guarantees it is non-empty, or null while no typos are loaded.
 */
package ru.torbetra.checkout.core.domain.provider

import ru.torbetra.foundation.models.collections.set.NonEmptySet

fun interface EmailDomainTyposProvider {
    operator fun invoke(): NonEmptySet<String>?
}
