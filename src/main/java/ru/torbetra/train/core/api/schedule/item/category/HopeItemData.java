/*
 * Two read-only strings, fullName and hopeType, which are null when absent.
 */
package ru.torbetra.train.core.api.schedule.item.category;

public class HopeItemData {

    private String fullName;
    private String hopeType;

    public HopeItemData() {
    }

    public HopeItemData(String fullName, String hopeType) {
        this.fullName = fullName;
        this.hopeType = hopeType;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHopeType() {
        return hopeType;
    }
}
