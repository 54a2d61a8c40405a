/*
 * Validation helpers for TextField input that store the kind of failure on the field through
 * setErrorType, plus a trimmer for trailing whitespace.
 */
package ru.torbetra.bus_core.utils;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

import ru.torbetra.bus_core.data.model.TextField;

public class TutuTextUtils {
	public static boolean notEmpty(TextField field) {
		// A value of only spaces counts as empty; on success the field's existing error type is
		// left as it was.
		if (TextUtils.isEmpty(field.getValue().trim())) {
			field.setErrorType(ErrorType.IS_EMPTY);
			return false;
		}
		return true;
	}

	public static boolean isValidBirthDate(TextField field) {
		// Set first so every early return leaves NOT_VALID_DATE; it is cleared to NO_ERROR only
		// once all checks pass.
		field.setErrorType(ErrorType.NOT_VALID_DATE);
		if (TextUtils.isEmpty(field.getValue()))
			return false;
		final Date birthDate = DateUtilsKt.parseDottedDateOrNull(field.getValue());
		if (birthDate == null)
			return false;
		final Date today = getStartOfDay(new Date());
		// Compared with the start of today, so any instant after today's midnight is rejected.
		if (birthDate.compareTo(today) > 0)
			return false;
		// Date.getYear counts from 1900, so this rejects years before 1900.
		if (birthDate.getYear() < 0)
			return false;
		field.setErrorType(ErrorType.NO_ERROR);
		return true;
	}

	private static Date getStartOfDay(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	/**
	 * Method for trim trailing whitespace in CharSequences.
	 */
	public static CharSequence trimTrailingWhitespace(CharSequence source) {
		if (source == null) return "";
		int i = source.length();
		// loop back to the first non-whitespace character
		while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
		}
		return source.subSequence(0, i + 1);
	}
}
