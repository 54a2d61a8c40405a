/*
 * HTTP codes that the auth flows treat specially.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class NetworkErrorCode(val code: Int) {
    NOT_AUTHORIZED(401),
    UNAVAILABLE_FOR_LEGAL_REASONS(451),
}
