/*
 * Immutable record of one order document, typed by its DocumentType, with display name, file name
 * and URL.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

data class OrderDocument<out T : DocumentType>(
    val type: T,
    val name: String,
    val downloadedFileName: String,
    val url: String,
)
