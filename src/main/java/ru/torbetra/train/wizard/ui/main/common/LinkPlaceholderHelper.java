/*
 * Builds styled text by swapping each "%key%" placeholder in a string for its link's text and
 * marking that text with a ClickableSpan. A click first notifies the optional Callback, then opens
 * the link's URL with an ACTION_VIEW intent. The link color comes from the ResourceManager each
 * time the span is drawn.
 */
package ru.torbetra.train.wizard.ui.main.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import ru.torbetra.train.core.api.common.LinkInfo;
import ru.torbetra.train.core.utils.ResourceManager;

public class LinkPlaceholderHelper {

    private int linkColorResourceId;
    private ResourceManager resourceManager;

    public LinkPlaceholderHelper(ResourceManager resourceManager, int linkColorResourceId) {
        this.resourceManager = resourceManager;
        this.linkColorResourceId = linkColorResourceId;
    }

    /**
     * Substitute all links placeholders in the {@param text} with real links
     *
     * @param text  -   text with links placeholders
     * @param links -   list of links used to substitute placeholders
     * @return substituted text
     */
    public CharSequence getCharSequenceWithPlaceholders(String text, List<LinkInfo> links, final Callback callback) {
        // The builder is edited in place and returned as the result, so spans stay tied to the
        // final text positions.
        final SpannableStringBuilder spanableStringBuilder = new SpannableStringBuilder(text);
        LinkInfo link;

        //used to replace placeholders in Spannable
        String textPlaceholder;
        int placeholderPosition;
        String replaceWith;

        Iterator<LinkInfo> linksIterator = links.iterator();
        while (linksIterator.hasNext()) {
            link = linksIterator.next();
            replaceWith = link.getText();

            // Links with null or empty text are skipped, so their placeholders stay in the output
            // as literal "%key%" text.
            if (replaceWith == null || replaceWith.isEmpty()) {
                continue;
            }

            // For example, the key rules gives the placeholder "%rules%".
            textPlaceholder = "%" + link.getKey() + "%";
            //fixme:    hm, what if the link text contains the same link text placeholder
            placeholderPosition = spanableStringBuilder.toString().indexOf(textPlaceholder);

            // Each pass replaces the first match and then searches again from the start, so every
            // occurrence is replaced. For example, "See %rules% now" with the text terms gives a
            // match at 4, the text "See terms now" and a span over 4 to 9.
            while (placeholderPosition > -1) {
                spanableStringBuilder.replace(placeholderPosition, placeholderPosition + textPlaceholder.length(),
                        replaceWith);

                final LinkInfo finalLink = link;
                spanableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The callback runs before the activity starts, so it is notified even
                        // when no app can handle the URL.
                        if (callback != null) {
                            callback.onUrlOpen(finalLink.getUrl());
                        }
                        // ActivityNotFoundException is caught and only printed, so a URL with no
                        // handler does not crash the click.
                        try {
                            widget.getContext().startActivity(
                                    new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(finalLink.getUrl())));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The color is looked up on every draw, and the default link underline is
                        // turned off.
                        ds.setColor(resourceManager.getColor(linkColorResourceId));
                        ds.setUnderlineText(false);
                    }
                }, placeholderPosition, placeholderPosition + replaceWith.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                placeholderPosition = spanableStringBuilder.toString().indexOf(textPlaceholder);
            }
        }
        return spanableStringBuilder;
    }

    public interface Callback {
        void onUrlOpen(String url);
    }
}
