/*
 * Models the actions a screen element can trigger as a closed set, so a when over Action must
 * cover every case. Single-field cases are inline value classes, UpdateArea is a singleton, and
 * LoadArea leaves product null unless given.
 */
package ru.torbetra.bdui.domain.models

import java.util.UUID

sealed interface Action {
    @JvmInline value class ExternalLink(val link: String) : Action
    @JvmInline value class InternalLink(val link: String) : Action
    @JvmInline value class System(val category: Category) : Action {

        enum class Category {
            PUSH, CAMERA, LOCATION
        }
    }
    @JvmInline value class UpdateSection(val uuid: UUID) : Action
    object UpdateArea : Action
    data class LoadArea(val name: AreaName, val target: Target, val product: String? = null) : Action {

        enum class Target {
            SELF, BLANK
        }
    }
    @JvmInline value class ScrollToElement(val uuid: UUID) : Action
    data class CopyToBuffer(
        val text: String,
        val message: String,
    ) : Action
}
