/*
 * Holds a carrier's rules text with its language code, type and list of translations, and can pass
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, called through CREATOR, reads them back in that same order. The
 * translations are written and read with TranslatedRule's own parcel code.
 */
package ru.torbetra.bus_core.data.rules;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A carrier's terms of carriage: the text, its language and type, and its translations. */
public class Rules implements Parcelable {

    /**
     * Android uses this to rebuild a Rules from a parcel and to make arrays of them.
     */
    public static final Parcelable.Creator<Rules> CREATOR = new Parcelable.Creator<Rules>() {
        @Override
        public Rules createFromParcel(Parcel source) {
            return new Rules(source);
        }

        @Override
        public Rules[] newArray(int size) {
            return new Rules[size];
        }
    };
    private String text;
    private String langCode;
    private String type;
    private List<TranslatedRule> translatedRules;

    /**
     * Leaves every field null until the setters fill it in.
     */
    public Rules() {
    }

    /**
     * Reads in the same order writeToParcel writes: text, langCode, type, translatedRules;
     * changing one side alone mixes up the fields.
     */
    protected Rules(Parcel in) {
        this.text = in.readString();
        this.langCode = in.readString();
        this.type = in.readString();
        // When a null list was written, createTypedArrayList returns null, so translatedRules can
        // come back null.
        this.translatedRules = in.createTypedArrayList(TranslatedRule.CREATOR);
    }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public String getLangCode() { return langCode; }

    public void setLangCode(String langCode) { this.langCode = langCode; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public List<TranslatedRule> getTranslatedRules() { return translatedRules; }

    public void setTranslatedRules(List<TranslatedRule> translatedRules) { this.translatedRules = translatedRules; }

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.langCode);
        dest.writeString(this.type);
        // Each translation is written by its own writeToParcel and read back through
        // TranslatedRule.CREATOR.
        dest.writeTypedList(this.translatedRules);
    }
}
