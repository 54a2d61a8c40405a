/*
 * Socket.IO calls as flows and suspend functions.
 */
package ru.torbetra.chat.core.data.api

import kotlinx.coroutines.flow.Flow

interface SocketIoCoroutineAdapter {

    fun connect(): Flow<SocketConnectionStatus>

    /**
     * Emits the argument array of each arrival of the named event.
     */
    fun on(event: String): Flow<Array<Any?>>

    suspend fun acknowledge(event: String, json: String): Array<Any?>

    /**
     * Same as the two-argument acknowledge, but with a timeout the caller chooses, in
     * milliseconds.
     */
    suspend fun acknowledge(event: String, json: String, timeoutInMillis: Long): Array<Any?>

    fun emit(event: String, json: String)

    fun disconnect()
}
