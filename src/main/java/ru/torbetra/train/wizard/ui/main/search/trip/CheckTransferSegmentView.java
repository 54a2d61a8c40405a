/*
 * Shows one named value of a transfer pair as a label and a value inside this frame, built from an
 * inflated layout. Callers construct the view, which inflates and finds its two text views, then
 * call setup to fill them, optionally indenting the whole row.
 */
package ru.torbetra.train.wizard.ui.main.search.trip;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.torbetra.design.core.util.UtilsKt;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.wizard.R;

public class CheckTransferSegmentView extends FrameLayout {
    TextView tvCheckTransferSegmentName;

    TextView tvCheckTransferSegmentValue;

    public CheckTransferSegmentView(Context context) {
        this(context, null);
    }

    public CheckTransferSegmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckTransferSegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so both text fields are set before setup can be called; the
     * layout is inflated straight into this frame, which becomes its parent.
     */
    void init() {
        inflate(getContext(), R.layout.wizard_train_check_transfer_container, this);

        tvCheckTransferSegmentName = findViewById(R.id.tv_check_detail_transfer_segment_name);
        tvCheckTransferSegmentValue = findViewById(R.id.tv_check_detail_transfer_segment_value);
    }

    /**
     * Requires layout params that are MarginLayoutParams and already assigned, so the view should
     * be added to a parent first, or the cast fails or getLayoutParams returns null.
     */
    void setup(TransferPair<String> pair, boolean isPriceAddition) {
        if (isPriceAddition) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
            Resources r = getContext().getResources();
            // The indent is added to the current margin rather than replacing it, so each call
            // with isPriceAddition true widens it again; two calls with a margin of 8px and an 8px
            // dimension give 24px.
            lp.leftMargin = (int) (lp.leftMargin + r.getDimension(R.dimen.price_addition_margin));
            setLayoutParams(lp);
        }

        tvCheckTransferSegmentName.setText(pair.getFirst());
        tvCheckTransferSegmentValue.setText(UtilsKt.appendWhitespace(pair.getSecond()));
    }
}
