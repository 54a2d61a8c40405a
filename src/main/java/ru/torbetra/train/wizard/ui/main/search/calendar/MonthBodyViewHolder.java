/*
 * Draws one calendar month as a fixed six-by-seven grid of day cells inside a RecyclerView item.
 * The constructor injects its dependencies, finds each cell by a "row_col" tag and wires a click
 * that reports the date stored in the cell's date_tag. setMonth fills the grid: blank cells before
 * the first weekday, then numbered cells colored by availability, today and an optional debug
 * window, and it hides rows past the month's end. selectDay paints the chosen cell and, on its
 * next call, restores the previous cell's background, so it relies on setMonth having shown that
 * date's month.
 */
package ru.torbetra.train.wizard.ui.main.search.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.dagger.TrainAppInjector;

public class MonthBodyViewHolder extends RecyclerView.ViewHolder {
    private static final int DAYS_IN_WEEK = 7;

    /**
     * Six rows fit every month with Monday-first weeks: a 31-day month starting on a Sunday spans
     * rows 0 to 5.
     */
    private final static int WEEKS_IN_MONTH = 6;

    private final boolean showDebugDays;

    /**
     * Indexed as [week row][weekday column], where column 0 is Monday, matching getDayOfWeek.
     */
    private final SquareTextView[][] cellViews = new SquareTextView[WEEKS_IN_MONTH][DAYS_IN_WEEK];
    private TextView monthTitleTextView;
    private final OnDayClickListener clickListener;

    private int disabledColor;
    private int normalColor;
    private int selectedDayColor;
    private int currentDayColor;
    private int debugDayColor;

    private Date selectedDate;
    private Drawable selectedDayBg;
    private int backgroundResource;

    @Inject
    TextUtils textUtils;

    @Inject
    ResourceManager resourceManager;

    public MonthBodyViewHolder(View itemView, OnDayClickListener clickListener,
                               boolean showDebugDays, boolean isShowMonthTitle) {
        super(itemView);

        // Injection must come before initResources, which reads resourceManager.
        TrainAppInjector.INSTANCE.getAppComponent().inject(this);

        this.clickListener = clickListener;
        this.showDebugDays = showDebugDays;

        monthTitleTextView = itemView.findViewById(R.id.icm_month_title);
        monthTitleTextView.setVisibility(isShowMonthTitle ? View.VISIBLE : View.GONE);

        for (int i = 0; i < WEEKS_IN_MONTH; i++) {
            for (int j = 0; j < DAYS_IN_WEEK; j++) {
                // The layout must hold tags "0_0" to "5_6". A missing tag leaves a null cell, and
                // the next line throws.
                cellViews[i][j] = itemView.findViewWithTag(i + "_" + j);
                cellViews[i][j].setOnClickListener(v -> {
                    // A cell that has never been given a date has no date_tag, so a click on it is
                    // ignored.
                    Long dateTag = (Long) v.getTag(R.id.date_tag);
                    if (dateTag != null) {
                        clickListener.onDayClick(new Date(dateTag));
                    }
                });
            }
        }
        initResources(itemView.getContext());
    }

    private void initResources(Context context) {
        disabledColor = resourceManager.getColor(R.color.light_gray_text);
        normalColor = resourceManager.getColor(ru.torbetra.design.core.R.color.blue_color);
        selectedDayColor = resourceManager.getColor(R.color.white_primary_text);
        currentDayColor = resourceManager.getColor(R.color.main_screen_red_color);
        debugDayColor = resourceManager.getColor(R.color.debug_day_text);
        selectedDayBg = resourceManager.getDrawable(R.drawable.bg_selected_day);
        backgroundResource = resourceManager.getSelectableBackgroundBorderlessResourceId(context);
    }

    /**
     * The month is a 0-based Calendar.MONTH value. availableDays is indexed by day minus one, so
     * it needs at least as many entries as the month has days.
     */
    public void setMonth(int month, int year, boolean[] availableDays) {
        final Calendar calendar = Calendar.getInstance(Locale.US);
        final Calendar todayCalendar = Calendar.getInstance(Locale.US);

        // Today's month and day are read while calendar still holds the current time, before it is
        // moved to the shown month.
        boolean isCurrentMonth = year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH);
        int todayNumber = calendar.get(Calendar.DAY_OF_MONTH);

        // The target date keeps today's time of day, so the date_tag values and the day
        // differences below are measured from the same clock time.
        calendar.setTime(todayCalendar.getTime());
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        monthTitleTextView.setText(textUtils.getHumanMonth(calendar.getTimeInMillis()));

