/*
 * Mappers for the actions that carry one value: each takes that value out of its response.
 */
package ru.torbetra.bdui.data.mapper.action

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Returns the string held inside the response's link wrapper, dropping the wrapper type.
 */
class InternalLinkActionMapper @Inject constructor() {
    fun map(action: ActionResponse.InternalLink): String = action.link.value
}

@ScreenScope
class ExternalLinkActionMapper @Inject constructor() {
    /**
     * Applies the same unwrapping as for internal links, here to an external link response.
     */
    fun map(action: ActionResponse.ExternalLink): String = action.link.value
}

@ScreenScope
class CopyToBufferActionMapper @Inject constructor() {
    /**
     * Copies the text and message into the domain action unchanged.
     */
    fun map(action: ActionResponse.CopyToBuffer): Action.CopyToBuffer =
        Action.CopyToBuffer(text = action.text, message = action.message)
}

@ScreenScope
class ScrollToElementActionMapper @Inject constructor() {
    /**
     * Returns only the response's UUID, unchanged.
     */
    fun map(action: ActionResponse.ScrollToElement): UUID = action.uuid
}

@ScreenScope
class UpdateSectionActionMapper @Inject constructor() {
    /**
     * Like the scroll mapper, passes the UUID through unchanged.
     */
    fun map(action: ActionResponse.UpdateSection): UUID = action.uuid
}

@ScreenScope
class SystemActionMapper @Inject constructor() {
    /**
     * The when is used as a value with no else branch, so it must name every response category. A
     * category added to the response type without a branch here stops the build.
     */
    fun map(action: ActionResponse.System): Action.System.Category = when (action.category) {
        ActionResponse.System.Category.PUSH -> Action.System.Category.PUSH
        ActionResponse.System.Category.LOCATION -> Action.System.Category.LOCATION
        ActionResponse.System.Category.CAMERA -> Action.System.Category.CAMERA
    }
}
