/*
 * Document kinds with their analytics strings; BIRTH_CERTIFICATE is reported as birthcert.
 */
package ru.torbetra.analytics.api.event.param

enum class DocumentType(val analyticsValue: String) {
    PASSPORT("passport"),
    BIRTH_CERTIFICATE("birthcert"),
    INTERNATIONAL("international"),
    FOREIGN("foreign"),
    OTHER("other")
}
