package ru.torbetra.core.data.api.user.passengers

/** Request of the saved passengers, optionally limited to [ids]. */
data class PassengerDataRequest(val ids: List<String>)
