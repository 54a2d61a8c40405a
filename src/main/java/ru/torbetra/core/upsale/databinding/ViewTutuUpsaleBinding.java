/*
 * Binds the upsale layout to typed view references. inflate builds the view tree from
 * R.layout.view_tutu_upsale and hands the root to bind. bind looks up seven child views by id and
 * stores them, together with the root, in one holder whose fields are final. The root must be a
 * ConstraintLayout, and every child must exist with the expected widget class. Otherwise bind
 * throws rather than returning a binding with null fields.
 */
package ru.torbetra.core.upsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.core.upsale.R;

public final class ViewTutuUpsaleBinding implements ViewBinding {
    public final ImageView ivLabelNew;
    /**
     * Kept private and reached through getRoot, which fulfils the ViewBinding contract with the
     * inflated ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvBannerError;
    public final TextView tvBannerRecommendation;
    public final TextView upsaleDescription;
    public final TextView upsaleHeader;
    public final ImageView upsaleLogo;
    public final LinearLayout upsaleOptions;

    private ViewTutuUpsaleBinding(ConstraintLayout rootView, ImageView ivLabelNew, TextView tvBannerError, TextView tvBannerRecommendation, TextView upsaleDescription, TextView upsaleHeader, ImageView upsaleLogo, LinearLayout upsaleOptions) {
        this.rootView = rootView;
        this.ivLabelNew = ivLabelNew;
        this.tvBannerError = tvBannerError;
        this.tvBannerRecommendation = tvBannerRecommendation;
        this.upsaleDescription = upsaleDescription;
        this.upsaleHeader = upsaleHeader;
        this.upsaleLogo = upsaleLogo;
        this.upsaleOptions = upsaleOptions;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached for the
     * caller to place.
     */
    public static ViewTutuUpsaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached, then calls addView itself when attachToParent is true, so a null
     * parent only works with attachToParent false. Passing a non-null parent still lets the
     * inflater build layout params for the root.
     */
    public static ViewTutuUpsaleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_tutu_upsale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewTutuUpsaleBinding bind(View rootView) {
        // id always holds the id being looked up, so a broken chain names the first missing view
        // in this order. For example, if ivLabelNew is found but tvBannerError is not, the message
        // names tvBannerError.
        int id = R.id.ivLabelNew;
        ImageView ivLabelNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivLabelNew != null) {
            id = R.id.tvBannerError;
            TextView tvBannerError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBannerError != null) {
                id = R.id.tvBannerRecommendation;
                TextView tvBannerRecommendation = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvBannerRecommendation != null) {
                    id = R.id.upsale_description;
                    TextView upsaleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (upsaleDescription != null) {
                        id = R.id.upsale_header;
                        TextView upsaleHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (upsaleHeader != null) {
                            id = R.id.upsale_logo;
                            ImageView upsaleLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (upsaleLogo != null) {
                                id = R.id.upsale_options;
                                LinearLayout upsaleOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (upsaleOptions != null) {
                                    return new ViewTutuUpsaleBinding((ConstraintLayout) rootView, ivLabelNew, tvBannerError, tvBannerRecommendation, upsaleDescription, upsaleHeader, upsaleLogo, upsaleOptions);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the stored id into
        // its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
