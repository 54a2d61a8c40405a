/*
 * Extends the collapsed question row with the answer text, which bind sets after the shared
 * question and decoration.
 */
package ru.torbetra.bus.wizard.presentation.faq.view;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.domain.faq.Faq;

public class FaqExpandedViewHolder extends FaqCollapsedViewHolder {

    private final TextView answer;

    public FaqExpandedViewHolder(View itemView, ExpandListener expandListener) {
        super(itemView, expandListener);
        answer = itemView.findViewById(R.id.answer);
        // LinkMovementMethod makes links inside the HTML answer respond to taps instead of showing
        // as plain text.
        answer.setClickable(true);
        answer.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void bind(final Faq faq, int position, int faqListSize) {
        super.bind(faq, position, faqListSize);
        answer.setText(getHtmlText(faq.getAnswer()));
    }
}
