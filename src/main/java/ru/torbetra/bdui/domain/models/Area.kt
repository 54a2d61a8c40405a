/*
 * Describes one area as loaded: its id, name, ready sections, screen placement, background color
 * and where the content came from.
 */
package ru.torbetra.bdui.domain.models

import java.time.LocalDateTime
import java.util.UUID
import ru.torbetra.bdui.domain.models.atoms.HexColor

public data class Area internal constructor(
    val uuid: UUID,
    val name: String,
    val sections: List<SectionResult.Data>,
    val source: Source,
    val position: BduiAreaPosition,
    val backgroundColor: HexColor,
) {
    public sealed interface Source {
        public object Network : Source
        /**
         * A cached area also carries the time that cached copy was last updated.
         */
        public data class Cache(val lastUpdated: LocalDateTime) : Source
    }
}
