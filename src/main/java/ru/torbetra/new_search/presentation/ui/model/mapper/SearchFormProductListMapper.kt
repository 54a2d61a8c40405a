/*
 * Builds the product tab list for the search form. A fixed rank per product type is computed once
 * per instance, and map sorts every enum entry by that rank, pairs each with an icon and label,
 * and marks the entry equal to the selected type.
 */
package ru.torbetra.new_search.presentation.ui.model.mapper

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons
import ru.torbetra.new_search.R
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.presentation.model.state.SearchFormViewState

@ScreenScope
class SearchFormProductListMapper @Inject constructor() {
    /**
     * The when is exhaustive over the enum, so a new product type will not compile until it gets a
     * rank; the ranks are distinct, so the sort order is fully defined.
     */
    private val productPriorities = NewSearchProductType.entries.associateWith { productType ->
        when (productType) {
            NewSearchProductType.ALL -> 0
            NewSearchProductType.HOTELS -> 1
            NewSearchProductType.AVIA -> 2
            NewSearchProductType.TRAIN -> 3
            NewSearchProductType.BUS -> 4
            NewSearchProductType.TOURS -> 5
        }
    }

    /**
     * Возвращает ui модели для списка продуктов.
     *
     * Продукты идут в порядке приоритетов из [productPriorities],
     * выбранный продукт помечается как выбранный.
     *
     * @return ui модели для списка продуктов
     */
    fun map(selectedProduct: NewSearchProductType): SearchFormViewState.Products {
        // Every entry has a rank in the map, so the comparator never sees null; the result is
        // always ALL, HOTELS, AVIA, TRAIN, BUS, TOURS, whatever the enum's declaration order.
        return NewSearchProductType.entries
            .sortedWith(compareBy(productPriorities::get))
            .map { productType ->
                val (icon, labelResource) = when (productType) {
                    NewSearchProductType.ALL -> Icons.bed_double_plain_train_bus to R.string.srch_product_all
                    NewSearchProductType.HOTELS -> Icons.bed_double to R.string.srch_product_hotels
                    NewSearchProductType.AVIA -> Icons.plane to R.string.srch_product_planes
                    NewSearchProductType.TRAIN -> Icons.train to R.string.srch_product_trains
                    NewSearchProductType.BUS -> Icons.bus to R.string.srch_product_bus
                    NewSearchProductType.TOURS -> Icons.island_palms to R.string.srch_product_tours
                }

                // Each enum entry appears once, so exactly one product is selected; the hotels
                // mapper passes HOTELS, for example.
                SearchFormViewState.Product(
                    icon = icon,
                    name = TextResource(labelResource),
                    isSelected = productType == selectedProduct,
                    domainProduct = productType
                )
            }
            .let { products -> SearchFormViewState.Products(products) }
    }
}
