/*
 * Bundles a text, a link label and a nested HopeParams that carries two lists of type strings. All
 * fields are assigned once in the constructor and only read afterwards. The empty constructor
 * leaves every field null, including hopeParams, so check it before reading the lists.
 */
package ru.torbetra.train.core.api.schedule.notification.form;

import java.util.List;

public class HopeInfo {

    private String text;
    private String linkText;
    private HopeParams hopeParams;

    public HopeInfo() {
    }

    public HopeInfo(String text, String linkText, HopeParams hopeParams) {
        this.text = text;
        this.linkText = linkText;
        this.hopeParams = hopeParams;
    }

    public String getText() {
        return text;
    }

    public String getLinkText() {
        return linkText;
    }

    public HopeParams getHopeParams() {
        return hopeParams;
    }

    /**
     * The code does not relate the two lists, so one may hold entries the other lacks, and either
     * may be null. Both are stored by reference as passed in.
     */
    public static class HopeParams {

        private List<String> possibleTypeList;
        private List<String> availableTypeList;

        public HopeParams() {
        }

        public HopeParams(List<String> possibleTypeList, List<String> availableTypeList) {
            this.possibleTypeList = possibleTypeList;
            this.availableTypeList = availableTypeList;
        }

        public List<String> getPossibleTypeList() {
            return possibleTypeList;
        }

        public List<String> getAvailableTypeList() {
            return availableTypeList;
        }
    }
}
