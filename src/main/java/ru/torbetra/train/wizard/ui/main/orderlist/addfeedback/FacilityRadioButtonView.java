/*
 * A three-way choice of yes, no or no data, built from an inflated layout of three text views.
 * Clicking one stores true, false or null in selectedValue and highlights only that view. The view
 * starts with no data highlighted and selectedValue null, so getSelectedValue returns null until
 * the user picks yes or no.
 */
package ru.torbetra.train.wizard.ui.main.orderlist.addfeedback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.torbetra.train.wizard.R;

public class FacilityRadioButtonView extends LinearLayout {

    private TextView yesTV;
    private TextView noTV;
    private TextView noDataTV;

    /**
     * Null stands both for an explicit no-data choice and for the state before any click, so
     * callers cannot tell these two apart.
     */
    private Boolean selectedValue;
    public FacilityRadioButtonView(Context context) {
        super(context);

        init();
    }

    public FacilityRadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FacilityRadioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors share this method. The layout must be inflated before the
     * findViewById calls, or the three fields stay null and setting the listeners throws.
     */
    private void init() {
        inflate(getContext(), R.layout.wizard_train_item_facility_radio_button, this);

        yesTV = findViewById(R.id.frb_yes);
        noTV = findViewById(R.id.frb_no);
        noDataTV = findViewById(R.id.frb_no_data);

        setButtonHighLighted(yesTV, false);
        setButtonHighLighted(noTV, false);
        setButtonHighLighted(noDataTV, true);

        yesTV.setOnClickListener(v -> {
            selectedValue = true;
            setButtonHighLighted(yesTV, true);
            setButtonHighLighted(noTV, false);
            setButtonHighLighted(noDataTV, false);
        });

        noTV.setOnClickListener(v -> {
            selectedValue = false;
            setButtonHighLighted(yesTV, false);
            setButtonHighLighted(noTV, true);
            setButtonHighLighted(noDataTV, false);
        });

        noDataTV.setOnClickListener(v -> {
            selectedValue = null;
            setButtonHighLighted(yesTV, false);
            setButtonHighLighted(noTV, false);
            setButtonHighLighted(noDataTV, true);
        });
    }

    public Boolean getSelectedValue() {
        return selectedValue;
    }

    /**
     * A highlighted view gets the rounded blue background and white text, and any other view gets
     * no background and blue text. Every click handler sets all three views, so exactly one stays
     * highlighted.
     */
    private void setButtonHighLighted(TextView tv, boolean isHighLighted) {
        tv.setBackgroundDrawable(isHighLighted ?
                getResources().getDrawable(R.drawable.bg_blue_rounded) :
                null);

        tv.setTextColor(getResources().getColor(isHighLighted ?
                R.color.white_primary_text :
                ru.torbetra.design.core.R.color.blue_color));
    }
}
