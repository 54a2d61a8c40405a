/*
 * Parcelable variants of the contact-code screen flow, so a variant can be passed in a Bundle or
 * kept in saved state. Each variant carries a SolutionScreenFlow that selects common or wallet
 * handling.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ContactCodeScreenFlow : Parcelable {

    /**
     * Every variant defaults this to COMMON except UpgradeSecurityLevel, which defaults to WALLET.
     */
    val solutionScreenFlow: SolutionScreenFlow

    @Parcelize
    data class Login(
        override val solutionScreenFlow: SolutionScreenFlow = SolutionScreenFlow.COMMON,
    ) : ContactCodeScreenFlow

    @Parcelize
    data class Registration(
        override val solutionScreenFlow: SolutionScreenFlow = SolutionScreenFlow.COMMON,
    ) : ContactCodeScreenFlow

    @Parcelize
    data class ForgottenPassword(
        override val solutionScreenFlow: SolutionScreenFlow = SolutionScreenFlow.COMMON,
    ) : ContactCodeScreenFlow

    @Parcelize
    data class ForeignContact(
        override val solutionScreenFlow: SolutionScreenFlow = SolutionScreenFlow.COMMON,
        val sessionId: String?,
    ) : ContactCodeScreenFlow

    @Parcelize
    data class UpgradeSecurityLevel(
        override val solutionScreenFlow: SolutionScreenFlow = SolutionScreenFlow.WALLET,
    ) : ContactCodeScreenFlow

    /**
     * Throws IllegalArgumentException with the concrete variant's class name as its message; the
     * Nothing return type lets a caller use it in any expression, such as a when branch.
     */
    fun fail(): Nothing = throw IllegalArgumentException(this::class.java.name)

}
