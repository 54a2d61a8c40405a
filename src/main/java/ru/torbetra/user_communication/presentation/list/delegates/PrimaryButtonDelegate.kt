/*
 * Defines a list adapter delegate that renders a banner button item and reports its clicks. The
 * click listener is attached once per holder and reads the current item and adapter position only
 * when tapped. bind restyles the text view for each item.
 */
package ru.torbetra.user_communication.presentation.list.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.user_communication.R
import ru.torbetra.user_communication.databinding.UcItemButtonBinding
import ru.torbetra.user_communication.domain.model.Banner
import ru.torbetra.user_communication.presentation.model.BannerButtonViewItem

fun bannerButtonAdapterDelegate(
    onClickListener: (action: Banner.Action, buttonPosition: Int) -> Unit
) = adapterDelegateViewBinding<BannerButtonViewItem, BannerButtonViewItem, UcItemButtonBinding>(
    viewBinding = { layoutInflater, root ->
        UcItemButtonBinding.inflate(layoutInflater, root, false)
    },
    block = {
        itemView.setOnClickListener { onClickListener(item.action, adapterPosition) }

        bind {
            with(binding.bnrTvPrimaryButton) {
                // Every button Type maps to a drawable here, so a new Type needs its own branch.
                val backgroundRes = when (item.type) {
                    Banner.Button.Type.PRIMARY -> R.drawable.uc_bg_btn_primary
                    Banner.Button.Type.SECONDARY -> R.drawable.uc_bg_btn_secondary
                }
                setBackgroundResource(backgroundRes)
                text = item.text
                setTextColor(item.textColor)
            }
        }
    }
)
