/*
 * Sealed, so every input message type for the wallet flow is declared in this module.
 */
package ru.torbetra.wallet.solution

public sealed interface WalletSolutionInput
