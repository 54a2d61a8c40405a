/*
 * Builds the account picker in code and ties it to AccountShareDialogViewModel. onCreateView
 * themes the inflater's context light or dark, lays out a title, the account rows, a hidden error
 * line and a close button in one column, and collects the view model's items and isError on the
 * view lifecycle. Every new item list rebuilds all rows. A row tap sends its position to
 * onItemClick, and the close button calls close.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.ext.collectWhenStarted
import ru.torbetra.tutu_id_ui.helpers.getImageAttrRes
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem

/** Lists the accounts of the other apps on the device to sign in with one of them. */
class AccountShareDialogFragment(
    viewModelFactory: ViewModelProvider.Factory,
    private val isDarkTheme: Boolean,
) : Fragment() {

    /**
     * Built by the passed factory, which supplies the four constructor arguments the view model
     * needs.
     */
    private val viewModel: AccountShareDialogViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every view below is created from this wrapper, so text styles and the row icon
        // attributes resolve against the chosen theme.
        val context = ContextThemeWrapper(
            inflater.context,
            if (isDarkTheme) R.style.TutuIdTheme_Dark else R.style.TutuIdTheme_Light
        )
        val accounts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val error = TextView(context).apply {
            setText(R.string.tutuid_common_alert_error_message)
            isVisible = false
        }
        val close = Button(context).apply {
            setText(R.string.tutuid_account_share_close)
            setOnClickListener { viewModel.close() }
        }
        // All rows are removed before adding, so row i always matches position i of the latest
        // list, which is what onItemClick relies on.
        viewModel.items.collectWhenStarted(viewLifecycleOwner) { items ->
            accounts.removeAllViews()
            items.forEachIndexed { index, item -> accounts.addView(createItemView(accounts, item, index)) }
        }
        viewModel.isError.collectWhenStarted(viewLifecycleOwner) { error.isVisible = it }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // This is 16 dp in pixels, truncated: density 2.625 gives 42, and 1.5 gives 24.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.tutuid_account_share_title) })
            addView(accounts)
            addView(error)
            addView(close)
        }
    }

    /**
     * The contact line is added only when contact is not null, and iconResId is a theme attribute
     * that is turned into a drawable id first.
     */
    private fun createItemView(parent: ViewGroup, item: SharedDataItem, index: Int): View =
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            isSelected = item.isSelected
            addView(ImageView(context).apply { setImageResource(getImageAttrRes(context, item.iconResId)) })
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply { text = item.title.resolve(context) })
                item.contact?.let { contact -> addView(TextView(context).apply { text = contact.resolve(context) }) }
            })
            setOnClickListener { viewModel.onItemClick(index) }
        }
}
