package ru.torbetra.core.data.api.user.passengers.deletion

/** Deletion of the saved passenger [id]. */
data class DeletePassengerRequest(val id: String)
