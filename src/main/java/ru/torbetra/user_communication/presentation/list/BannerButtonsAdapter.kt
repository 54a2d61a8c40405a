/*
 * The buttons of a banner.
 */
package ru.torbetra.user_communication.presentation.list

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.torbetra.user_communication.domain.model.Banner
import ru.torbetra.user_communication.presentation.list.delegates.bannerButtonAdapterDelegate
import ru.torbetra.user_communication.presentation.model.BannerButtonViewItem

/**
 * A list adapter with a single delegate for button items. The click callback is passed to that
 * delegate and gets the tapped button's action and position.
 */
class BannerButtonsAdapter(
    onBannerButtonClick: (action: Banner.Action, buttonPosition: Int) -> Unit,
) : ListDelegationAdapter<List<BannerButtonViewItem>>(bannerButtonAdapterDelegate(onBannerButtonClick))
