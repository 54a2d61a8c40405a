/*
 * Wraps one item view: a tap anywhere on it goes to the given listener, and setData shows the
 * string in its tv_title text.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.result;

import android.view.View;
import android.widget.TextView;

import ru.torbetra.train.wizard.R;

class TransferTicketView {

    TextView tvTitle;

    public TransferTicketView(View itemView, View.OnClickListener onClickListener) {
        itemView.setOnClickListener(onClickListener);
        tvTitle = itemView.findViewById(R.id.tv_title);
    }

    public void setData(String number) {
        tvTitle.setText(number);
    }
}
