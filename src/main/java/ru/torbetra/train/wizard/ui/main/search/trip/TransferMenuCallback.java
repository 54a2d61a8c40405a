/*
 * Lets a transfer trip screen request a calendar or a route view for a pair of segments.
 */
package ru.torbetra.train.wizard.ui.main.search.trip;

import ru.torbetra.train.core.api.schedule.item.change.ChangeSegment;
import ru.torbetra.train.core.model.transfers.TransferFullSegment;

public interface TransferMenuCallback {
    void showCalendar();

    void showTrainRoute(ChangeSegment firstSegment, TransferFullSegment secondSegment);
}
