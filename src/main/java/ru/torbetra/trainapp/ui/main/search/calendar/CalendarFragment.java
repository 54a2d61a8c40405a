/*
 * Base of the search calendars: a vertical list of months between the bounds that the presenter
 * gives, with the days that it marks active clickable, and an hour-range selector made of two
 * pickers. Day taps, the time button, the selector's ok and cancel and the back button go to the
 * presenter; subclasses supply the presenter and whether inactive days stay clickable for debugging.
 */
package ru.torbetra.trainapp.ui.main.search.calendar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.torbetra.train.wizard.mvp.main.search.calendar.CalendarContract;
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter;
import ru.torbetra.train.wizard.ui.main.order.common.PickerArrowClickListener;
import ru.torbetra.train.wizard.ui.main.order.common.PickerUtils;
import ru.torbetra.trainapp.databinding.FragmentCalendarOldBinding;
import ru.torbetra.trainapp.databinding.LayoutPickerBinding;

/**
 * The view is held only between onCreateView and onDestroyView; the view methods the presenter
 * calls use binding and the pickers, so they need that window.
 */
public abstract class CalendarFragment extends FragmentWithPresenter implements CalendarContract.View {

    private static final int HOURS_IN_DAY = 24;
    private static final int DAYS_IN_WEEK = 7;

    private FragmentCalendarOldBinding binding;
    private LayoutPickerBinding leftPicker;
    private LayoutPickerBinding rightPicker;
    /**
     * Created once with the fragment, so it outlives the view; onDestroyView detaches it and a new
     * view reattaches the same adapter with its months.
     */
    private final MonthAdapter adapter = new MonthAdapter();

    /** Day 0 of the active flags; days are counted from it. */
    private Calendar currentDay;
    /**
     * Starts empty, so before the first updateCalendar no day is active unless showDebugDays
     * returns true.
     */
    private boolean[] activeDays = new boolean[0];
    /**
     * Kept at midnight by dayOf, like the cells' days, so equals in the month binder matches on
     * the date alone; null means nothing is highlighted.
     */
    private Calendar selectedDay;

    /**
     * true lets every day inside the bounds be picked, whatever the active flags say.
     */
    protected abstract boolean showDebugDays();

    @Override
    public abstract CalendarContract.Presenter getPresenter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two picker fields alias the included picker layouts, so listeners and the show and
        // hide code reach them without going through binding.
        binding = FragmentCalendarOldBinding.inflate(inflater, container, false);
        leftPicker = binding.fcLeftPickerLayout;
        rightPicker = binding.fcRightPickerLayout;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.fcMonthsRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fcMonthsRecyclerview.setAdapter(adapter);
        // Each control only reports to the presenter; none of them changes the view itself.
        binding.fcBackBt.setOnClickListener(v -> getPresenter().onBackPressed());
        binding.fcTimeBt.setOnClickListener(v -> getPresenter().showTimeSelection());
        // Tapping the selector's background and pressing cancel make the same call, which carries
        // no picker values.
        binding.fcTimeSelectorBg.setOnClickListener(v -> getPresenter().hideTimeSelection());
        binding.fcTimeSelectorCancel.setOnClickListener(v -> getPresenter().hideTimeSelection());
        // Ok sends both pickers' values as they stand at the tap; the listeners below keep the
        // left one not greater than the right one.
        binding.fcTimeSelectorOk.setOnClickListener(v -> getPresenter().changeTimeRange(
                leftPicker.ispPicker.getValue(), rightPicker.ispPicker.getValue()));

