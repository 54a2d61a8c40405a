/*
 * Adds a pseudo-link label and a HopeInfo block to the shared title, texts and links. The
 * constructor forwards the first three to NotificationBase and keeps the last two itself. The
 * empty constructor leaves all five null.
 */
package ru.torbetra.train.core.api.schedule.notification;

import java.util.List;

import ru.torbetra.train.core.api.common.LinkInfo;
import ru.torbetra.train.core.api.schedule.notification.form.HopeInfo;

public class PartlyOpenedSaleNotification extends NotificationBase {

    private String pseudoLinkText;
    private HopeInfo hope;

    public PartlyOpenedSaleNotification() {
    }

    public PartlyOpenedSaleNotification(List<String> texts, List<LinkInfo> links, String title, String pseudoLinkText, HopeInfo hope) {
        super(texts, links, title);
        this.pseudoLinkText = pseudoLinkText;
        this.hope = hope;
    }

    public String getPseudoLinkText() {
        return pseudoLinkText;
    }

    public HopeInfo getHope() {
        return hope;
    }
}
