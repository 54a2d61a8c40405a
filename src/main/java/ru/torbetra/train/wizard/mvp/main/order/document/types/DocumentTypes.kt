/*
 * Defines string identifiers for passenger document kinds, one compile-time constant per kind.
 * Each constant is inlined wherever it is used, so code that compares against these strings
 * depends on their exact values.
 */
package ru.torbetra.train.wizard.mvp.main.order.document.types

const val INNER_PASSPORT = "inner"

const val OUTER_PASSPORT = "outer"

const val REFUGEE_IDENTITY = "refugeeIdentity"

const val FOREIGN_DOCUMENT = "foreign"

const val STATELESS_PERSON_IDENTITY_CARD = "statelessPersonIdentityCard"

const val RUSSIAN_TEMPORARY_IDENTITY_CARD = "russianTemporaryIdentityCard"

const val PRISON_RELEASE_CERTIFICATE = "prisonReleaseCertificate"

const val REFUGEE_CERTIFICATE = "refugeeCertificate"

const val BIRTH_CERTIFICATE = "birth"

const val SAILOR_DOC = "sailor"

const val DOCUMENT_MILITARY_OFFICER = "militaryOfficer"

const val MILITARY_DOC = "military"

const val LOST_PASSPORT_CERTIFICATE = "lostPassportCertificate"

/**
 * The literal value "empty" is a kind of its own and is not an empty string.
 */
const val EMPTY = "empty"
