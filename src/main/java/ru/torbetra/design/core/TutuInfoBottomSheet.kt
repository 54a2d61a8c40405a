/*
 * Bottom sheet that shows a title, a bulleted description, an action button and an optional hint,
 * all taken from a TutuInfoBottomSheetViewState. The state must be passed through setViewState
 * before the view is created, because onViewCreated renders it and onDismiss calls its
 * dismissAction; a sheet recreated without it closes itself.
 */
package ru.torbetra.design.core

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.regex.Pattern
import ru.torbetra.design.core.databinding.BottomSheetTutuInfoBinding
import ru.torbetra.design.setVisible

class TutuInfoBottomSheet : WhiteNavBarBottomSheetDialogFragment() {

    companion object {
        private const val PARAGRAPH_SPACE_SIZE_DP = 8
    }

    private lateinit var binding: BottomSheetTutuInfoBinding
    private lateinit var viewState: TutuInfoBottomSheetViewState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetTutuInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the fragment manager recreated (rotation, process restore) has no state,
        // since its actions cannot be saved, so it closes instead of rendering.
        if (::viewState.isInitialized) render() else dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal of a sheet given a state reaches dismissAction, whatever its cause.
        if (::viewState.isInitialized) viewState.dismissAction()
    }

    fun setViewState(viewState: TutuInfoBottomSheetViewState) {
        this.viewState = viewState
    }

    private fun render() {
        val viewState = viewState

        with(binding) {
            tvTitle.text = viewState.title
            tvDescr.text = formatDescriptionList(viewState.descriptionList)
            btnAction.apply {
                text = viewState.actionText
                setOnClickListener { viewState.action() }
            }
            // A null hint leaves tvHint as the layout declares it, because nothing here changes
            // its visibility.
            viewState.hint?.let {
                tvHint.setVisible(true)
                tvHint.text = it
            }
        }
    }

    /**
     * A single item is returned as is, with no bullet. Several items each get an
     * ImprovedBulletSpan and are separated by a blank line. An empty list yields an empty builder.
     */
    private fun formatDescriptionList(descriptionList: List<String>): SpannableStringBuilder {
        if (descriptionList.size == 1) return SpannableStringBuilder(descriptionList.first())
        val spannableBuilder = SpannableStringBuilder()
        descriptionList
            .forEachIndexed { index, descriptionItem ->
                var text = descriptionItem
                if (index != descriptionList.size - 1) text += "\n\n"
                spannableBuilder.append(
                    text,
                    ImprovedBulletSpan(
                        resources.getDimensionPixelSize(R.dimen.tutu_info_bullet_radius),
                        resources.getDimensionPixelSize(R.dimen.tutu_info_bullet_gap)
                    ),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        // Shrinks every blank line to PARAGRAPH_SPACE_SIZE_DP. For items A and B the text is
        // A\n\nB and the match covers indices 1 to 3. Only the second newline, at index 2, gets
        // the 8 dp size, so the gap between bullets is smaller than a full line. A \n\n inside an
        // item is shrunk the same way.
        val matcher = Pattern
            .compile("\n\n")
            .matcher(spannableBuilder.toString())
        while (matcher.find()) {
            spannableBuilder.setSpan(
                AbsoluteSizeSpan(PARAGRAPH_SPACE_SIZE_DP, true),
                matcher.start() + 1,
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableBuilder
    }
}
