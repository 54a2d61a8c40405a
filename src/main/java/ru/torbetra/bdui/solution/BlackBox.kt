/*
 * Names a block whose content the host draws itself (an infoservice), by the area it belongs to
 * and the block's element id.
 */
package ru.torbetra.bdui.solution

import java.util.UUID

data class BlackBox(
    val areaName: String,
    val areaUuid: UUID?,
    val uuidElement: UUID,
)
