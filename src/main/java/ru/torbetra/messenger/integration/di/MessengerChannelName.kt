/*
 * Maps each messenger channel to the lowercase string used as its name.
 */
package ru.torbetra.messenger.integration.di

enum class MessengerChannelName(val value: String) {
    PTT("ptt"),
    AVIA("avia"),
    BUS("bus")
}
