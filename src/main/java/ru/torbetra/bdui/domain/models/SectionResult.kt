/*
 * Outcome of loading one section: the section itself, still loading elsewhere, empty or failed.
 */
package ru.torbetra.bdui.domain.models

public sealed interface SectionResult {
    public data class Data(val section: Section) : SectionResult
    public data object Loading : SectionResult
    public data object Empty : SectionResult
    public data object Error : SectionResult
}