        // Twenty-five labels, 00 through 24, so a range can run to the end of the day, e.g. 18 to
        // 24; the default locale decides the digits.
        String[] hours = new String[HOURS_IN_DAY + 1];
        for (int hour = 0; hour <= HOURS_IN_DAY; hour++) {
            hours[hour] = String.format(Locale.getDefault(), "%02d", hour);
        }
        initPicker(leftPicker, hours);
        initPicker(rightPicker, hours);
        // The range never turns over: moving one end past the other drags the other along.
        leftPicker.ispPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (newVal > rightPicker.ispPicker.getValue()) {
                rightPicker.ispPicker.setValue(newVal);
            }
            updateArrows();
        });
        rightPicker.ispPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (newVal < leftPicker.ispPicker.getValue()) {
                leftPicker.ispPicker.setValue(newVal);
            }
            updateArrows();
        });
    }

    /**
     * Both pickers get the same labels; each arrow button drives its own picker through a
     * PickerArrowClickListener, and the two buttons differ only by the boolean flag.
     */
    private static void initPicker(LayoutPickerBinding picker, String[] values) {
        picker.ispPicker.refreshByNewDisplayedValues(values);
        picker.ispDownBtn.setOnClickListener(new PickerArrowClickListener(picker.ispPicker, true));
        picker.ispUpBtn.setOnClickListener(new PickerArrowClickListener(picker.ispPicker, false));
    }

    /**
     * Refreshes the arrows of both pickers, since a change in one may have dragged the other
     * along.
     */
    private void updateArrows() {
        PickerUtils.updateArrows(leftPicker.ispPicker, leftPicker.ispDownBtn, leftPicker.ispUpBtn);
        PickerUtils.updateArrows(rightPicker.ispPicker, rightPicker.ispDownBtn, rightPicker.ispUpBtn);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter lets the list drop its holders while the adapter stays with the
        // fragment; once the bindings are nulled, view methods must not be called until a new view
        // exists.
        binding.fcMonthsRecyclerview.setAdapter(null);
        leftPicker = null;
        rightPicker = null;
        binding = null;
    }

    @Override
    public void setTitle(String title) {
        binding.fcTitle.setText(title);
    }

    @Override
    public void showTimeSelector(int timeFrom, int timeTo) {
        // Values are set and arrows refreshed before the selector is shown, so it opens on the
        // presenter's range with matching arrows.
        leftPicker.ispPicker.setValue(timeFrom);
        rightPicker.ispPicker.setValue(timeTo);
        updateArrows();
        setTimeSelectorVisible(true);
    }

    @Override
    public void hideTimeSelector() {
        setTimeSelectorVisible(false);
    }

    private void setTimeSelectorVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden selector takes no space; all six views switch
        // together.
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.fcTimeSelector.setVisibility(visibility);
        binding.fcTimeSelectorBg.setVisibility(visibility);
        binding.fcTimeSelectorOk.setVisibility(visibility);
        binding.fcTimeSelectorCancel.setVisibility(visibility);
        leftPicker.getRoot().setVisibility(visibility);
        rightPicker.getRoot().setVisibility(visibility);
    }

    @Override
    public void showTimeSelectorButton() {
        binding.fcTimeBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTimeSelectorButton() {
        binding.fcTimeBt.setVisibility(View.GONE);
    }

    @Override
    public void setSelectedDay(Date day) {
        // Every month is rebound, so the old highlight goes and the new one appears.
        selectedDay = day == null ? null : dayOf(day);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCalendar(Date minDate, Date maxDate, Date currentDate, boolean[] activeDays) {
        // One entry per month from minDate's month to maxDate's month inclusive: each entry is the
        // 1st at midnight, added while it is not after maxDate. With minDate 15 March and maxDate
        // 10 May, 1 March, 1 April and 1 May are added and 1 June ends the loop; a maxDate before
        // the 1st of minDate's month gives no months.
        List<Calendar> months = new ArrayList<>();
        Calendar month = dayOf(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = dayOf(maxDate);
        while (!month.after(last)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        adapter.months = months;
        // Storing the flags also notifies the adapter, which makes the new month list show.
        updateCalendar(currentDate, activeDays);
        // Opens on the month of the current day.
        Calendar current = dayOf(currentDate);
        // When the current day's month is outside the range, the list stays where it is.
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).get(Calendar.YEAR) == current.get(Calendar.YEAR)
                    && months.get(i).get(Calendar.MONTH) == current.get(Calendar.MONTH)) {
                binding.fcMonthsRecyclerview.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void updateCalendar(Date currentDate, boolean[] activeDays) {
        this.currentDay = dayOf(currentDate);
        // The array is stored as given, not copied; rebinding all months picks up the new flags.
        this.activeDays = activeDays;
        adapter.notifyDataSetChanged();
    }

    /**
     * A day is active when its offset from the current day has a true flag.
     */
    private boolean isActive(Calendar day) {
        if (showDebugDays()) {
            return true;
        }
        // Days before the current day are never active, and with no current day yet none is.
        if (currentDay == null || day.before(currentDay)) {
            return false;
        }
        // Dividing by a day's milliseconds and rounding absorbs a 23- or 25-hour day at a clock
        // change. With the current day 1 March, 3 March gives offset 2 and reads activeDays[2]; an
        // offset at or past the array's length counts as inactive.
        long offset = Math.round((day.getTimeInMillis() - currentDay.getTimeInMillis()) / (24d * 60 * 60 * 1000));
        return offset < activeDays.length && activeDays[(int) offset];
    }

    /**
     * Same date at midnight in the default time zone; the given Date is left unchanged.
     */
    private static Calendar dayOf(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * An inner class, so binding reads the fragment's currentDay, activeDays and selectedDay as
     * they are at that moment; every change to them ends in notifyDataSetChanged.
     */
    private class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthHolder> {
        List<Calendar> months = new ArrayList<>();

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout monthView = new LinearLayout(parent.getContext());
            monthView.setOrientation(LinearLayout.VERTICAL);
            monthView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(monthView);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            holder.bind(months.get(position));
        }

        @Override
        public int getItemCount() {
            return months.size();
        }

        class MonthHolder extends RecyclerView.ViewHolder {
            private final LinearLayout monthView;

            MonthHolder(LinearLayout monthView) {
                super(monthView);
                this.monthView = monthView;
            }

            void bind(Calendar month) {
                // Holders are reused for other months, so the previous month's rows are cleared
                // first.
                monthView.removeAllViews();
                TextView title = new TextView(monthView.getContext());
                // Month name from the default locale's symbols, indexed by Calendar.MONTH, which
                // runs 0 to 11.
                title.setText(new DateFormatSymbols().getMonths()[month.get(Calendar.MONTH)] + " " + month.get(Calendar.YEAR));
                monthView.addView(title);

                Calendar day = (Calendar) month.clone();
                // Weeks start on Monday: blanks fill the row before the first day.
                int blanks = (day.get(Calendar.DAY_OF_WEEK) + 5) % DAYS_IN_WEEK;
                int daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
                LinearLayout week = null;
                // A new row starts every seven cells and the last row is left short: a 31-day
                // month starting on Sunday has 6 + 31 = 37 cells, so five full rows and a row of
                // two.
                for (int cell = 0; cell < blanks + daysInMonth; cell++) {
                    if (cell % DAYS_IN_WEEK == 0) {
                        week = new LinearLayout(monthView.getContext());
                        // A weight sum of 7 keeps each cell at a seventh of the width even in a
                        // short last row.
                        week.setWeightSum(DAYS_IN_WEEK);
                        monthView.addView(week);
                    }
                    TextView dayView = new TextView(monthView.getContext());
                    dayView.setGravity(Gravity.CENTER);
                    // Blank cells are added too, left empty, so the first day lands under its
                    // weekday.
                    week.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    if (cell < blanks) {
                        continue;
                    }
                    // Captured before day moves on, so each click reports its own date.
                    final Date date = day.getTime();
                    dayView.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                    boolean active = isActive(day);
                    dayView.setEnabled(active);
                    dayView.setTextColor(active ? Color.BLACK : Color.LTGRAY);
                    // The highlight overrides the grey of an inactive day, so a selected day stays
                    // visible even when it cannot be tapped.
                    if (selectedDay != null && selectedDay.equals(day)) {
                        dayView.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
                        dayView.setTextColor(Color.WHITE);
                    }
                    // Inactive days are disabled and get no listener, so only active days reach
                    // the presenter.
                    if (active) {
                        dayView.setOnClickListener(v -> getPresenter().selectDay(date));
                    }
                    // Moves the clone, leaving the adapter's month entry untouched.
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
        }
    }
}
