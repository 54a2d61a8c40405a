package ru.torbetra.app_stores_services_api.domain

/** Address that a tap on a push opens. */
data class PushAction(val url: String)
