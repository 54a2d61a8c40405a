package ru.torbetra.avia.core.logic.api.model.enums

/** Status of an avia API response; valueName is the code in JSON */
enum class ResponseStatus(val valueName: String) {
    SUCCESS("success"),
    ERROR("error"),
}
