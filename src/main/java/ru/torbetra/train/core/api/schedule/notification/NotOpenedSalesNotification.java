/*
 * Extends the shared title, texts and links with a pseudo-link label and a HopeInfo block. It has
 * the same shape as PartlyOpenedSaleNotification and differs only in type, which gives
 * NotificationParams a separate slot for each.
 */
package ru.torbetra.train.core.api.schedule.notification;

import java.util.List;

import ru.torbetra.train.core.api.common.LinkInfo;
import ru.torbetra.train.core.api.schedule.notification.form.HopeInfo;

public class NotOpenedSalesNotification extends NotificationBase {

    private String pseudoLinkText;
    private HopeInfo hope;

    public NotOpenedSalesNotification() {
    }

    public NotOpenedSalesNotification(List<String> texts, List<LinkInfo> links, String title, String pseudoLinkText, HopeInfo hope) {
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
