/*
 * A place in a section that the host fills with its own infoservice content.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

data class InfoserviceUiModel(
    val areaName: String,
    val areaUuid: UUID?,
    val uuidElement: UUID,
    override val uuid: UUID,
) : BlockUiModel
