/*
 * Binds the auth screen's input and output event types to the generic IO type.
 */
package ru.torbetra.wallet.solution.ui.auth.view.external

import ru.torbetra.wallet.solution.utils.ComposableSolution

class AuthScreenProviderIO :
    ComposableSolution.IO<AuthScreenProviderInput, AuthScreenProviderOutput>()
