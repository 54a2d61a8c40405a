/*
 * Maps contact-code flow variants to ScreenFlow values and SolutionScreenFlow to the core
 * TutuIdFlowType; Java callers reach these functions through the class ContactCodeScreenFlowKt.
 */
@file:JvmName("ContactCodeScreenFlowKt")

package ru.torbetra.tutu_id_ui.presentation.model

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

/**
 * Exhaustive over the sealed interface, so a new variant needs a branch here. Only Registration
 * and ForeignContact read solutionScreenFlow; for example, ForeignContact with WALLET gives
 * TUTU_WALLET_ADD_PHONE.
 */
fun ContactCodeScreenFlow.toScreenFlow() = when (this) {
    is ContactCodeScreenFlow.Registration -> if (solutionScreenFlow.isWalletFlow()) {
        ScreenFlow.REGISTRATION_BY_PHONE_CODE
    } else {
        ScreenFlow.REGISTRATION_BY_CODE
    }

    is ContactCodeScreenFlow.Login -> ScreenFlow.LOGIN_BY_CODE

    is ContactCodeScreenFlow.ForgottenPassword -> ScreenFlow.FORGOTTEN_PASSWORD

    is ContactCodeScreenFlow.ForeignContact -> if (solutionScreenFlow.isWalletFlow()) {
        ScreenFlow.TUTU_WALLET_ADD_PHONE
    } else {
        ScreenFlow.FOREIGN_CONTACT
    }

    is ContactCodeScreenFlow.UpgradeSecurityLevel -> ScreenFlow.TUTU_WALLET_SECURITY_LEVEL

}

/**
 * A new SolutionScreenFlow constant stops this when from compiling until it is mapped.
 */
fun SolutionScreenFlow.toFlowType() = when (this) {
    SolutionScreenFlow.COMMON -> TutuIdFlowType.COMMON
    SolutionScreenFlow.WALLET -> TutuIdFlowType.WALLET
}

fun SolutionScreenFlow.isWalletFlow(): Boolean =
    this == SolutionScreenFlow.WALLET
