package ru.torbetra.avia.core.logic.api.model.enums

/** Language of a document the avia API returns; valueName is the code in JSON */
enum class Language(val valueName: String) {
    RU("ru"),
    EN("en"),
}
