/*
 * Builds a domain LoadArea action from an OpenArea response by wrapping the name in AreaName,
 * translating the target one-to-one and taking the product from the optional headers.
 */
package ru.torbetra.bdui.data.mapper.action

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class OpenAreaActionMapper @Inject constructor() {

    /**
     * productType is null whenever the response carries no headers.
     */
    fun map(action: ActionResponse.OpenArea): Action.LoadArea =
        Action.LoadArea(
            name = AreaName(action.name),
            target = target(action.target),
            product = action.headers?.product,
        )

    /**
     * The when has no else branch, so a new response target fails to compile instead of being
     * silently mapped.
     */
    private fun target(target: ActionResponse.OpenArea.Target): Action.LoadArea.Target =
        when (target) {
            ActionResponse.OpenArea.Target.SELF -> Action.LoadArea.Target.SELF
            ActionResponse.OpenArea.Target.BLANK -> Action.LoadArea.Target.BLANK
        }
}
