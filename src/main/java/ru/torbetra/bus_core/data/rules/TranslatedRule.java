/*
 * Pairs a rule text with its language code and makes it Parcelable so it can be written to and
 * rebuilt from a Parcel. CREATOR routes unparceling through the protected constructor.
 */
package ru.torbetra.bus_core.data.rules;

import android.os.Parcel;
import android.os.Parcelable;

public class TranslatedRule implements Parcelable {

    public static final Parcelable.Creator<TranslatedRule> CREATOR = new Parcelable.Creator<TranslatedRule>() {
        @Override
        public TranslatedRule createFromParcel(Parcel source) {
            return new TranslatedRule(source);
        }

        @Override
        public TranslatedRule[] newArray(int size) {
            return new TranslatedRule[size];
        }
    };
    private String text;
    private String langCode;

    public TranslatedRule() {
    }

    /**
     * Reads must follow the order used in writeToParcel, text then langCode; changing the order on
     * only one side would swap the two strings.
     */
    protected TranslatedRule(Parcel in) {
        this.text = in.readString();
        this.langCode = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.langCode);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }
}
