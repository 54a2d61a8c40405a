/*
 * Adds nothing to NotificationBase and exists as a concrete type, which gives the plain
 * text-with-links kind its own slot in NotificationParams.
 */
package ru.torbetra.train.core.api.schedule.notification;

import java.util.List;

import ru.torbetra.train.core.api.common.LinkInfo;

public class TextWithLinksNotification extends NotificationBase {

    public TextWithLinksNotification() {
    }

    public TextWithLinksNotification(List<String> texts, List<LinkInfo> links, String title) {
        super(texts, links, title);
    }
}
