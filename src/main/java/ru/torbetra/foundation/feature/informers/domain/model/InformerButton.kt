/*
 * Domain model of an informer button: an id, a style, a non-empty label, and one action from a
 * sealed set. The button and every action, popup included, implement java.io.Serializable, so the
 * whole button can be Java-serialized.
 */
package ru.torbetra.foundation.feature.informers.domain.model

import java.io.Serializable
import ru.torbetra.foundation.models.NonEmptyString

data class InformerButton(
    val id: String,
    val style: Style,
    val text: NonEmptyString,
    val action: Action,
) : Serializable {

    enum class Style { FILLED, OUTLINE }

    /**
     * Sealed, so any when over actions without else must cover all three kinds.
     */
    sealed interface Action : Serializable {

        data class OpenUrl(
            val url: NonEmptyString,
            val openingMethod: Method,
        ) : Action {
            /** Where the page opens: in the app's web view or in the browser */
            enum class Method { INSIDE_APP, OUTSIDE_APP }
        }

        data class OpenDeeplink(val deeplink: NonEmptyString) : Action

        data class OpenPopup(val popup: InformerPopup) : Action
    }
}
