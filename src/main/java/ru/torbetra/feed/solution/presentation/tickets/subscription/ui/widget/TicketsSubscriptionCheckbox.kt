/*
 * Inflates its layout into itself and lays it out vertically. It sets the initial check state,
 * both texts and the secondary text visibility from the FeedTicketsSubscriptionCheckbox
 * attributes.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnViewTicketsSubscriptionCheckboxBinding

/**
 * A check box of the tickets subscription screen with a primary text and an optional secondary
 * text under it. The whole row takes the taps; the box only shows the checked state.
 */
class TicketsSubscriptionCheckbox @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

	/**
	 * attachToParent is true, so the inflated views become children of this layout.
	 */
	private val binding = FdsnViewTicketsSubscriptionCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

	val primaryTextView: TextView
		get() = binding.primaryTextView

	var isChecked: Boolean
		get() = binding.checkbox.isChecked
		set(value) {
			binding.checkbox.isChecked = value
		}

	init {
		orientation = VERTICAL
		binding.checkbox.isClickable = false
		context.obtainStyledAttributes(attrs, R.styleable.FeedTicketsSubscriptionCheckbox).apply {
			try {
				// A missing attribute leaves the box unchecked.
				isChecked = getBoolean(R.styleable.FeedTicketsSubscriptionCheckbox_isChecked, false)
				binding.primaryTextView.text = getText(R.styleable.FeedTicketsSubscriptionCheckbox_primaryText)
				binding.secondaryTextView.text = getText(R.styleable.FeedTicketsSubscriptionCheckbox_secondaryText)
				// Hidden unless secondaryTextVisible is true, even when secondaryText is set.
				binding.secondaryTextView.isVisible =
					getBoolean(R.styleable.FeedTicketsSubscriptionCheckbox_secondaryTextVisible, false)
			} finally {
				// Placed in finally, so the styled attributes are recycled even if a read throws.
				recycle()
			}
		}
	}

	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)
		// The box and the primary text follow the row's enabled state; the secondary text keeps
		// its own.
		binding.checkbox.isEnabled = enabled
		binding.primaryTextView.isEnabled = enabled
	}
}
