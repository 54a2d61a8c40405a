/*
 * Compound view that shows a date as three text parts (day, month, weekday), inflated from a
 * layout that XML can override through a layout attribute. Every constructor resolves that layout
 * with getAttributeHolder, then initView inflates it and adds it as the only child, so the three
 * part ids must exist in whatever layout is chosen. setDate looks the parts up on each call and
 * either colours only the weekday by a weekend rule or colours all three with a colour the caller
 * supplies.
 */
package ru.torbetra.bus_core.presentation.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.Date;

import ru.torbetra.bus_core.R;
import ru.torbetra.bus_core.utils.DateUtilsKt;

public class ColoredDateTimeView extends LinearLayout {

	public static final int DEFAULT_LAYOUT = R.layout.bus_core_colored_datetime_view;

	public ColoredDateTimeView(Context context) {
		super(context);
		initView(getAttributeHolder(context, null));
	}

	public ColoredDateTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(getAttributeHolder(context, attrs));
	}

	public ColoredDateTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(getAttributeHolder(context, attrs));
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ColoredDateTimeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(getAttributeHolder(context, attrs));
	}

	private void initView(AttributeHolder attributeHolder) {
		// Inflating with a null root and adding separately means the layout params written on the
		// inflated root in XML are not applied; addView gives it default LinearLayout params
		// instead.
		addView (inflate(getContext(), attributeHolder.getLayout(), null));
	}

	public void setDate(Date date) {
		// -1 is the marker for no accent colour, which selects the weekend colouring branch.
		setDate(date, -1);
	}

	public void setDate(String date) {
		// A string that fails to parse gives null, which clears all three parts.
		setDate(DateUtilsKt.parseDottedDateOrNull(date), -1);
	}

	public void setDate(Date date, @ColorRes int colorAcc) {
		final TextView weekDayPart = findViewById(R.id.colored_datetime_date_week_day_part);
		final TextView monthPart = findViewById(R.id.colored_datetime_date_month_part);
		final TextView dayPart = findViewById(R.id.colored_datetime_date_day_part);

		// Null clears the text but keeps whatever colours earlier calls set.
		if (date == null) {
			dayPart.setText("");
			monthPart.setText("");
			weekDayPart.setText("");
			return;
		}

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
		// Default branch recolours only the weekday part: black on weekdays and dark red on
		// Saturday or Sunday, so a Sunday date gets colorDarkRed on its weekday label while day
		// and month keep their earlier colour.
		if (colorAcc == -1) {
			int colAccId = R.color.colorBlack;
			if (weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY)
				colAccId = R.color.colorDarkRed;
			weekDayPart.setTextColor(ContextCompat.getColor(getContext(), colAccId));
		} else {
			// The colour resource is resolved once and the same colour is applied to all three
			// parts.
			int colAcc = ContextCompat.getColor(getContext(), colorAcc);
			dayPart.setTextColor(colAcc);
			monthPart.setTextColor(colAcc);
			weekDayPart.setTextColor(colAcc);
		}

		dayPart.setText(DateUtilsKt.formatDayPart(date));
		monthPart.setText(DateUtilsKt.formatMonthPart(date));
		weekDayPart.setText(DateUtilsKt.formatWeekDayPart(date));
	}

	private ColoredDateTimeView.AttributeHolder getAttributeHolder(Context context, AttributeSet attrs) {
		ColoredDateTimeView.AttributeHolder holder = new ColoredDateTimeView.AttributeHolder();
		if (attrs == null) {
			holder.setLayout(DEFAULT_LAYOUT);
			return holder;
		}

		// Passing 0 for both default style arguments means a defStyleAttr or defStyleRes given to
		// a constructor has no effect on the layout choice.
		final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
				attrs, R.styleable.ColoredDateTimeView, 0, 0);
		try {
			holder.setLayout(typedArray.getResourceId(
					R.styleable.ColoredDateTimeView_layout, DEFAULT_LAYOUT));
		} finally {
			// The TypedArray is recycled even if reading fails, which is why it sits in a finally
			// block.
			typedArray.recycle();
		}
		return holder;
	}

	/**
	 * Carries resolved attribute values from getAttributeHolder to initView; only the layout
	 * resource id is held.
	 */
	private static class AttributeHolder {
		int layout;

		public void setLayout(int layout) {
			this.layout = layout;
		}

		public int getLayout() {
			return layout;
		}
	}
}
