/*
 * Inputs that the wallet solution sends into the Initial screen. The screen takes none yet.
 */
package ru.torbetra.wallet.solution.ui.initial.intent

sealed interface InitialScreenInput
