/*
 * Shared root type for the screen's UI events and command result events.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.event

sealed interface PersonalAccountEvent
