/*
 * Footer row holder that shows the selected-seat count text, which the adapter passes in each time
 * it binds the footer position.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.view;

import android.view.View;
import android.widget.TextView;

import ru.torbetra.bus.wizard.R;

class BusFooterViewHolder extends BaseBusViewHolder {

    TextView selectedSeatCount;

    BusFooterViewHolder(final View itemView) {
        super(itemView);
        // Looked up once here, so that bind only sets the text.
        selectedSeatCount = (TextView) itemView.findViewById(R.id.bus_scheme_seat_pick_info);
    }

    public void bind(final String countString) {
        selectedSeatCount.setText(countString);
    }
}
