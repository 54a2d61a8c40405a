/*
 * The only check-in error, CommentTooLong, carries a maxLength value.
 */
package ru.torbetra.checkout.ui.feature.check_in.model

import kotlin.jvm.JvmInline

sealed interface CheckInError {
    @JvmInline value class CommentTooLong(val maxLength: Int) : CheckInError
}
