package ru.torbetra.avia.core.logic.api.model.requestbodies

/** Text of a feedback message */
class MessageBody(val text: String)
