/*
 * Closed set of area placement kinds; because the interface is sealed, a `when` over these kinds
 * can be exhaustive without an else branch.
 */
package ru.torbetra.bdui.domain.models

public sealed interface BduiAreaPositionType {
    public data object Top : BduiAreaPositionType
    public data object Middle : BduiAreaPositionType
    public data object Bottom : BduiAreaPositionType
    public data object Full : BduiAreaPositionType
    public data object Custom : BduiAreaPositionType
    public data object Unknown : BduiAreaPositionType
}
