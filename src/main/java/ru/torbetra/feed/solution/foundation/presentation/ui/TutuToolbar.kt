/*
 * A toolbar with a title, a main action button and optional share and promo buttons, built from a
 * binding inflated into this FrameLayout. Callers configure it through one of two setup overloads,
 * which differ only in where the title comes from. Each call sets the action icon and replaces
 * every listener, so calling setup again fully reconfigures the bar.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.torbetra.feed.solution.foundation.databinding.FdfnViewToolbarBinding
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class TutuToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = FdfnViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The share icon is fixed here; only the action icon varies per setup.
        binding.btnShare.setIcon(Icons.dot_3_connected_outline)
    }

    fun setup(
        @StringRes titleResId: Int,
        actionIcon: Icon,
        clickListener: () -> Unit,
        shareClickListener: (() -> Unit)? = null,
        promoClickListener: (() -> Unit)? = null,
    ) = with(binding) {
        tvTitle.setText(titleResId)
        btnAction.setIcon(actionIcon)
        btnAction.setOnClickListener { clickListener() }
        btnShare.setOnClickListenerAndVisibility(shareClickListener)
        btnPromo.setOnClickListenerAndVisibility(promoClickListener)
    }

    fun setup(
        title: TextUiModel?,
        actionIcon: Icon,
        clickListener: () -> Unit,
        shareClickListener: (() -> Unit)? = null,
        promoClickListener: (() -> Unit)? = null,
    ) = with(binding) {
        // A null title sets the text to empty rather than keeping the previous one.
        tvTitle.text = title?.resolve(root.context) ?: ""
        btnAction.setIcon(actionIcon)
        btnAction.setOnClickListener { clickListener() }
        btnShare.setOnClickListenerAndVisibility(shareClickListener)
        btnPromo.setOnClickListenerAndVisibility(promoClickListener)
    }

    /**
     * A null listener both clears the click handler and hides the button, so an absent optional
     * action leaves no dead button; a non-null one shows it.
     */
    private fun View.setOnClickListenerAndVisibility(listener: (() -> Unit)?) {
        setOnClickListener(if (listener != null) View.OnClickListener { listener() } else null)
        isVisible = listener != null
    }
}
