/*
 * Bottom-sheet dialog that shows an error with an optional title, a message and an OK button that
 * closes it. newInstance packs the title and text into the fragment arguments. onCreateView
 * inflates a layout and hosts Compose content in its ComposeView, where OrderSearchError reads
 * those arguments back. The fragment therefore needs its arguments before it is shown.
 */
package ru.torbetra.train.wizard.ui.global

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.train.wizard.R

class DetailsErrorBottomSheet : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate, so the
        // custom sheet theme takes effect.
        setStyle(STYLE_NORMAL, R.style.DetailsErrorBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(
            R.layout.fragment_details_error_bottom_sheet,
            container,
            false,
        )

        val composeView = view.findViewById<ComposeView>(R.id.content)
        // The Compose content is drawn inside the layout's ComposeView, which is looked up by the
        // content id.
        composeView.setContent {
            OrderSearchError()
        }

        return view
    }

    @Composable
    private fun PwOfferSearchError() {
        OrderSearchError()
    }

    @Composable
    private fun OrderSearchError() {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // such as the one newInstance sets.
        val args = requireArguments()
        val title: String? = args.getString(TITLE)
        // A missing text key falls back to an empty string, so the message Text always receives a
        // non-null value.
        val text: String = args.getString(TEXT, EMPTY_STRING)

        val modifier = Modifier
            .fillMaxWidth()
            .background(TutuTheme.colors.icecream, RoundedCornerShape(16.dp))
            .padding(16.dp)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title row is drawn only when the key holds a value; newInstance always stores
            // one, so it is absent only for fragments given other arguments.
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = TutuTextStyles.directBold22,
                )
            }
            Text(
                text = text,
                modifier = Modifier.padding(bottom = 12.dp),
                style = TutuTextStyles.direct15,
            )
            // The button closes the sheet through the fragment's dismiss.
            TutuBrandButton(
                onClick = { dismiss() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
            ) {
                Text(
                    text = stringResource(R.string.ok),
                    color = TutuTheme.colors.icecream,
                )
            }
        }
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val TEXT = "TEXT"
        private const val EMPTY_STRING = ""

        /**
         * Simple name of the class; the non-null assertion holds because the class is named.
         */
        val TAG: String = DetailsErrorBottomSheet::class.simpleName!!

        fun newInstance(
            title: String,
            text: String,
        ): DetailsErrorBottomSheet {
            val fragment = DetailsErrorBottomSheet()
            fragment.arguments = bundleOf(
                TITLE to title,
                TEXT to text,
            )
            return fragment
        }
    }
}
