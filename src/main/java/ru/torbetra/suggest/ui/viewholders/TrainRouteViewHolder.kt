/*
 * Shows a train station suggestion in the shared route row. The station name goes in the city
 * field, and a location line is built from region and country.
 */
package ru.torbetra.suggest.ui.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.suggest.databinding.ItemSuggestRouteMonoAppsBinding
import ru.torbetra.suggest.domain.SuggestedRoute

internal class TrainRouteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: ItemSuggestRouteMonoAppsBinding = ItemSuggestRouteMonoAppsBinding.bind(itemView)

    fun bind(route: SuggestedRoute.Train) {
        with(binding) {
            tvCity.text = route.stationName
            // Null or blank parts are skipped before joining. Region "R" with country "C" gives
            // "R, C", and if both are missing the line becomes an empty string.
            tvLocation.text = listOf(
                route.regionName,
                route.countryName
            ).filterNot { it.isNullOrBlank() }.joinToString(", ")
        }
    }
}
