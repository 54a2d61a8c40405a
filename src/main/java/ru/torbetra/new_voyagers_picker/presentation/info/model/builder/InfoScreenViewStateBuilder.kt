/*
 * Assembles the full info screen state for one product from three parts: top notes chosen by
 * product, an optional product switcher, and the bottom blocks from BottomInfoBlocksBuilder. The
 * same instance builds both the first state and every rebuild after a product click. It keeps no
 * per-call state, so only the injected config changes the output between screens.
 */
package ru.torbetra.new_voyagers_picker.presentation.info.model.builder

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.R
import ru.torbetra.new_voyagers_picker.presentation.info.model.Product
import ru.torbetra.new_voyagers_picker.presentation.info.model.state.InfoScreenViewState
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

@ScreenScope
internal class InfoScreenViewStateBuilder @Inject constructor(
    private val config: VoyagersPickerSolutionConfig,
    private val bottomInfoBlocksBuilder: BottomInfoBlocksBuilder,
) {

    /**
     * Sort keys for the switcher, where lower values sort first, giving HOTELS, AVIA, TRAIN, BUS.
     * A product missing from this map yields null, which sortedBy places first.
     */
    private val productPriorities: Map<Product, Int> = mapOf(
        Product.HOTELS to 0,
        Product.AVIA to 1,
        Product.TRAIN to 2,
        Product.BUS to 3,
    )

    fun build(product: Product): InfoScreenViewState = InfoScreenViewState(
        topInfo = buildTransportTopInfo(product),
        products = buildProduct(product),
        bottomInfo = bottomInfoBlocksBuilder.build(product)
    )

    /**
     * HOTELS gets one note line; every other product shares the same two lines.
     */
    private fun buildTransportTopInfo(product: Product): ImmutableList<TextUiModel> = when (product) {
        Product.HOTELS -> persistentListOf(
            TextResource(id = R.string.psng_addition_bed_info),
        )
        else -> persistentListOf(
            TextResource(id = R.string.psng_sales_for_kids),
            TextResource(id = R.string.psng_show_price_with_sale),
        )
    }

    private fun buildProduct(selectedProduct: Product): ImmutableList<InfoScreenViewState.ProductUiModel>? {
        // Only the All config shows a switcher; for a single-product config the field stays null.
        if (config !is VoyagersPickerSolutionConfig.All) return null
        // Every product appears in priority order. For example, with AVIA selected the result is
        // four clickable models, and only the second, AVIA, has isSelected set to true.
        return Product.entries.sortedBy {
            productPriorities[it]
        }.map { product ->
            InfoScreenViewState.ProductUiModel(
                name = when (product) {
                    Product.HOTELS ->
                        TextResource(id = R.string.psng_hotels)
                    Product.AVIA ->
                        TextResource(id = R.string.psng_planes)
                    Product.TRAIN ->
                        TextResource(id = R.string.psng_trains)
                    Product.BUS ->
                        TextResource(id = R.string.psng_bus)
                },
                isSelected = product == selectedProduct,
                hasHorizontalPadding = true,
                product = product
            )
        }.toPersistentList()
    }
}
