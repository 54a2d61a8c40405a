/*
 * Drives a bottom sheet listing two transfer tickets, where tapping a row saves that ticket
 * through the presenter. show fills both rows and then expands the sheet. hide and the close
 * button move it to hidden.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.result;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract;

class TransferTicketsView {

    private final TransferTicketView train1;
    private final TransferTicketView train2;
    private final BottomSheetBehavior<View> dialog;

    TransferTicketsView(View view,
                        BottomSheetBehavior<View> dialog,
                        View closeButton,
                        PaymentResultContract.Presenter presenter) {
        this.dialog = dialog;
        train1 = new TransferTicketView(view.findViewById(R.id.train1), v -> presenter.saveTicketOne());
        train2 = new TransferTicketView(view.findViewById(R.id.train2), v -> presenter.saveTicketTwo());
        closeButton.setOnClickListener(v -> hide());
    }

    public void show(String train1, String train2) {
        this.train1.setData(train1);
        this.train2.setData(train2);
        dialog.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    void hide()
    {
        dialog.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Only STATE_EXPANDED counts, so a sheet that is collapsed, dragging or settling is reported
     * as not shown.
     */
    boolean isShown(){
        return dialog.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }
}
