/*
 * Builds a RecyclerView adapter delegate that draws one best-seats card with view binding. It
 * inflates the card layout without attaching it to the parent. On each bind it fills the text
 * views from the item and wires two click targets to one callback. It then draws the car's seat
 * scheme with the shared scheme config.
 */
package ru.torbetra.train.wizard.ui.main.order.best_seats

import android.text.Html
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.train.wizard.DisplayableItem
import ru.torbetra.train.wizard.databinding.WizardTrainItemCarSelectionBestSeatsDataItemBinding
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeConfig
import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics.TapZone
import ru.torbetra.train.wizard.ui.main.order.best_seats.model.BestSeatsCardViewItem
import ru.torbetra.train.wizard.util.bindScheme

fun bestSeatsCardAdapterDelegate(
    bestSeatsCardClickListener: (BestSeatsCardViewItem, position: Int, tapZone: TapZone) -> Unit,
    schemeConfig: SchemeConfig
): AdapterDelegate<List<DisplayableItem>> = adapterDelegateViewBinding<
    BestSeatsCardViewItem,
    DisplayableItem,
    WizardTrainItemCarSelectionBestSeatsDataItemBinding
    >(
        { inflater, parent ->
            WizardTrainItemCarSelectionBestSeatsDataItemBinding.inflate(inflater, parent, false)
        },

        block = {
            bind {
                binding.tvCarTypeSeatsCount.text = item.title
                binding.tvPriceTitle.text = item.price
                binding.tvSeatsInfo.text = item.seatsInfo
                binding.tvPassengersCount.text = item.passengersCount
                // labelsInfo holds HTML markup, so it is parsed into styled text instead of being
                // shown raw; this overload of fromHtml needs API 24 or higher.
                binding.tvLabelsInfo.text = Html.fromHtml(item.labelsInfo, Html.FROM_HTML_MODE_LEGACY)
                binding.btnShowScheme.setOnClickListener {
                    // adapterPosition is read when the click happens, not at bind time, so it
                    // follows later moves and can be NO_POSITION (-1) if the card was removed.
                    bestSeatsCardClickListener.invoke(item, adapterPosition, TapZone.BUTTON)
                }
                // The whole card reports TapZone.CARD; the callback uses the tap zone to tell this
                // apart from a tap on the scheme button.
                binding.contRoot.setOnClickListener {
                    bestSeatsCardClickListener.invoke(item, adapterPosition, TapZone.CARD)
                }

                // Both boolean flags are fixed to false for every card; only the item's scheme
                // params and seats change from card to card.
                itemView.bindScheme(
                    item.schemeParams,
                    binding.contCarScheme,
                    binding.carSchemeLayout,
                    false,
                    false,
                    schemeConfig,
                    item.seats
                )
            }
        }
    )
