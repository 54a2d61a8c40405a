/*
 * Stand-in for decoro's FormatWatcher (the decoro library is not served here): a TextWatcher that
 * rewrites a text view's content through a mask after every change.
 */
package ru.tinkoff.decoro.watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import ru.tinkoff.decoro.Mask;

/**
 * After each edit of the installed view, asks the callback whether to skip, then swaps the whole
 * text for getMask()'s output and reports it; selfEdit stops that swap from re-triggering
 * formatting.
 */
public abstract class FormatWatcher implements TextWatcher {
    private TextView textView;
    private FormattedTextChangeListener callback;
    private boolean selfEdit;
    private String before = "";

    protected abstract Mask getMask();

    public void installOn(TextView textView) {
        if (this.textView != null) {
            this.textView.removeTextChangedListener(this);
        }
        this.textView = textView;
        textView.addTextChangedListener(this);
        refreshMask();
    }

    public void setCallback(FormattedTextChangeListener callback) {
        this.callback = callback;
    }

    protected void refreshMask() {
        if (textView != null) {
            afterTextChanged(textView.getEditableText());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!selfEdit) {
            before = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (selfEdit || editable == null) {
            return;
        }
        String newValue = editable.toString();
        if (callback != null && callback.beforeFormatting(before, newValue)) {
            return;
        }
        String formatted = getMask().format(newValue);
        if (!formatted.equals(newValue)) {
            selfEdit = true;
            editable.replace(0, editable.length(), formatted);
            selfEdit = false;
        }
        if (callback != null) {
            callback.onTextFormatted(this, formatted);
        }
    }
}
