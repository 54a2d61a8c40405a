/*
 * Adds a pseudo-link label and a CalendarInfo range to the shared title, texts and links. The
 * constructor hands texts, links and title to NotificationBase first, then stores the label and
 * calendar. Both stay null under the empty constructor.
 */
package ru.torbetra.train.core.api.schedule.notification;

import java.util.List;

import ru.torbetra.train.core.api.common.LinkInfo;
import ru.torbetra.train.core.api.schedule.notification.form.CalendarInfo;

public class PastDateNotification extends NotificationBase {

    private String pseudoLinkText;
    private CalendarInfo calendar;

    public PastDateNotification() {
    }

    public PastDateNotification(List<String> texts, List<LinkInfo> links, String title, String pseudoLinkText, CalendarInfo calendar) {
        super(texts, links, title);
        this.pseudoLinkText = pseudoLinkText;
        this.calendar = calendar;
    }

    public String getPseudoLinkText() {
        return pseudoLinkText;
    }

    public CalendarInfo getCalendar() {
        return calendar;
    }
}
