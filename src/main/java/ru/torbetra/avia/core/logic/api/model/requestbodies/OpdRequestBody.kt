package ru.torbetra.avia.core.logic.api.model.requestbodies

/** Consent to the processing of personal data */
class OpdRequestBody(val isAgreed: Boolean)
