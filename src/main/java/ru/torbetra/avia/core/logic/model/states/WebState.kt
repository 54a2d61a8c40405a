/*
 * Serializable closed set of web states; its only case is a titled URL.
 */
package ru.torbetra.avia.core.logic.model.states

import java.io.Serializable

sealed class WebState : Serializable {

    data class Url(
            val title: String,
            val url: String
    ) : WebState()
}
