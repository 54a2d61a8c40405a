/*
 * A TextWithLinks with an added title, filled only by deserialization.
 */
package ru.torbetra.train.core.api.payment.details;

import ru.torbetra.train.core.api.common.TextWithLinks;

public class PayInfo extends TextWithLinks {

    private String title;

    public String getTitle() {
        return title;
    }

}
