/*
 * Maps a section's icon button to the domain, taking the light-theme icon.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.IconButtonResponse
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.atoms.ImageButton
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class IconButtonMapper @Inject constructor(
    private val actionMapper: ActionMapper,
) {

    /**
     * Only the light icon url is taken, so the dark theme shows the same image. A missing action
     * stays null; it is mapped only when present.
     */
    fun map(response: IconButtonResponse): ImageButton = ImageButton(
        uuidElement = response.uuidElement,
        imgUrl = response.icon.light,
        action = response.action?.let(actionMapper::map),
    )
}
