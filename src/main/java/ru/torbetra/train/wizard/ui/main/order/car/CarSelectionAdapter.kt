/*
 * Shows the car-selection step as one scrolling list that mixes headings, car cards, trip info,
 * alerts, passengers, best-seat suggestions, an upsale banner and server-driven Compose rows. Each
 * CarListItem subtype maps to a view-type constant, which picks the holder to create and then how
 * to bind it. New lists come in through setData, which diffs them against the held copy and
 * reports passenger edits through a callback. Card rows also read the upper and lower filter flags
 * and a shared SchemeConfig, so call setSelectedFilterLevel before the rows that should reflect it
 * are bound.
 */
package ru.torbetra.train.wizard.ui.main.order.car

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.design.WarningView
import ru.torbetra.design.core.util.appendWhitespace
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.databinding.WizardTrainItemCarSelectionAlertsBinding
import ru.torbetra.train.wizard.databinding.WizardTrainItemCarSelectionCardBinding
import ru.torbetra.train.wizard.databinding.WizardTrainItemCarSelectionHeadingBinding
import ru.torbetra.train.wizard.domain.main.order.car.model.CarData
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeConfig
import ru.torbetra.train.wizard.ui.BookingUpsaleInfoView
import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics
import ru.torbetra.train.wizard.ui.main.order.best_seats.holders.BestSeatsDataViewHolder
import ru.torbetra.train.wizard.ui.main.order.best_seats.holders.BestSeatsErrorViewHolder
import ru.torbetra.train.wizard.ui.main.order.best_seats.holders.BestSeatsFilteredViewHolder
import ru.torbetra.train.wizard.ui.main.order.best_seats.holders.BestSeatsLoadingViewHolder
import ru.torbetra.train.wizard.ui.main.order.best_seats.model.BestSeatsCardViewItem
import ru.torbetra.train.wizard.ui.main.order.car.model.CarListItem
import ru.torbetra.train.wizard.util.CarSelectionDiffUtilCallback
import ru.torbetra.train.wizard.util.bindScheme

/**
 * Row clicks, retries and passenger changes all go back to the owner through the lambdas passed
 * here; the adapter keeps no other link to its screen.
 */
