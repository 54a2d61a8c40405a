/*
 * Adds a button caption and a target URL to the shared title, texts and links. The URL is kept as
 * raw text with no parsing or checking. Both fields are null under the empty constructor.
 */
package ru.torbetra.train.core.api.schedule.notification;

import java.util.List;

import ru.torbetra.train.core.api.common.LinkInfo;

public class TextWithButtonNotification extends NotificationBase {

    private String buttonTitle;

    private String buttonUrl;

    public TextWithButtonNotification() {
    }

    public TextWithButtonNotification(List<String> texts, List<LinkInfo> links, String title, String buttonTitle, String buttonUrl) {
        super(texts, links, title);
        this.buttonTitle = buttonTitle;
        this.buttonUrl = buttonUrl;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }
}
