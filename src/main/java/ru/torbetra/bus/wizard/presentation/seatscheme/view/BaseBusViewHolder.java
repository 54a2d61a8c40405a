/*
 * Plain RecyclerView holder that all seat-scheme rows extend; it only holds the inflated row view.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseBusViewHolder extends RecyclerView.ViewHolder {

    public BaseBusViewHolder(final View itemView) {
        super(itemView);
    }
}
