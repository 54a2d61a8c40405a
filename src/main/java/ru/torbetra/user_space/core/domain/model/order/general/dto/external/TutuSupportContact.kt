/*
 * Models support contact channels as a closed set, so a `when` over them can cover every case
 * without an else branch.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

import kotlin.jvm.JvmInline

sealed interface TutuSupportContact {

    data class Phone(
        val value: String,
        val labelLocalized: String?,
        val valueFormatted: String?
    ) : TutuSupportContact

    data class Email(
        val value: String,
        val labelLocalized: String?
    ) : TutuSupportContact

    /**
     * Messenger channels are inline value classes that hold only a link and carry no label.
     */
    @JvmInline
    value class Telegram(val link: String) : TutuSupportContact

    @JvmInline
    value class Viber(val link: String) : TutuSupportContact

    @JvmInline
    value class Vk(val link: String) : TutuSupportContact
}
