/*
 * Wraps the string that configuration parameters pass as the client type.
 */
package ru.torbetra.messenger.integration.di

enum class MessengerClientType(val value: String) {
    MOBILE("ptt")
}
