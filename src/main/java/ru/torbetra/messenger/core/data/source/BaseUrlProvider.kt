/*
 * Supplies the API and socket base URLs as plain strings.
 */
package ru.torbetra.messenger.core.data.source

interface BaseUrlProvider {

    fun getApiBaseUrl(): String

    fun getSocketBaseUrl(): String
}
