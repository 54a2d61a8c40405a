/*
 * One feedback entry, made of a name, a date as TrainDateTime and a text body, exposed only
 * through getters.
 */
package ru.torbetra.train.core.api.feedback;

import ru.torbetra.train.core.api.common.TrainDateTime;

public class FeedbackItem {
    private String name;
    private TrainDateTime date;
    private String body;

    public String getName() {
        return name;
    }

    public TrainDateTime getDate() {
        return date;
    }

    public String getBody() {
        return body;
    }
}