        int monthLength = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // This is the 0-based Monday-first column of the 1st. A month starting on Wednesday gives
        // DAY_OF_WEEK 4, then 3 from getDayOfWeek, then 2, so columns 0 and 1 of row 0 stay blank.
        int firstWeekDay = getDayOfWeek(calendar) - 1;
        int dayOfMonth = 1;
        int dayColor = normalColor;
        for (int i = 0; i < WEEKS_IN_MONTH; i++) {
            // Rows that start after the last day are hidden. For example, a 28-day February
            // starting on Monday fills rows 0 to 3, and rows 4 and 5 become GONE.
            if (dayOfMonth > monthLength) {
                for (int j = 0; j < DAYS_IN_WEEK; j++) {
                    cellViews[i][j].setVisibility(View.GONE);
                }
                continue;
            }
            for (int j = 0; j < DAYS_IN_WEEK; j++) {
                final String day;
                // Blank cells are the leading cells of row 0 and the trailing cells after the last
                // day.
                if ((i == 0 && firstWeekDay > 0 && j < firstWeekDay) || dayOfMonth > monthLength) {
                    day = "";
                } else {
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    boolean dayAvailable = availableDays[dayOfMonth - 1];
                    dayColor = dayAvailable ? normalColor : disabledColor;

                    if (showDebugDays && dayAvailable) {
                        // Whole days from now to this date, with the fraction cut off. Available
                        // days 45 to 59 days ahead get the debug color.
                        long dayNow = (calendar.getTimeInMillis() - todayCalendar.getTimeInMillis()) / (1000L * 60 * 60 * 24);
                        if ((dayNow > 44) && (dayNow < 60)) {
                            dayColor = debugDayColor;
                        }
                    }

                    // The today color wins over both the availability color and the debug color.
                    if (isCurrentMonth && (todayNumber == dayOfMonth)) {
                        // current day
                        dayColor = currentDayColor;
                    }

                    day = Integer.toString(dayOfMonth);
                    dayOfMonth++;
                }
                // A blank cell may keep a date_tag from an earlier binding, but it is made
                // unclickable, so that stale date is never reported.
                if ("".equals(day)) {
                    cellViews[i][j].setClickable(false);
                } else {
                    cellViews[i][j].setClickable(true);
                    // Here calendar holds this cell's day, which becomes the date passed to
                    // onDayClick.
                    cellViews[i][j].setTag(R.id.date_tag, calendar.getTimeInMillis());
                }
                cellViews[i][j].setVisibility(View.VISIBLE);
                cellViews[i][j].setText(day);
                cellViews[i][j].setTextColor(dayColor);
            }
        }
    }

    /**
     * Maps Calendar's Sunday-first values to Monday-first 1..7: Sunday 1 becomes 0 and then 7, and
     * Monday 2 becomes 1.
     */
    private int getDayOfWeek(Calendar calendar) {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return dayOfWeek == 0 ? 7 : dayOfWeek;
    }

    public void selectDay(Date date) {
        Calendar selectedCalendar = Calendar.getInstance(Locale.US);
        // With Monday as the first day and the US minimum of one day in the first week,
        // WEEK_OF_MONTH minus one equals the grid row. For example, in a month starting on Sunday
        // the 1st is row 0, column 6, and Monday the 2nd is row 1.
        selectedCalendar.setFirstDayOfWeek(Calendar.MONDAY);

        if (selectedDate != null) {
            selectedCalendar.setTime(selectedDate);
            int selectedWeek = selectedCalendar.get(Calendar.WEEK_OF_MONTH) - 1;
            int selectedDay = getDayOfWeek(selectedCalendar) - 1;
            // Puts the borderless selectable background back on the cell that was selected before.
            // Passing null only does this and clears the selection.
            cellViews[selectedWeek][selectedDay].setBackgroundResource(backgroundResource);
        }

        selectedDate = date;
        if (selectedDate != null) {
            selectedCalendar.setTime(selectedDate);
            int week = selectedCalendar.get(Calendar.WEEK_OF_MONTH) - 1;
            int day = getDayOfWeek(selectedCalendar) - 1;
            // The row and column come from the date alone, so the date must fall in the month this
            // holder last showed.
            cellViews[week][day].setBackground(selectedDayBg);
            cellViews[week][day].setTextColor(selectedDayColor);
        }
    }

    public interface OnDayClickListener {
        void onDayClick(Date date);
    }
}
