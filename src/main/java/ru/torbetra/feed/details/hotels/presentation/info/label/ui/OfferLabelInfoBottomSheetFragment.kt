/*
 * The offer label info sheet: the label's title over its paragraphs, or the text about the partner
 * whose offers carry the label, as a list of paragraphs. Closing the sheet is reported with the
 * screen that opened it and the label's id.
 */
package ru.torbetra.feed.details.hotels.presentation.info.label.ui

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.torbetra.feed.details.hotels.presentation.info.label.DaggerOfferLabelInfoScreenComponent
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenArg
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.info.label.ui.adapter.delegates.offerLabelInfoParagraphItemDelegate
import ru.torbetra.feed.details.hotels.presentation.info.label.ui.model.OfferLabelInfoParagraphUiModel
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource

/**
 * The fragment has no no-argument constructor, so it needs a FragmentFactory that passes the
 * dependencies every time the system recreates it.
 */
class OfferLabelInfoBottomSheetFragment(
    private val dependencies: OfferLabelInfoScreenDependencies,
) : BaseBottomSheetDialogFragment() {

    /**
     * Read once from the fragment's arguments, on first use. createArgs must have put the arg
     * under ARG, or requireArguments or the !! throws.
     */
    private val arg: OfferLabelInfoScreenArg by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        // The typed getParcelable overload exists from API 33; older versions use the deprecated
        // untyped one.
        if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(ARG, OfferLabelInfoScreenArg::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<OfferLabelInfoScreenArg>(ARG)
        }!!
    }

    /**
     * Built on first use from the arg and the dependencies. In this class that first use is
     * onDismiss, so the component and its scoped analytics coroutine scope come into being only
     * when the sheet closes.
     */
    private val component by lazy(LazyThreadSafetyMode.NONE) {
        DaggerOfferLabelInfoScreenComponent.factory().build(arg, dependencies)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // One delegate draws every OfferLabelInfoParagraphUiModel. The items are set once
            // here, when the view is created.
            adapter = ListDelegationAdapter<List<ListItem>>(offerLabelInfoParagraphItemDelegate()).apply {
                items = paragraphs(arg)
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The id sent with the close event is labelId for a label's own info and analyticId for
        // partner info. The when covers every case of the sealed interface, so a new subtype needs
        // a branch here.
        val labelId = when (val arg = arg) {
            is OfferLabelInfoScreenArg.Info -> arg.labelId
            is OfferLabelInfoScreenArg.PartnerInfo -> arg.analyticId
        }
        component.analytics.sendOnCloseScreenEvent(arg.screen, labelId)
    }

    /** The title heads the first paragraph; a partner's sheet has its one text. */
    private fun paragraphs(arg: OfferLabelInfoScreenArg): List<ListItem> = when (arg) {
        is OfferLabelInfoScreenArg.Info -> arg.paragraphs.mapIndexed { index, paragraph ->
            OfferLabelInfoParagraphUiModel(title = PlainText(if (index == 0) arg.title else ""), body = PlainText(paragraph))
        }
        is OfferLabelInfoScreenArg.PartnerInfo -> when (arg.partner) {
            // The partner text comes from a string resource, not from the argument, and it has an
            // empty title.
            OfferLabelInfoScreenArg.PartnerInfo.Partner.SUTOCHNO -> listOf(
                OfferLabelInfoParagraphUiModel(
                    title = PlainText(""),
                    body = TextResource(R.string.fddh_label_info_sutochno_partner_text),
                )
            )
        }
    }

    companion object {
        private const val ARG = "offer_label_info_screen_arg"

        /**
         * Stores the arg under ARG. The bundle must become the fragment's arguments before the
         * sheet is shown, because arg reads it back from there.
         */
        fun createArgs(arg: OfferLabelInfoScreenArg): Bundle = bundleOf(ARG to arg)
    }
}
