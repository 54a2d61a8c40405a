package ru.torbetra.core.data.api.corona

/**
 * Retrofit interface of the travel restrictions service; the wizards create it with their own
 * clients.
 */
interface CoronaApi
