package ru.torbetra.bus.wizard.domain.faq;

import com.google.gson.annotations.SerializedName;

/** One question of the bus FAQ with its answer. */
public class Faq {

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
