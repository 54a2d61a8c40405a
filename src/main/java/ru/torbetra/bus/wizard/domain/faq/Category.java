/*
 * A data holder that Gson fills by reflection from the JSON keys id, name and questions; the class
 * only exposes them for reading.
 */
package ru.torbetra.bus.wizard.domain.faq;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A topic of the bus FAQ and its questions. */
public class Category {

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("questions")
    private List<Faq> questions;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Faq> getQuestions() {
        return questions;
    }
}
