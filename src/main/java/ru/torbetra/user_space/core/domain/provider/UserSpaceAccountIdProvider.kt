/*
 * Supplies the account id as a string; provide may throw InterruptedException to callers.
 */
package ru.torbetra.user_space.core.domain.provider

fun interface UserSpaceAccountIdProvider {
    @Throws(InterruptedException::class)
    fun provide(): String
}
