package ru.torbetra.avia.core.logic.model.states

import java.io.Serializable

/** A screen of plain text: its title and its HTML content */
data class TextState(
    val title: String,
    val content: String,
) : Serializable
