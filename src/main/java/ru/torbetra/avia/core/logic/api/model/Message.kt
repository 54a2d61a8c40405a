package ru.torbetra.avia.core.logic.api.model

/** A feedback message as the server stored it */
class Message(val id: String)
