/*
 * Shows a bus route suggestion in the shared route row. The city name goes on top, and a location
 * line is built from region and country.
 */
package ru.torbetra.suggest.ui.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.suggest.databinding.ItemSuggestRouteMonoAppsBinding
import ru.torbetra.suggest.domain.SuggestedRoute

internal class BusRouteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: ItemSuggestRouteMonoAppsBinding = ItemSuggestRouteMonoAppsBinding.bind(itemView)

    fun bind(route: SuggestedRoute.Bus) {
        with(binding) {
            tvCity.text = route.cityName
            // Null or blank parts are dropped before joining. Region "R" with country "C" gives
            // "R, C", a blank region gives "C", and both missing gives an empty line.
            tvLocation.text = listOf(
                route.regionName,
                route.countryName
            ).filterNot { it.isNullOrBlank() }.joinToString(", ")
        }
    }
}
