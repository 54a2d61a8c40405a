/*
 * Holds the passenger counter state for each passenger type, along with informer messages, and
 * builds each counter's title and description text. The counter values and the enabled flags of
 * the increment and decrement buttons sit in separate maps keyed by the same type. The two age
 * limits are only used as format arguments for those texts.
 */
package ru.torbetra.train.seats.presentation.carselection.state

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.train.seats.R

data class PassengersUiState(
    val counterValuesMap: ImmutableMap<PassengerType, Int>,
    val incButtonsEnabledMap: ImmutableMap<PassengerType, Boolean>,
    val decButtonsEnabledMap: ImmutableMap<PassengerType, Boolean>,
    val maxPassengersCount: Int,
    val informers: ImmutableSet<Informer>,
    val childMaxAge: Int,
    val infantMaxAge: Int
) {

    /**
     * Each informer fixes its text resource and style in its constructor, so a subclass only
     * supplies the number that fills the string. Because the subclasses are data classes, equal
     * informers count once in the set.
     */
    sealed class Informer(val text: TextUiModel, val style: Style) {

        enum class Style { WARNING, INFO }

        data class ChildrenAlone(val maxAge: Int) :
            Informer(
                text = TextResource(R.string.cs_passenger_child_alone_warning, maxAge),
                style = Style.WARNING
            )

        data class InfantWithoutTicket(val maxAge: Int) :
            Informer(
                text = TextResource(R.string.cs_passenger_no_infant_ticket, maxAge),
                style = Style.INFO
            )

        /**
         * This is WARNING, like ChildrenAlone; InfantWithoutTicket is the only INFO informer.
         */
        data class InfantCountEqualAdultCount(val childAge: Int) :
            Informer(
                text = TextResource(R.string.cs_infant_count_equal_adult_count, childAge),
                style = Style.WARNING
            )
    }

    /**
     * The when has no else branch, so adding a passenger type forces a new branch here. The child
     * title takes childMaxAge and the infant title takes infantMaxAge.
     */
    fun counterTitle(type: PassengerType): TextUiModel = when (type) {
        PassengerType.ADULT -> TextResource(R.string.cs_passengers_adults_title)
        PassengerType.CHILD -> TextResource(R.string.cs_passengers_children_title, childMaxAge)
        PassengerType.INFANT -> TextResource(R.string.cs_passengers_babies_title, infantMaxAge)
    }

    /**
     * Here the age argument moves to the adult description, which takes childMaxAge, while the
     * child and infant descriptions take no arguments.
     */
    fun counterDescription(type: PassengerType): TextUiModel = when (type) {
        PassengerType.ADULT -> TextResource(R.string.cs_passengers_adults_desc, childMaxAge)
        PassengerType.CHILD -> TextResource(R.string.cs_passengers_children_desc)
        PassengerType.INFANT -> TextResource(R.string.cs_passengers_babies_desc)
    }
}
