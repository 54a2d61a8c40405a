/*
 * Outcome of loading an area: either the area itself, or only its name when it is empty or failed.
 */
package ru.torbetra.bdui.domain.models

public sealed interface AreaResult {
    public data class Data(val area: Area) : AreaResult

    @JvmInline
    public value class Empty(val areaName: AreaName) : AreaResult
    public data class Error(val areaName: AreaName) : AreaResult
}
