/*
 * Binds a combined suggestion row: city, a region and country line, four product icons (train,
 * plane, bus, hotels) and an optional geo marker. bind chooses one icon rule. It hides all icons
 * when asked, shows only hotels for a hotel geo type, and otherwise shows one icon per present id
 * or hotel flag. Every branch goes through setProductsVisibility, so all four icons are set on
 * each bind, which keeps a reused row from showing an earlier item's icons.
 */
package ru.torbetra.suggest.ui.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.suggest.databinding.ItemSuggestRoutePttBinding
import ru.torbetra.suggest.domain.SuggestedRoute

internal class PttRouteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: ItemSuggestRoutePttBinding = ItemSuggestRoutePttBinding.bind(itemView)

    /**
     * @param isGeo - Флаг для показа иконки ivGeo
     * @param shouldHideProductIcons - Флаг для скрытия иконок продуктов на элементе списка
     */
    fun bind(route: SuggestedRoute.Ptt, isGeo: Boolean, shouldHideProductIcons: Boolean = false) {
        with(binding) {
            tvCity.text = route.cityName
            tvCountry.text = getCountryText(route)
            // Branch order sets priority: shouldHideProductIcons wins even for a hotel geo type.
            when {
                shouldHideProductIcons -> hideAllProductIcons()
                route.geoType == GEO_TYPE_HOTEL -> leaveHotelsOnly()
                else -> {
                    setProductsVisibility(
                        isTrainVisible = !route.railwayId.isNullOrBlank(),
                        isPlaneVisible = !route.aviaId.isNullOrBlank(),
                        isBusVisible = !route.busId.isNullOrBlank(),
                        isHotelsVisible = route.hasHotels == true
                    )
                }
            }
            // The marker is set on every bind, not only when isGeo is true, so a recycled row
            // drops a previous item's marker.
            val visibility = if (isGeo) View.VISIBLE else View.GONE
            ivGeo.visibility = visibility
        }
    }

    companion object {
        /**
         * Matched against geoType by exact, case-sensitive string equality.
         */
        private const val GEO_TYPE_HOTEL = "HOTEL"
    }

    /**
     * Unlike the bus and train rows, only null or empty parts are dropped. A region made of a
     * single space is kept, so with country "C" it gives " , C".
     */
    private fun getCountryText(route: SuggestedRoute.Ptt): String {
        return listOf(
            route.regionName.takeIf { !it.isNullOrEmpty() },
            route.countryName.takeIf { !it.isNullOrEmpty() }
        ).filterNotNull()
            .joinToString(", ")
    }

    private fun ItemSuggestRoutePttBinding.hideAllProductIcons() {
        setProductsVisibility(false, false, false, false)
    }

    private fun ItemSuggestRoutePttBinding.leaveHotelsOnly() {
        setProductsVisibility(false, false, false, true)
    }

    private fun ItemSuggestRoutePttBinding.setProductsVisibility(
        isTrainVisible: Boolean,
        isPlaneVisible: Boolean,
        isBusVisible: Boolean,
        isHotelsVisible: Boolean,
    ) {
        ivTrain.visibility = if (isTrainVisible) View.VISIBLE else View.GONE
        ivPlane.visibility = if (isPlaneVisible) View.VISIBLE else View.GONE
        ivBus.visibility = if (isBusVisible) View.VISIBLE else View.GONE
        ivHotels.visibility = if (isHotelsVisible) View.VISIBLE else View.GONE
    }
}
