/*
 * Fills the shared route row layout with an air-travel suggestion. The city name, country name and
 * city code go into the three text views.
 */
package ru.torbetra.suggest.ui.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.suggest.databinding.ItemSuggestRouteMonoAppsBinding
import ru.torbetra.suggest.domain.SuggestedRoute

internal class AviaRouteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is created once per holder, so bind only assigns text on each reuse.
     */
    private val binding: ItemSuggestRouteMonoAppsBinding = ItemSuggestRouteMonoAppsBinding.bind(itemView)

    fun bind(route: SuggestedRoute.Avia) {
        with(binding) {
            tvCity.text = route.cityName
            tvLocation.text = route.countryName
            tvIATA.text = route.cityCode
        }
    }
}
