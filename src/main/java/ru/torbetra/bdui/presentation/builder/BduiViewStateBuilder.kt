/*
 * Turns a domain Area into the view state the screen renders, or builds a fixed error state when
 * there is no content to show. Content sections go one by one through SectionMapper together with
 * the area's UUID, so each mapped section carries its parent area.
 */
package ru.torbetra.bdui.presentation.builder

import javax.inject.Inject

import ru.torbetra.bdui.R
import ru.torbetra.bdui.domain.models.Area
import ru.torbetra.bdui.presentation.mapper.SectionMapper
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.ErrorUiModel
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import java.util.UUID

@ScreenScope
internal class BduiViewStateBuilder @Inject constructor(
    private val sectionMapper: SectionMapper,
) {

    /**
     * Sections keep their source order and end up in an immutable list. An area with no sections
     * still gives Content with an empty list, not an error. The background colour value is wrapped
     * in PlainColor as is.
     */
    fun buildContent(area: Area): AreaViewState = AreaViewState.Content(
        areaUuid = area.uuid,
        areaName = area.name,
        sections = area.sections.mapTo(immutableListBuilder()) { sectionMapper.map(it, area.uuid) }.build(),
        backgroundColor = PlainColor(area.backgroundColor.value),
    )

    /**
     * Each call draws a new random UUID, so two error states differ by id. The title, subtitle,
     * button and icon all come from fixed resources.
     */
    fun buildError(): AreaViewState = AreaViewState.Error(
        error = ErrorUiModel(
            UUID.randomUUID(),
            StatusBlockUiModel(
                StatusBlockUiModel.Text(TextResource(R.string.bdui_info_error_title)),
                StatusBlockUiModel.Text(TextResource(R.string.bdui_info_error_subtitle)),
                StatusBlockUiModel.Button.Default(TextResource(R.string.bdui_update)),
                StatusBlockUiModel.Icon.DrawableResource(R.drawable.bdui_ic_caution)
            )
        )
    )
}
