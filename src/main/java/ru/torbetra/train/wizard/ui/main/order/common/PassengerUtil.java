/*
 * Passenger age helpers: they pick an avatar drawable from birthdate and gender, compute age in
 * whole years, and parse a dd.MM.yyyy birthdate string into epoch milliseconds.
 */
package ru.torbetra.train.wizard.ui.main.order.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.torbetra.core.data.api.GenderType;
import ru.torbetra.train.wizard.R;

public class PassengerUtil {
    private static final int CHILD_AGE = 5;
    private static final int GROWN_UP_AGE = 10;
    private static String BIRTHDATE_FORMAT_MASK = "dd.MM.yyyy";
    private static SimpleDateFormat BIRTHDATE_FORMAT = new SimpleDateFormat(BIRTHDATE_FORMAT_MASK, Locale.getDefault());

    /**
     *
     * @param date    passenger data birthdate
     * @param genderType  passenger data gender type
     * @return          one of resources for passenger avatar icon
     */
    public static int getAvatarResourceId(Long date, GenderType genderType) {
        // Without a gender, only the transparent avatar is chosen; without a birthdate, the adult
        // icon for the gender is used. Any gender other than MALE gets the female icon.
        if (genderType == null) {
            return R.drawable.ic_transparent_avatar;
        }
        if (date == null) {
            return genderType == GenderType.MALE ? R.drawable.ic_man_avatar : R.drawable.ic_woman_avatar;
        }
        // Ages 0 to 4 give the baby icon, 5 to 9 boy or girl, and 10 and up man or woman; for
        // example, age 7 and MALE gives the boy icon.
        int age = getAge(date);
        if (age < CHILD_AGE) {
            return R.drawable.ic_baby_avatar;
        } else if (age >= CHILD_AGE && age < GROWN_UP_AGE) {
            return genderType == GenderType.MALE ? R.drawable.ic_boy_avatar : R.drawable.ic_girl_avatar;
        } else {
            return genderType == GenderType.MALE ? R.drawable.ic_man_avatar : R.drawable.ic_woman_avatar;
        }
    }

    /**
     * Takes the year difference, less one if this year's month and day have not yet reached the
     * birth month and day. For example, born on 19 July 2015 and checked on 10 April 2020 gives
     * 5 - 1 = 4.
     */
    public static int getAge(long birthdateInMillis) {
        Calendar currentTime = Calendar.getInstance();
        Calendar orderBirthDateTime = Calendar.getInstance();
        orderBirthDateTime.setTimeInMillis(birthdateInMillis);
        int birthdayYear = currentTime.get(Calendar.YEAR) - orderBirthDateTime
                .get(Calendar.YEAR);

        if (currentTime.get(Calendar.MONTH) < orderBirthDateTime.get(Calendar.MONTH)
                || (currentTime.get(Calendar.MONTH) == orderBirthDateTime.get(Calendar.MONTH)
                && currentTime.get(Calendar.DAY_OF_MONTH) < orderBirthDateTime.get(
                Calendar.DAY_OF_MONTH))) {
            birthdayYear -= 1;
        }
        return birthdayYear;

    }

    /**
     * Parses with the device's default locale; a null, malformed or unparseable string returns
     * null instead of throwing.
     */
    public static Long getBirthDateInMillis(String birthDate) {
        try {
            Date birthDay = BIRTHDATE_FORMAT.parse(birthDate);
            return birthDay.getTime();
        } catch (Exception e) {
            return null;
        }
    }
}
