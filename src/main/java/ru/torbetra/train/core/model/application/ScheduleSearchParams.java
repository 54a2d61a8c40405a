/*
 * Holds the current train schedule search criteria (the two stations, their unclear variants,
 * date, time range and sale period), persists them as JSON through Prefs on every change, and
 * broadcasts each change on an Rx PublishSubject. The constructor restores the last saved state
 * from Prefs and drops a saved date that is already past. Each setter writes its fields, then
 * saves a full SavedParams snapshot, then emits a Notification naming the changed parameter and
 * whether the user made the change. saveToBundle and restoreFromBundle copy the same snapshot
 * through a caller-supplied SharedPreferences key and emit nothing.
 */
package ru.torbetra.train.core.model.application;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;
import java.util.Date;

import ru.torbetra.core.ext.JsonExt;
import ru.torbetra.train.core.entity.Station;
import ru.torbetra.train.core.model.storage.Prefs;

public class ScheduleSearchParams {
	private static final String TAG = "ScheduleSearchParams";
	/**
	 * Default bounds of the time range, applied by setDate(Date) and kept whenever a restored date
	 * is rejected.
	 */
	public static final int DEFAULT_TIME_FROM = 0;
	public static final int DEFAULT_TIME_TO = 24;

	private static final String STATE_SAVED_PARAMS = "state_saved_params";
	private static Gson GSON = JsonExt.GSON;

	/**
	 * Emits one Notification per setter call; a PublishSubject delivers only to observers
	 * subscribed at that moment and replays nothing.
	 */
	private PublishSubject<Notification> subject;

	private int timeFrom = DEFAULT_TIME_FROM;
	private int timeTo = DEFAULT_TIME_TO;
	private Date date;
	private int salePeriod;
	private Station departureStation;
	private Station arrivalStation;
	/**
	 * Set only when a station setter receives unclear=true, and reset to null by any other set of
	 * the same direction.
	 */
	private Station unclearDepartureStation;
	private Station unclearArrivalStation;
	private Prefs prefs;

	public ScheduleSearchParams(Prefs prefs) {
		this.prefs = prefs;
		subject = PublishSubject.create();
		// Runs after the subject is created because a successful restore emits an UNDEFINED
		// notification on it.
		restoreStateFromPrefs();
	}

	public Observable<Notification> getObservable() {
		return subject;
	}

	public Station getArrivalStation() {
		return arrivalStation;
	}

	public void setArrivalStation(Station arrivalStation) {
		setArrivalStation(arrivalStation, false, false);
	}

	public void setArrivalStation(Station arrivalStation, boolean changedByUser, boolean unclear) {
		this.arrivalStation = arrivalStation;
		// Setting a clear station drops any earlier unclear one for the same direction.
		this.unclearArrivalStation = unclear ? arrivalStation : null;
		// The snapshot is saved before the event, so the stored state already matches what
		// observers are told about.
		saveStateToPrefs();
		subject.onNext(new Notification(this, ScheduleSearchParamName.ARRIVAL_STATION, changedByUser));
	}

	public Station getDepartureStation() {
		return departureStation;
	}

	public void setDepartureStation(Station departureStation) {
		setDepartureStation(departureStation, false, false);
	}

	public void setDepartureStation(Station departureStation, boolean changedByUser, boolean unclear) {
		this.departureStation = departureStation;
		this.unclearDepartureStation = unclear ? departureStation : null;
		saveStateToPrefs();
		subject.onNext(new Notification(this, ScheduleSearchParamName.DEPARTURE_STATION, changedByUser));
	}

	public Station getUnclearArrivalStation() {
		// Example: after setArrivalStation(s, true, true) this returns s; after
		// setArrivalStation(t) the unclear field is null, so t is returned.
		return unclearArrivalStation == null ? arrivalStation : unclearArrivalStation;
	}

	public Station getUnclearDepartureStation() {
		return unclearDepartureStation == null ? departureStation : unclearDepartureStation;
	}

	public Date getDate() {
		return date;
	}

	public int getTimeFrom() {
		return timeFrom;
	}

	public int getTimeTo() {
		return timeTo;
	}

	public void setDate(Date date) {
		setDate(date, DEFAULT_TIME_FROM, DEFAULT_TIME_TO, false);
	}

	/**
	 * Replaces the date and both bounds together; the one-argument form resets the range to 0..24.
	 */
	public void setDate(Date date, int timeFrom, int timeTo, boolean changedByUser) {
		this.date = date;
		this.timeFrom = timeFrom;
		this.timeTo = timeTo;
		saveStateToPrefs();
		subject.onNext(new Notification(this, ScheduleSearchParamName.DATE, changedByUser));
	}

	/**
	 * Changes only the range, keeps the date, and tags the event TIME_RANGE rather than DATE.
	 */
	public void setTimeRange(int timeFrom, int timeTo, boolean changedByUser) {
		this.timeFrom = timeFrom;
		this.timeTo = timeTo;
		saveStateToPrefs();
		subject.onNext(new Notification(this, ScheduleSearchParamName.TIME_RANGE, changedByUser));
	}

