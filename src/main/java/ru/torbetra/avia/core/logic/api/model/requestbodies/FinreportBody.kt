package ru.torbetra.avia.core.logic.api.model.requestbodies

/** Asks for a passenger's financial report in a language */
class FinreportBody(
    val passengerId: String,
    val language: String,
)
