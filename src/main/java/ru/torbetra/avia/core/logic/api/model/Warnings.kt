package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

/** Warnings that a reply about an order carries */
class Warnings : Serializable {
    var topWarnings: List<WarningModel> = emptyList()
}
