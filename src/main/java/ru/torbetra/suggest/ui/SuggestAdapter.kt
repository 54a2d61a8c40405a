/*
 * A RecyclerView adapter that shows a mixed list of suggest items: routes of four transport kinds,
 * plus geo stub, geo loading and from-anywhere rows. getItemViewType maps each item to a ViewType
 * constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder binds route rows
 * and sets up the click callback. The adapter owns the list, which changes only through setItems,
 * clearItems and replaceItem, each followed by its notify call.
 */
package ru.torbetra.suggest.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.suggest.R
import ru.torbetra.suggest.domain.SuggestedRoute
import ru.torbetra.suggest.presentation.SuggestItem
import ru.torbetra.suggest.ui.viewholders.AviaRouteViewHolder
import ru.torbetra.suggest.ui.viewholders.BusRouteViewHolder
import ru.torbetra.suggest.ui.viewholders.FromAnywhereViewHolder
import ru.torbetra.suggest.ui.viewholders.GeoLoadingViewHolder
import ru.torbetra.suggest.ui.viewholders.GeoStubViewHolder
import ru.torbetra.suggest.ui.viewholders.PttRouteViewHolder
import ru.torbetra.suggest.ui.viewholders.TrainRouteViewHolder

/**
 * The listener receives the clicked item, the number of route items in the list, and the item's
 * index among those routes.
 */
@Suppress("NotifyDataSetChanged")
internal class SuggestAdapter(private val listener: (SuggestItem, Int, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<SuggestItem>()

    /**
     * Neither when has an else, so a new item or route kind will not compile until it is given a
     * view type here.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is SuggestItem.Route -> when (item.suggestedRoute) {
            is SuggestedRoute.Ptt -> ViewType.PttRoute
            is SuggestedRoute.Train -> ViewType.TrainRoute
            is SuggestedRoute.Avia -> ViewType.AviaRoute
            is SuggestedRoute.Bus -> ViewType.BusRoute
        }
        SuggestItem.GeoStub -> ViewType.GeoStub
        SuggestItem.GeoLoading -> ViewType.GeoLoading
        SuggestItem.FromAnywhere -> ViewType.FromAnywhere
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ViewType.GeoStub -> GeoStubViewHolder(parent.inflate(R.layout.item_suggest_geo_stub))
        ViewType.GeoLoading -> GeoLoadingViewHolder(parent.inflate(R.layout.item_suggest_geo_loading))
        ViewType.PttRoute -> PttRouteViewHolder(parent.inflate(R.layout.item_suggest_route_ptt))
        // Train, Avia and Bus rows share one layout but get separate holders.
        ViewType.TrainRoute -> TrainRouteViewHolder(parent.inflate(R.layout.item_suggest_route_mono_apps))
        ViewType.AviaRoute -> AviaRouteViewHolder(parent.inflate(R.layout.item_suggest_route_mono_apps))
        ViewType.BusRoute -> BusRouteViewHolder(parent.inflate(R.layout.item_suggest_route_mono_apps))
        ViewType.FromAnywhere -> FromAnywhereViewHolder(parent.inflate(R.layout.item_suggest_from_anywhere))
        else -> throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The listener is set again on every bind because holders are recycled. Both counts are
        // computed at click time, so with [GeoStub, RouteA, RouteB] a click on RouteB gives
        // (RouteB, 2, 1).
        holder.itemView.setOnClickListener {
            listener.invoke(item, items.filterIsInstance<SuggestItem.Route>().size, getClickedItemPosition(item))
        }

        // The casts rely on getItemViewType pairing each holder type with its route subtype. Geo
        // and from-anywhere holders bind nothing here.
        when (holder) {
            is PttRouteViewHolder -> {
                item as SuggestItem.Route
                holder.bind(item.suggestedRoute as SuggestedRoute.Ptt, item.isGeo)
            }
            is TrainRouteViewHolder -> holder.bind((item as SuggestItem.Route).suggestedRoute as SuggestedRoute.Train)
            is AviaRouteViewHolder -> holder.bind((item as SuggestItem.Route).suggestedRoute as SuggestedRoute.Avia)
            is BusRouteViewHolder -> holder.bind((item as SuggestItem.Route).suggestedRoute as SuggestedRoute.Bus)
        }

    }

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<SuggestItem>) {
        items.clear()
        items.addAll(newItems)
        // Every row is redrawn, because no diff against the old list is made.
        notifyDataSetChanged()
    }

    fun clearItems() {
        // The size is read before clearing so that the removed range covers all old rows.
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun replaceItem(position: Int, item: SuggestItem, isNeedReplace: (SuggestItem) -> Boolean) {
        val itemAtPos = items.getOrNull(position)
        // If the position is out of range, or the predicate rejects the current item, nothing
        // changes.
        itemAtPos?.takeIf(isNeedReplace)?.let {
            items[position] = item
            notifyItemChanged(position)
        }
    }

    // Position among route items only
    private fun getClickedItemPosition(item: SuggestItem) = items.filterIsInstance<SuggestItem.Route>().indexOf(item)

    private fun ViewGroup.inflate(@LayoutRes layoutId: Int) = LayoutInflater.from(context).inflate(layoutId, this, false)

    /**
     * The values only need to be distinct. getItemViewType returns them and onCreateViewHolder
     * matches on them.
     */
    private object ViewType {
        const val GeoStub = 0
        const val GeoLoading = 1
        const val PttRoute = 2
        const val TrainRoute = 3
        const val AviaRoute = 4
        const val BusRoute = 5
        const val FromAnywhere = 6
    }
}
