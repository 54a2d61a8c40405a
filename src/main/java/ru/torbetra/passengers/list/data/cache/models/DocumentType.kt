/*
 * Passenger document kinds; the database stores each by name, so renaming a constant makes stored
 * rows read back as Empty, the value that also stands for no document.
 */
package ru.torbetra.passengers.list.data.cache.models

/**
 * Тип документа пассажира
 */
enum class DocumentType {
    RussianPassport,
    InternationalPassport,
    BirthCertificate,
    ForeignDocument,
    MilitaryCard,
    MilitaryOfficerId,
    SailorPassport,
    StatelessPersonIdentityCard,
    LostPassportCertificate,
    PrisonReleaseCertificate,
    RussianTemporaryIdentityCard,
    RefugeeCertificate,
    RefugeeIdentity,
    DriverLicense,
    Empty;

    companion object {
        /** Все типы, кроме пустого, в порядке объявления */
        fun nonEmptyValues(): List<DocumentType> = entries.filter { it != Empty }
    }
}
