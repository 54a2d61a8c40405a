/*
 * Starts the messenger connection and exposes its status changes as a flow.
 */
package ru.torbetra.messenger.core.domain.repo

import kotlinx.coroutines.flow.Flow

import ru.torbetra.messenger.core.domain.model.MessengerConnectionStatus

interface ConnectionManager {
    fun connect()
    fun subscribeToConnectionStatus(): Flow<MessengerConnectionStatus>
}
