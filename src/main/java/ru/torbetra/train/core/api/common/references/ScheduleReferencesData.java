/*
 * Adds reminder categories to the station, country and city references and finds them by code. The
 * single lookup scans the list in order, and the batch lookup calls it once per code and drops
 * codes it cannot find.
 */
package ru.torbetra.train.core.api.common.references;

import java.util.ArrayList;
import java.util.List;

import ru.torbetra.train.core.api.City;
import ru.torbetra.train.core.api.Country;
import ru.torbetra.train.core.api.ReminderCategory;
import ru.torbetra.train.core.api.Station;

public class ScheduleReferencesData extends StationsReferencesData {

    private List<ReminderCategory> reminderCategory;

    /**
     * The no-argument constructor leaves every list null, including the inherited ones.
     */
    public ScheduleReferencesData() {

    }

    public ScheduleReferencesData(List<Station> stations, List<Country> countries, List<City> cities, List<ReminderCategory> reminderCategory) {
        super(stations, countries, cities);
        this.reminderCategory = reminderCategory;
    }

    /**
     * This is a linear search by exact code match. The first matching category wins, and null
     * means no category has that code.
     */
    public ReminderCategory getRemainderCategoryByCode(String code) {
        if (reminderCategory == null) {
            return null;
        }
        for (ReminderCategory category : reminderCategory) {
            if (category.getCode().equals(code)) {
                return category;
            }

        }
        return null;
    }

    /**
     * Keeps the order of the codes, skips unknown codes and repeats duplicates: with only "a"
     * known, codes [a, x, a] give [a, a].
     */
    public List<ReminderCategory> getRemainderCategoryByCodes(List<String> codes) {
        List<ReminderCategory> result = new ArrayList<>();
        for (String code : codes) {
            ReminderCategory remainderCategoryByCode = getRemainderCategoryByCode(code);
            if (remainderCategoryByCode != null) {
                result.add(remainderCategoryByCode);
            }
        }
        return result;
    }
}
