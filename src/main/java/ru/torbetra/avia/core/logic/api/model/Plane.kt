package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

/** The aircraft of a flight segment */
class Plane : Serializable {
    var id: String = ""
    var name: String = ""
}
