/*
 * Shows the result screen for a payment whose outcome is unknown. `bind` fills the inflated layout
 * with the caller's texts and wires up the actions. The support button hands its click back to the
 * caller's callback. Each phone row opens the dialer for its own number. Every call to `bind`
 * replaces the texts and click listeners set by the previous one.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.result

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.color
import ru.torbetra.design.getColorCompat
import ru.torbetra.design.R
import ru.torbetra.train.wizard.databinding.WizardTrainViewPaymentUnknownResultBinding

class UnknownPaymentResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout root is added as a child of this
     * FrameLayout during construction.
     */
    private val viewBinding = WizardTrainViewPaymentUnknownResultBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun bind(
        title: String,
        subtitleFirst: String,
        subtitleSecond: String,
        subtitleThird: String,
        userEmail: String,
        localPhone: String,
        globalPhone: String,
        onWriteToSupportClicked: () -> Unit
    ) {
        viewBinding.tvTitle.text = title
        viewBinding.tvSubtitleFirst.text = subtitleFirst
        // The second subtitle is one spannable made of `subtitleSecond`, a single space, then
        // `userEmail`. Only the `userEmail` part gets the color span.
        viewBinding.tvSubtitleSecond.text = SpannableStringBuilder()
            .append(subtitleSecond)
            .append(" ")
            // The e-mail is highlighted with the accent color
            .color(context.getColorCompat(R.color.tutu_curacao)) {
            append(userEmail)
        }
        viewBinding.tvSubtitleThird.text = subtitleThird
        viewBinding.btnSupport.setOnClickListener {
            onWriteToSupportClicked()
        }
        viewBinding.tvGlobalNumber.text = globalPhone
        viewBinding.tvGlobalNumber.setOnClickListener {
            onPhoneClicked(globalPhone)
        }
        // The number and its title label both dial the same number, so a tap anywhere on the row
        // works.
        viewBinding.tvGlobalNumberTitle.setOnClickListener {
            onPhoneClicked(globalPhone)
        }
        viewBinding.tvLocalNumber.text = localPhone
        viewBinding.tvLocalNumber.setOnClickListener {
            onPhoneClicked(localPhone)
        }
        viewBinding.tvLocalNumberTitle.setOnClickListener {
            onPhoneClicked(localPhone)
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
     * number is passed as the scheme-specific part of a tel: URI.
     */
    private fun onPhoneClicked(phone: String) {
        context.startActivity(
            Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
        )
    }
}
