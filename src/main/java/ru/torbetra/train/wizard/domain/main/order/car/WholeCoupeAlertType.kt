/*
 * Closed set of four stateless whole-coupe alert cases, carried by
 * CarSelectionState.WholeCoupeAlert, so matching on them can be exhaustive.
 */
package ru.torbetra.train.wizard.domain.main.order.car

sealed class WholeCoupeAlertType {

    object ChildrenInOrder : WholeCoupeAlertType()
    object MoreThanTwoWithPlace : WholeCoupeAlertType()
    object OnlyOneFullPrice : WholeCoupeAlertType()
    object MoreThanTwoInfantsInOrder : WholeCoupeAlertType()
}
