/*
 * Shows the flight details screen as a RecyclerView list of FlightDetailsModel rows, with one view
 * holder type per model kind. getItemViewType turns each model into a ViewType code.
 * onCreateViewHolder builds the matching holder, either from an inflated layout or around a
 * ComposeView. onBindViewHolder casts the holder and the model back using the same mapping.
 * setData replaces the whole list, setUpdating flips the updating flag on footer rows in place,
 * and both rebind every row. The constructor callbacks are passed to the holders, so clicks inside
 * rows reach the caller without the adapter handling them.
 */
package ru.torbetra.avia.wizard.screens.details

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.avia.core.R
import ru.torbetra.avia.core.logic.model.TicketDetailFlightSegment
import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel
import ru.torbetra.avia.core.ui.viewholders.WarningViewHolder
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state.DetailsTariffState
import ru.torbetra.avia.wizard.screens.details.viewholders.BookingInfoViewHolder
import ru.torbetra.avia.wizard.screens.details.viewholders.FooterViewHolder
import ru.torbetra.avia.wizard.screens.details.viewholders.HeaderViewHolder
import ru.torbetra.avia.wizard.screens.details.viewholders.InformerViewHolder
import ru.torbetra.avia.wizard.screens.details.viewholders.SegmentInfoViewHolder
import ru.torbetra.avia.wizard.screens.details.viewholders.TariffCardsViewHolder
import ru.torbetra.avia.wizard.screens.details.viewholders.TitleViewHolder
import ru.torbetra.avia.wizard.screens.details.viewholders.TransferViewHolder
import ru.torbetra.avia.wizard.screens.details.viewholders.getListener
import ru.torbetra.avia.wizard.screens.details.viewholders.isEditable
import ru.torbetra.avia.wizard.ui.BookingInfoTextFormatter
import ru.torbetra.avia.wizard.ui.inflate
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class DetailsAdapter(
    private val fragment: Fragment,
    private val showWarningListener: (warningText: String, header: String) -> Unit,
    private val showCarriersListener: (baggage: String) -> Unit,
    private val editPassengers: Pair<Boolean, () -> Unit>,
    private val bookingInfoTextFormatter: BookingInfoTextFormatter,
    private val onTariffSelected: (Int) -> Unit,
    private val onAdditionalInfoClicked: (String) -> Unit,
    private val informerUiApi: InformersFeature.UiApi,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type codes are shared by getItemViewType and onCreateViewHolder; the two only
     * need them to be distinct.
     */
    private companion object ViewType {
        private const val Warning = 0
        private const val BookingInfo = 1
        private const val Header = 2
        private const val SegmentInfo = 3
        private const val Transfer = 4
        private const val Footer = 5
        private const val TariffCards = 6
        private const val Informers = 7
        private const val Title = 8
    }

    /**
     * The adapter owns this list, and RecyclerView positions index straight into it, so it should
     * only change together with a notify call.
     */
    private val data = mutableListOf<FlightDetailsModel>()

    /**
     * Any model not matched above, Footer included, gets the Footer code, so an unlisted subtype
     * also receives a FooterViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is FlightDetailsModel.Informers -> Informers
            is FlightDetailsModel.Title -> Title
            is FlightDetailsModel.Warning -> Warning
            is FlightDetailsModel.BookingInfo -> BookingInfo
            is FlightDetailsModel.Header -> Header
            is FlightDetailsModel.SegmentInfo -> SegmentInfo
            is FlightDetailsModel.Transfer -> Transfer
            is FlightDetailsModel.TariffCards -> TariffCards
            else -> Footer
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Warning -> WarningViewHolder(
                parent.inflate(R.layout.item_warning),
            )
            BookingInfo -> BookingInfoViewHolder(
                parent.inflate(ru.torbetra.avia.wizard.R.layout.item_waterfall_booking_info),
                bookingInfoTextFormatter,
            )
            Header -> HeaderViewHolder(
                parent.inflate(ru.torbetra.avia.wizard.R.layout.item_waterfall_header),
            )
            SegmentInfo -> SegmentInfoViewHolder(
                parent.inflate(ru.torbetra.avia.wizard.R.layout.item_waterfall_segment),
            )
            Transfer -> TransferViewHolder(
                parent.inflate(ru.torbetra.avia.wizard.R.layout.item_waterfall_transfer),
            )
            TariffCards -> {
                val composeView = ComposeView(parent.context)
                // The composition is kept until the view tree's lifecycle is destroyed instead of
                // being disposed when a row scrolls off and detaches, so recycled rows reuse it.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                TariffCardsViewHolder(
                    composeView,
                    onTariffSelected,
                    onAdditionalInfoClicked,
                )
            }
            // Informer rows send analytics with source "avia" and page "avia_details". They take
            // their view models from the fragment's store, so those view models are scoped to the
            // fragment rather than to the row.
            Informers -> {
                val composeView = ComposeView(parent.context)
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                InformerViewHolder(
                    composeView = composeView,
                    uiApi = informerUiApi,
                    informerAnalyticsParams = InformerExtraAnalyticParams(
                        product = "avia".nonEmpty,
                        map = mapOf(
                            "page" to AnalyticsParam.String("avia_details"),
                        )
                    ),
                    viewModelStoreOwner = fragment
                )
            }
            Title -> {
                val composeView = ComposeView(parent.context)
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                TitleViewHolder(
                    composeView = composeView
                )
            }
            else -> FooterViewHolder(
                parent = parent,
                isEditable = editPassengers.isEditable(),
            )
        }
    }

    /**
     * Binds by model type, casting the holder to the class onCreateViewHolder made for that type.
     * SegmentInfo models are also cast to TicketDetailFlightSegment, and tariff payloads to
     * DetailsTariffState; any mismatch throws ClassCastException. Footers bind through a static
     * FooterViewHolder.bind that takes the raw holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val model = data[position]) {
            is FlightDetailsModel.Informers -> (holder as InformerViewHolder).bind(model)
            is FlightDetailsModel.Title -> (holder as TitleViewHolder).bind()
            is FlightDetailsModel.Warning -> (holder as WarningViewHolder).bind(model, showWarningListener)
            is FlightDetailsModel.BookingInfo -> (holder as BookingInfoViewHolder).bind(model)
            is FlightDetailsModel.Header -> (holder as HeaderViewHolder).bind(model, showCarriersListener)
            is FlightDetailsModel.SegmentInfo -> (holder as SegmentInfoViewHolder).bind(model as TicketDetailFlightSegment)
            is FlightDetailsModel.Transfer -> (holder as TransferViewHolder).bind(model)
            is FlightDetailsModel.TariffCards -> {
                (holder as TariffCardsViewHolder).bind(model.item as DetailsTariffState)
            }
            is FlightDetailsModel.Footer -> FooterViewHolder.bind(holder, model, editPassengers.getListener())
            is FlightDetailsModel.Tariff -> Unit
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Clears the owned list and refills it from the given one, so later changes to the caller's
     * list don't reach the adapter, then rebinds every row. An empty list shows nothing.
     */
    fun setData(data: List<FlightDetailsModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Mutates isUpdating on the footer model objects themselves, which are the same instances
     * passed to setData, then rebinds all rows. For example, with one footer among five rows, only
     * that footer's flag changes but all five rows rebind.
     */
    fun setUpdating(isUpdating: Boolean) {
        data.filterIsInstance<FlightDetailsModel.Footer>()
            .forEach { it.isUpdating = isUpdating }
        notifyDataSetChanged()
    }

}
