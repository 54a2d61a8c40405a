/*
 * Header row holder with nothing to bind; its layout is static.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.view;

import android.view.View;

class BusHeaderViewHolder extends BaseBusViewHolder {

    BusHeaderViewHolder(final View view) {
        super(view);
    }
}
