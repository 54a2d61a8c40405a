/*
 * Holds two constant string keys for the reviews API, visible within the module.
 */
package ru.torbetra.chat.core.data.api

internal object ReviewsApiConst {
    const val CLIENT_FORM_PARAM = "client_form"
    const val COMMENT_PARAM = "комментарий"
}