class CarSelectionAdapter(
    private val textUtils: TextUtils,
    private val onPassengersClicked: () -> Unit,
    private val onCardClicked: (CarData) -> Unit,
    private val onInfoClicked: (CarData) -> Unit,
    private val onPhotoClicked: (CarData) -> Unit,
    private val onReviewsClicked: (CarData) -> Unit,
    private val onCarrierClicked: (CarData) -> Unit,
    private val onBestSeatsCardClicked: (BestSeatsCardViewItem, Int, BestSeatsAnalytics.TapZone) -> Unit,
    private val onBestSeatsCardSelected: (BestSeatsCardViewItem, Int) -> Unit,
    private val onLoadBestSeatsAgain: () -> Unit,
    private val onPassengersChanged: () -> Unit,
    private val onBookingUpsaleViewClick: () -> Unit,
    private val schemeConfig: SchemeConfig,
    private val bduiProvider: CarSelectionBduiProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the current rows and is changed only by setData, so item positions always match what
     * the last diff dispatched.
     */
    private val data = mutableListOf<CarListItem>()
    /**
     * Filter flags passed to every card's scheme binding. They stay false until
     * setSelectedFilterLevel is called.
     */
    private var isTopLevelSelected: Boolean = false
    private var isBottomLevelSelected: Boolean = false

    /**
     * Every CarListItem subtype must map to a distinct constant here and have a matching branch in
     * onCreateViewHolder, or creation fails with IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is CarListItem.CardHeading -> ViewType.HEADING
        is CarListItem.Card -> ViewType.CARD
        is CarListItem.TripInfo -> ViewType.TRAIN_INFO
        is CarListItem.Alerts -> ViewType.ALERTS
        is CarListItem.Passengers -> ViewType.PASSENGERS
        is CarListItem.BestSeats.Data -> ViewType.BEST_SEATS_DATA
        is CarListItem.BestSeats.Error -> ViewType.BEST_SEATS_ERROR
        // Loading is matched by equality rather than by type, since it is referenced as a single
        // instance.
        CarListItem.BestSeats.Loading -> ViewType.BEST_SEATS_LOADING
        is CarListItem.BestSeats.Filtered -> ViewType.BEST_SEATS_FILTERED
        is CarListItem.BookingUpsaleInfo -> ViewType.BOOKING_UPSALE_INFO
        is CarListItem.Bdui -> ViewType.BDUI
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself and takes
        // the parent's layout params from this call.
        fun inflate(@LayoutRes layoutId: Int): View {
            return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }

        return when (viewType) {
            ViewType.HEADING -> CarHeadingViewHolder(inflate(R.layout.wizard_train_item_car_selection_heading))
            ViewType.CARD -> CardViewHolder(inflate(R.layout.wizard_train_item_car_selection_card))
            ViewType.TRAIN_INFO -> TripInfoViewHolder(inflate(R.layout.wizard_train_item_car_selection_train_info))
            ViewType.ALERTS -> AlertsViewHolder(inflate(R.layout.wizard_train_item_car_selection_alerts))
            ViewType.PASSENGERS -> PassengersViewHolder(inflate(R.layout.wizard_train_item_passengers))
            ViewType.BEST_SEATS_DATA -> BestSeatsDataViewHolder(
                inflate(R.layout.wizard_train_item_car_selection_best_seats_data)
            )
            ViewType.BEST_SEATS_ERROR -> BestSeatsErrorViewHolder(
                inflate(R.layout.wizard_train_item_car_selection_best_seats_error)
            )
            ViewType.BEST_SEATS_LOADING -> BestSeatsLoadingViewHolder(
                inflate(R.layout.wizard_train_item_car_selection_best_seats_loading)
            )
            ViewType.BEST_SEATS_FILTERED -> BestSeatsFilteredViewHolder(
                inflate(R.layout.wizard_train_item_car_selection_best_seats_filtered)
            )
            ViewType.BOOKING_UPSALE_INFO -> BookingUpsaleInfoViewHolder(
                inflate(R.layout.wizard_train_item_car_selection_booking_info)
            )
            // Server-driven rows get a ComposeView built in code instead of an inflated layout,
            // and the holder also receives the provider and the parent.
            ViewType.BDUI -> BduiViewHolder(
                ComposeView(parent.context),
                bduiProvider,
                parent
            )
            else -> throw IllegalArgumentException("Wrong view type for ${javaClass.simpleName}")
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType and onCreateViewHolder agreeing, so the holder for a
        // position always has the class this branch expects.
        when (val cell = data[position]) {
            is CarListItem.CardHeading -> (holder as CarHeadingViewHolder).bind(cell)
            is CarListItem.Card -> (holder as CardViewHolder).bind(
                carData = cell.car,
                onCardClicked = onCardClicked,
                onInfoClicked = onInfoClicked,
                onPhotoClicked = onPhotoClicked,
                onReviewsClicked = onReviewsClicked,
                onCarrierClicked = onCarrierClicked,
                textUtils = textUtils,
                isTopLevelSelected = isTopLevelSelected,
                isBottomLevelSelected = isBottomLevelSelected,
                schemeConfig = schemeConfig,
            )
            is CarListItem.TripInfo -> (holder as TripInfoViewHolder).bind(cell.info)
            is CarListItem.Alerts -> (holder as AlertsViewHolder).bind(cell)
            is CarListItem.Passengers -> (holder as PassengersViewHolder).bind(cell, onPassengersClicked)
            is CarListItem.BestSeats.Data -> (holder as BestSeatsDataViewHolder).bind(
                cell,
                onBestSeatsCardClicked,
                onBestSeatsCardSelected,
                schemeConfig,
            )
            is CarListItem.BestSeats.Error -> (holder as BestSeatsErrorViewHolder).bind(onLoadBestSeatsAgain)
            // Нечего биндить
            is CarListItem.BestSeats.Filtered, CarListItem.BestSeats.Loading -> Unit
            is CarListItem.BookingUpsaleInfo -> (holder as BookingUpsaleInfoViewHolder).bind(
                text = cell.text,
                onBookingUpsaleViewClick = onBookingUpsaleViewClick
            )
            is CarListItem.Bdui -> (holder as BduiViewHolder).bind(cell)
        }
    }

    /**
     * Order matters. The diff and the passenger check both read the old contents of data before it
     * is cleared, because the list is changed in place. Updates are dispatched only after the new
     * items are stored, so the adapter already returns the new rows when RecyclerView asks for
     * them.
     */
    fun setData(items: List<CarListItem>) {
        val callback = CarSelectionDiffUtilCallback(data, items)
        val diffResult = DiffUtil.calculateDiff(callback)
        checkForPassengersChanges(data, items)
        data.clear()
        data.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Only stores the flags and sends no notification. Rows already on screen keep their old
     * scheme highlight until they are bound again, for example by a later setData that changes
     * them.
     */
    fun setSelectedFilterLevel(
        isTopLevelSelected: Boolean,
        isBottomLevelSelected: Boolean
    ) {
        this.isTopLevelSelected = isTopLevelSelected
        this.isBottomLevelSelected = isBottomLevelSelected
    }

    /**
     * Best-seat data rows unregister their callbacks when they leave the window, so an off-screen
     * row does not keep reacting.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is BestSeatsDataViewHolder) {
            holder.unregisterCallbacks()
        }
    }

    /**
     * Compares only the first Passengers item of each list by equals. If the old list had two
     * passengers and the new one has three, the lambda fires. If either list has no Passengers
     * item, as on the very first setData when data is still empty, nothing fires.
     */
    private fun checkForPassengersChanges(
        oldItems: List<CarListItem>,
        newItems: List<CarListItem>
    ) {
        val newPassengersData = newItems.firstOrNull { it is CarListItem.Passengers }
        val oldPassengersData = oldItems.firstOrNull { it is CarListItem.Passengers }

        if (newPassengersData != null && oldPassengersData != null && newPassengersData != oldPassengersData) {
            onPassengersChanged()
        }
    }

    /**
     * Stable integer ids that RecyclerView uses to pool and reuse holders. Each value must be
     * unique within this adapter.
     */
    private object ViewType {
        const val HEADING = 0
        const val CARD = 1
        const val TRAIN_INFO = 2
        const val ALERTS = 3
        const val PASSENGERS = 4
        const val BEST_SEATS_DATA = 5
        const val BEST_SEATS_ERROR = 6
        const val BEST_SEATS_LOADING = 7
        const val BEST_SEATS_FILTERED = 8
        const val BOOKING_UPSALE_INFO = 9
        const val BDUI = 10
    }

    class CarHeadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = WizardTrainItemCarSelectionHeadingBinding.bind(itemView)

        /**
         * Passes carType straight to setText, so the heading shows whatever that field holds.
         */
        fun bind(cardHeading: CarListItem.CardHeading) {
            binding.txtHeading.setText(cardHeading.carType)
        }
    }

    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = WizardTrainItemCarSelectionCardBinding.bind(itemView)

        /**
         * Rebinds every view on the card each time, because the holder is reused for different
         * cars as the list scrolls.
         */
        fun bind(
            carData: CarData,
            onCardClicked: (CarData) -> Unit,
            onInfoClicked: (CarData) -> Unit,
            onPhotoClicked: (CarData) -> Unit,
            onReviewsClicked: (CarData) -> Unit,
            onCarrierClicked: (CarData) -> Unit,
            textUtils: TextUtils,
            isTopLevelSelected: Boolean,
            isBottomLevelSelected: Boolean,
            schemeConfig: SchemeConfig,
        ) {
            // The car number is converted to Int before formatting, so leading zeros in it are not
            // shown.
            binding.txtCarNumber.setText(
                itemView.context.resources.getString(R.string.car_selection_car_number, carData.number.toInt())
            )
            carData.carrier?.name?.let {
                binding.txtCarrierName.setText(it)
                binding.txtCarrierName.setOnClickListener { onCarrierClicked(carData) }
            } ?: run {
                binding.txtCarrierName.text = null
                binding.txtCarrierName.setOnClickListener(null)
            }
            // When the prices differ, each one is passed through appendWhitespace and the two are
            // joined with an en dash. For example, a min of 1200 and a max of 3400 gives "min –
            // max". When they are equal, only priceMax is shown, unchanged.
            val priceRange = if (carData.priceMin != carData.priceMax) {
                "${carData.priceMin.appendWhitespace()} – ${carData.priceMax.appendWhitespace()}"
            } else {
                carData.priceMax
            }
            binding.txtPriceRange.setText(priceRange)
            // The seat count is used both to pick the plural form and as the format argument, so 1
            // and 5 pick different word forms for the same resource.
            binding.txtAvailableSeats.text = itemView.context.resources
                .getQuantityString(
                    R.plurals.seat_count,
                    carData.availableAllSeats,
                    carData.availableAllSeats
                )

            // A count of zero or below hides the upper-seat line completely, rather than showing
            // zero.
            if (carData.availableTopSeats > 0) {
                binding.txtTopSeatsCount.isVisible = true
                binding.txtTopSeatsCount.text = itemView.context.resources.getString(
                    R.string.car_selection_available_top_seats,
                    carData.availableTopSeats
                )
            } else {
                binding.txtTopSeatsCount.isVisible = false
            }
            if (carData.availableBottomSeats > 0) {
                binding.txtBottomSeatsCount.isVisible = true
                binding.txtBottomSeatsCount.text = itemView.context.resources.getString(
                    R.string.car_selection_available_bottom_seats,
                    carData.availableBottomSeats
                )
            } else {
                binding.txtBottomSeatsCount.isVisible = false
            }
            // The wagon type text gets a capital first letter. If a service class is present it is
            // appended after a comma, so type "abc" with class "X" becomes "Abc, X", and without a
            // class it is just "Abc".
            val humanWagonType = textUtils.getHumanWagonType(carData.type).capitalize()
            val packageClassName = carData.serviceClass?.let { "$humanWagonType, $it" } ?: humanWagonType

            binding.txtPackageClassName.text = packageClassName

            // The info icon and its click target appear only when a description exists, whether it
            // is null or empty.
            if (!carData.description.isNullOrEmpty()) {
                binding.carServicesLayout.setOnClickListener { onInfoClicked(carData) }
                binding.imgCarInfo.isVisible = true
            } else {
                binding.imgCarInfo.isVisible = false
                binding.carServicesLayout.setOnClickListener(null)
                binding.carServicesLayout.isClickable = false
            }

            // A click on the card itself is reported separately from clicks on the info, photo,
            // review and carrier areas, which have their own listeners.
            binding.root.setOnClickListener { onCardClicked(carData) }

            if (carData.canShowPhotos) {
                binding.photoLayout.isVisible = true
                binding.photoLayout.setOnClickListener { onPhotoClicked(carData) }
            } else {
                binding.photoLayout.isVisible = false
            }

            if (carData.hasFeedback) {
                binding.reviewsLayout.isVisible = true
                binding.reviewsLayout.setOnClickListener { onReviewsClicked(carData) }
            } else {
                binding.reviewsLayout.isVisible = false
            }
            binding.iconMeal.isVisible = carData.withMeals
            binding.iconNotRefund.isVisible = carData.isNonRefundable
            binding.iconPet.isVisible = carData.withPet

            // The common scheme takes priority. The first-storey scheme is used only when there is
            // no common one.
            val schemeParams = carData.commonSchemeParams ?: carData.firstStoreySchemeParams
            itemView.bindScheme(
                schemeParams,
                binding.firstStoreyWrap,
                binding.firstStoreySchemeLayout,
                isTopLevelSelected,
                isBottomLevelSelected,
                schemeConfig,
            )
        }
    }

    class AlertsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = WizardTrainItemCarSelectionAlertsBinding.bind(itemView)

        /**
         * Clears earlier warnings first, because a reused holder would otherwise pile up views
         * from the previous bind.
         */
        fun bind(alerts: CarListItem.Alerts) {
            binding.serverWarnings.removeAllViews()
            // Each alert's alert text, header and variants are joined with <br> breaks. For
            // example, alert "A" with variants "v1" and "v2" builds "A<br>v1<br>v2<br>". Alerts
            // with no text produce an empty string and add no view.
            alerts.list.forEach { alert ->
                val stringBuilder = StringBuilder()
                alert.text?.alert?.let { stringBuilder.append("$it<br>") }
                alert.text?.header?.let { stringBuilder.append("$it<br>") }
                alert.text?.variants?.forEach {
                    stringBuilder.append("$it<br>")
                }
                val warning = stringBuilder.toString()
                if (warning.isNotEmpty()) {
                    // The HTML is parsed and then turned back into a plain string, so tags become
                    // line breaks and any styling spans are dropped.
                    val spannedWarning = Html.fromHtml(warning, Html.FROM_HTML_MODE_COMPACT).toString()
                    binding.serverWarnings.addView(
                        WarningView(itemView.context).apply {
                            setup(null, spannedWarning)
                        }
                    )
                }
            }
        }
    }

    class BookingUpsaleInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val vBookingUpsale: BookingUpsaleInfoView = itemView.findViewById(R.id.viewBookingUpsaleInfo)

        /**
         * Makes the info icon visible and replaces the click listener on every bind, so a reused
         * holder always calls the current lambda.
         */
        fun bind(text: String, onBookingUpsaleViewClick: () -> Unit) {
            vBookingUpsale.setInfoIconVisibility(true)
            vBookingUpsale.setText(text)
            vBookingUpsale.setOnClickListener {
                onBookingUpsaleViewClick()
            }
        }
    }
}
