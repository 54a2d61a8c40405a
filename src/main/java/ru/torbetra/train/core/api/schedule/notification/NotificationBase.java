/*
 * Adds a title to the texts and links inherited from TextWithLinks. It is abstract, so only the
 * concrete notification kinds are created, and each passes texts and links up through this
 * constructor.
 */
package ru.torbetra.train.core.api.schedule.notification;

import java.util.List;

import ru.torbetra.train.core.api.common.LinkInfo;
import ru.torbetra.train.core.api.common.TextWithLinks;

public abstract class NotificationBase extends TextWithLinks {

    private String title;

    public NotificationBase() {
    }

    public NotificationBase(List<String> texts, List<LinkInfo> links, String title) {
        super(texts, links);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
