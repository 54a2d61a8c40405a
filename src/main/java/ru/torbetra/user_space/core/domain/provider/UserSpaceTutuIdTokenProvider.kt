/*
 * Supplies the TutuId token string on demand through a single provide call.
 */
package ru.torbetra.user_space.core.domain.provider

fun interface UserSpaceTutuIdTokenProvider {

    fun provide() : String
}
