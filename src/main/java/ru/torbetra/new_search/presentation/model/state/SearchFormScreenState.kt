/*
 * Holds the search form screen as one immutable value: route points, travel dates, class, product
 * type, voyager rules, validation error, search id, and the tooltip and dialog flags. Being a data
 * class, it gets equality and copy(), so each change produces a new instance with only the named
 * fields replaced.
 */
package ru.torbetra.new_search.presentation.model.state

import ru.torbetra.core.domain.passenger.rules.AviaDefaultVoyagersValidationRules
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.model.TravelDate
import ru.torbetra.new_search.presentation.model.validator.ValidationError
import ru.torbetra.new_search.presentation.ui.SearchFormConfig

/**
 * With no arguments it starts with ALL products, one ADULT Voyager built with 21 under
 * AviaDefaultVoyagersValidationRules, both flags false and every other field null.
 */
data class SearchFormScreenState(
    val config: SearchFormConfig? = null,
    val voyagers: VoyagersValidationRules<*> = AviaDefaultVoyagersValidationRules(nonEmptyListOf(Voyager(PassengerType.ADULT, 21))),
    val selectedProductType: NewSearchProductType = NewSearchProductType.ALL,
    val geoPointFrom: NewSearchGeoPoint? = null,
    val geoPointTo: NewSearchGeoPoint? = null,
    val forwardTravelDate: TravelDate? = null,
    val backwardTravelDate: TravelDate? = null,
    val travelClass: TravelClass? = null,
    val validationError: ValidationError? = null,
    val isVisibleTooltip: Boolean = false,
    val searchId: SearchId? = null,
    val isDialogOpened: Boolean = false
)
