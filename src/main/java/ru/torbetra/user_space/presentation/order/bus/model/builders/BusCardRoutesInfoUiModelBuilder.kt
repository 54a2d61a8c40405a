/*
 * Turns the non-empty list of route parts on a bus card into a single text for display. Each part
 * is shown by its number and carrier name, by whichever of the two is present, or by a generic
 * title resource when neither is. Parts are joined by the arrow model. If no part has a name or a
 * number at all, the whole list collapses into one first-item title. The class keeps no state, so
 * each call depends only on its argument.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusCard
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.ui.R

@ScreenScope
class BusCardRoutesInfoUiModelBuilder @Inject constructor() {

    fun build(
        routes: NonEmptyList<BusCard.RoutePartInfo>
    ): TextUiModel {
        // Если хоть один оператор заполнен - формируем строку для отображения оперторов.
        val hasFilledCarrierInfo = routes.any { carrierInfo ->
            carrierInfo.name != null || carrierInfo.number != null
        }
        // A single filled part is enough to take this branch, and then every part produces an
        // element. For example, part 0 with number "101" and name "X" and an empty part 1 give
        // "101", dot, "X", arrow, item title.
        return if (hasFilledCarrierInfo) {
            val list = mutableListOf<TextUiModel>()

            routes.forEachIndexed { index, routePartInfo ->
                val busName = routePartInfo.name?.value
                val busNumber = routePartInfo.number?.value

                // Между элементами маршрута добавляется стрелка.
                if (index != 0) {
                    // The arrow goes before every part except the first, so n parts always yield n
                    // - 1 arrows.
                    list.add(UserSpaceDefaultTextModels.arrowWithNonBreakingSpace)
                }

                when {
                    // Если оператор указан с номером, то формируем строку формата "Номер · Оператор"
                    busName != null && busNumber != null -> {
                        list.addAll(
                            listOf(
                                PlainText(busNumber),
                                UserSpaceDefaultTextModels.dotWithNonBreakingSpaces,
                                PlainText(busName)
                            )
                        )
                    }
                    // Если указан только номер, то он используется как текстовое представление.
                    busNumber != null -> list.add(PlainText(busNumber))
                    // Если указан только оператор, то он используется как текстовое представление.
                    busName != null -> list.add(PlainText(busName))
                    else -> {
                        // This branch is reached only when some other part is filled. An empty
                        // first part gets the first-item title; empty later parts get the generic
                        // item title.
                        if (index == 0) {
                            list.add(
                                TextResource(
                                    R.string.ussn_bus_card_routes_bus_first_item_title
                                )
                            )
                        } else {
                            list.add(
                                TextResource(
                                    R.string.ussn_bus_card_routes_bus_item_title
                                )
                            )
                        }
                    }
                }
            }

            // The collected elements are passed in order as the composite's parts, and the spread
            // copies the list into an array.
            CompositeText(*list.toTypedArray())
        } else {
            // When every part is empty, the result is one title however many parts there are.
            // Three empty parts give one title, not three titles joined by arrows.
            TextResource(R.string.ussn_bus_card_routes_bus_first_item_title)
        }
    }
}