	public int getSalePeriod() {
		return salePeriod;
	}

	public void setSalePeriod(int salePeriod) {
		this.salePeriod = salePeriod;
		saveStateToPrefs();
		subject.onNext(new Notification(this, ScheduleSearchParamName.UNDEFINED, false));
	}

	public void saveToBundle(SharedPreferences preferences) {
		// Writes the same snapshot as saveStateToPrefs but to the given preferences; apply()
		// commits asynchronously.
		preferences.edit().putString(STATE_SAVED_PARAMS, GSON.toJson(new SavedParams(this))).apply();
	}

	public void restoreFromBundle(SharedPreferences preferences) {
		// Unlike restoreStateFromPrefs, this copies the date without the today-or-later check,
		// catches no parse error and emits no notification.
		SavedParams params = GSON.fromJson(preferences.getString(STATE_SAVED_PARAMS, ""), SavedParams.class);
		if (params != null) {
			this.arrivalStation = params.arrivalStation;
			this.departureStation = params.departureStation;
			this.unclearArrivalStation = params.unclearArrivalStation;
			this.unclearDepartureStation = params.unclearDepartureStation;
			this.salePeriod = params.salePeriod;
			this.date = params.date;
			this.timeFrom = params.timeFrom;
			this.timeTo = params.timeTo;
		}
	}

	private void restoreStateFromPrefs() {
		SavedParams params = null;
		try {
			// Malformed JSON is logged and leaves params null, so every field keeps its initial
			// value.
			params = GSON.fromJson(prefs.getSearchStateJson(), SavedParams.class);
		} catch (JsonSyntaxException e) {
			Log.e(TAG, "restoreStateFromPrefs: ", e);
		}
		if (params != null) {
			this.arrivalStation = params.arrivalStation;
			this.departureStation = params.departureStation;
			this.unclearArrivalStation = params.unclearArrivalStation;
			this.unclearDepartureStation = params.unclearDepartureStation;
            this.salePeriod = params.salePeriod;
			// Date and range are restored together: a missing or past date keeps the null date and
			// the 0..24 range.
			if (checkRestoringDate(params.date)) {
				this.date = params.date;
				this.timeFrom = params.timeFrom;
				this.timeTo = params.timeTo;
			}
			// UNDEFINED is used because several parameters changed at once.
			subject.onNext(new Notification(this, ScheduleSearchParamName.UNDEFINED, false));
		}
	}

	private void saveStateToPrefs() {
		prefs.saveSearchStateJson(GSON.toJson(new SavedParams(this)));
	}

	// A restored date is accepted only if it is today or later
	private boolean checkRestoringDate(Date restoredDate) {
		if (restoredDate == null) {
			return false;
		}
		Calendar today = Calendar.getInstance();
		Calendar restored = Calendar.getInstance();
		restored.setTime(restoredDate);
		// Compares the year first, then the day of year. Example: a date in a later year passes on
		// the first branch; today day 100 with restored day 99 of the same year fails; any earlier
		// year fails.
		if (today.get(Calendar.YEAR) < restored.get(Calendar.YEAR)) {
			return true;
		} else {
			return today.get(Calendar.YEAR) == restored.get(Calendar.YEAR)
					&& today.get(Calendar.DAY_OF_YEAR) <= restored.get(Calendar.DAY_OF_YEAR);
		}
	}

	public enum ScheduleSearchParamName {
		UNDEFINED, DEPARTURE_STATION, ARRIVAL_STATION, DATE, TIME_RANGE
	}

	/**
	 * Gson snapshot mirroring the outer fields, leaving out the Prefs and subject references so
	 * they are never written to JSON.
	 */
	private static class SavedParams {
		private Date date;
		private int timeFrom;
		private int timeTo;
		private Station departureStation;
		private Station arrivalStation;
		private Station unclearDepartureStation;
		private Station unclearArrivalStation;
		private int salePeriod;

		public SavedParams(ScheduleSearchParams params) {
			this.arrivalStation = params.arrivalStation;
			this.departureStation = params.departureStation;
			this.unclearArrivalStation = params.unclearArrivalStation;
			this.unclearDepartureStation = params.unclearDepartureStation;
			this.date = params.date;
			this.timeFrom = params.timeFrom;
			this.timeTo = params.timeTo;
			this.salePeriod = params.salePeriod;
		}
	}

	/**
	 * Event payload; carries the live params object, so receivers read its current values rather
	 * than a copy.
	 */
	public static class Notification {
		private ScheduleSearchParams params;
		private ScheduleSearchParamName updatedParamName;
		private boolean changedByUser;

		public Notification(ScheduleSearchParams params, ScheduleSearchParamName updatedParamName, boolean changedByUser) {
			this.params = params;
			this.updatedParamName = updatedParamName;
			this.changedByUser = changedByUser;
		}

		public ScheduleSearchParams getParams() {
			return params;
		}

		public ScheduleSearchParamName getUpdatedParamName() {
			return updatedParamName;
		}

		public boolean isChangedByUser() {
			return changedByUser;
		}
	}
}
