/*
 * Events the online registration screen emits to its coordinator; only back exists.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration

sealed interface AviaOnlineRegistrationScreenOutput {
    data object OnBack : AviaOnlineRegistrationScreenOutput
}
