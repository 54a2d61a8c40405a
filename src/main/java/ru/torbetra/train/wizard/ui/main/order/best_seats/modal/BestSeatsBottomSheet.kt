/*
 * Shows one best-seats card in a bottom sheet: title, labels, price and extra info, plus a
 * scrollable car scheme when the card has car metadata. All state comes from the constructor
 * arguments, and binding is set in onCreateView before onViewCreated reads it. Continue runs the
 * caller's callback, logs the tap and dismisses. Seat taps on the scheme are logged too. Every
 * dismissal passes through onDismiss, which logs a close event. A sheet that the fragment manager
 * recreates (rotation, process restore) gets no card or callback, since they cannot be saved, so
 * it closes itself without logging.
 */
package ru.torbetra.train.wizard.ui.main.order.best_seats.modal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.design.core.WhiteNavBarBottomSheetDialogFragment
import ru.torbetra.design.core.util.UiUtils
import ru.torbetra.design.core.util.setOnClickListenerWithDebounce
import ru.torbetra.design.setVisible
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.databinding.BestSeatsBottomSheetBinding
import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics
import ru.torbetra.train.wizard.ui.main.order.best_seats.model.BestSeatsCardViewItem
import ru.torbetra.train.wizard.ui.main.order.common.CarImageLoaderHelper
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeView

class BestSeatsBottomSheet(
    private val data: BestSeatsCardViewItem? = null,
    private val selectedCardPosition: Int = 0,
    private val onProceed: () -> Unit = {},
    private val analytics: BestSeatsAnalytics = BestSeatsAnalytics()
) : WhiteNavBarBottomSheetDialogFragment() {

    private lateinit var binding: BestSeatsBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BestSeatsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = data ?: return dismiss()
        with(binding) {
            tvCarTypeSeatsCount.text = data.title
            ivClose.setOnClickListener { dismiss() }
            tvLabelsInfo.text = data.labelsInfo
            tvPriceTitle.text = data.price
            // Order matters: the callback runs first, then the tap is logged, and dismiss then
            // reaches onDismiss, so this path logs both a continue and a close event.
            btnProceed.setOnClickListenerWithDebounce {
                onProceed.invoke()
                analytics.trackContinueTap(data, PositionAnalyticsEventParam(selectedCardPosition))
                dismiss()
            }
            tvAdditionalInfo.text = data.additionalInfo

            data.carMetadata?.let { carMetadata ->
                val csv = CarSchemeView(requireContext(), carMetadata, object : CarSchemeView.OnSeatClickListener {
                    override fun onSeatClick(seatNumber: String) {
                        analytics.trackSeatOnSchemeClick(
                            PositionAnalyticsEventParam(selectedCardPosition),
                            data,
                            seatNumber
                        )
                    }
                })
                // The view reports its scheme size in dp, and the size is converted to pixels so
                // the child gets an exact size in the scroll view.
                val schemeWidth = UiUtils.dpToPx(requireContext(), csv.schemeWidth)
                val schemeHeight = UiUtils.dpToPx(requireContext(), csv.schemeHeight)
                binding.scrollViewScheme.setVisible(true)
                // Removing earlier children keeps a single scheme in the scroll view if this block
                // runs again on the same binding.
                binding.scrollViewScheme.removeAllViews()
                binding.scrollViewScheme.addView(csv, schemeWidth, schemeHeight)
                csv.setData(data.carNumber, data.seats, data.seats, null)
                CarImageLoaderHelper().setImage(csv, carMetadata.schemeData.pic)

                // Center the first selected seat in the visible part of the scheme
                binding.scrollViewScheme.post {
                    // Posting waits for layout, so the scroll view's width is known here. For
                    // example, a seat centre at 900 px, a width of 600 and padding of 16 give a
                    // scroll position of 616.
                    val paddingStart = resources.getDimensionPixelSize(R.dimen.default_padding)
                    val scrollPosition =
                        csv.firstLeftSelectedSeatCenterX - binding.scrollViewScheme.width / 2 + paddingStart
                    binding.scrollViewScheme.scrollTo(scrollPosition, 0)
                }
            } ?: run {
                // Without metadata there is nothing to draw, so the scroll view is hidden.
                binding.scrollViewScheme.setVisible(false)
            }
        }
    }

    /**
     * This runs for every way the sheet closes, including after the continue button; a recreated
     * sheet has no card to log.
     */
    override fun onDismiss(dialog: DialogInterface) {
        data?.let { analytics.trackCloseClick(PositionAnalyticsEventParam(selectedCardPosition), it) }
        super.onDismiss(dialog)
    }
}
