/*
 * Binds the hotel offer card, whose 24 required views are inflated directly into a parent supplied
 * by the caller, and that parent becomes the root. inflate attaches the layout to parent and
 * passes parent to bind. bind resolves each child by ID in alphabetical order of the IDs and stops
 * at the first one missing. The fields hold ordinary widgets, two ComposeView hosts, a Barrier and
 * a Group, two project-specific view classes and three plain Views.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.torbetra.feed.solution.R;
import ru.torbetra.feed.solution.foundation.presentation.ui.HotelOfferLabelView;
import ru.torbetra.feed.solution.presentation.feed.ui.widget.HotelOfferItemPhotoView;

@SuppressWarnings("CPD-START")
public final class FdsnViewFeedHotelOfferBinding implements ViewBinding {
    /**
     * Typed as View because it is the caller's parent; bind applies no cast to it, so any
     * container type works if it holds all 24 children.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnSelect;

    /**
     * A ComposeView host; the binding only locates it and sets no content on it.
     */
    @NonNull
    public final ComposeView cvFavourite;

    @NonNull
    public final ShapeableImageView ivHotelStoryPreview1;

    @NonNull
    public final ShapeableImageView ivHotelStoryPreview2;

    @NonNull
    public final ImageView ivStarsLabel;

    @NonNull
    public final HotelOfferLabelView labelView;

    /**
     * Barrier and Group are ConstraintLayout helpers that are themselves views with IDs, so bind
     * finds them like any other child and fails if either is absent.
     */
    @NonNull
    public final Barrier nameBarrier;

    @NonNull
    public final RecyclerView rvRoomFeatures;

    /**
     * A ConstraintLayout Group applies visibility changes to the views it references. Which views
     * those are is set in the layout, not here.
     */
    @NonNull
    public final Group storiesGroup;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDiscountLabel;

    @NonNull
    public final TextView tvHotelName;

    @NonNull
    public final TextView tvHotelType;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStoriesTitle;

    @NonNull
    public final TextView tvUnderPriceInfo;

    @NonNull
    public final TextView tvUnderPriceWarning;

    /**
     * Declared as plain View, so any view class under this ID satisfies the lookup. The same holds
     * for vStoriesContainer and vTopBound.
     */
    @NonNull
    public final View vBottomBound;

    @NonNull
    public final HotelOfferItemPhotoView vPhotos;

    @NonNull
    public final ComposeView vRating;

    @NonNull
    public final View vStoriesContainer;

    @NonNull
    public final View vTopBound;

    /**
     * Parameters follow the alphabetical order of the IDs, and nine of them are TextViews.
     * Swapping two TextView arguments in the call at the end of bind would still compile and would
     * quietly wire the wrong views to those fields.
     */
    private FdsnViewFeedHotelOfferBinding(@NonNull View rootView, @NonNull Button btnSelect,
            @NonNull ComposeView cvFavourite, @NonNull ShapeableImageView ivHotelStoryPreview1,
            @NonNull ShapeableImageView ivHotelStoryPreview2, @NonNull ImageView ivStarsLabel,
            @NonNull HotelOfferLabelView labelView, @NonNull Barrier nameBarrier,
            @NonNull RecyclerView rvRoomFeatures, @NonNull Group storiesGroup,
            @NonNull TextView tvDescription, @NonNull TextView tvDiscountLabel,
            @NonNull TextView tvHotelName, @NonNull TextView tvHotelType,
            @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvStoriesTitle, @NonNull TextView tvUnderPriceInfo,
            @NonNull TextView tvUnderPriceWarning, @NonNull View vBottomBound,
            @NonNull HotelOfferItemPhotoView vPhotos, @NonNull ComposeView vRating,
            @NonNull View vStoriesContainer, @NonNull View vTopBound) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.cvFavourite = cvFavourite;
        this.ivHotelStoryPreview1 = ivHotelStoryPreview1;
        this.ivHotelStoryPreview2 = ivHotelStoryPreview2;
        this.ivStarsLabel = ivStarsLabel;
        this.labelView = labelView;
        this.nameBarrier = nameBarrier;
        this.rvRoomFeatures = rvRoomFeatures;
        this.storiesGroup = storiesGroup;
        this.tvDescription = tvDescription;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvHotelName = tvHotelName;
        this.tvHotelType = tvHotelType;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvStoriesTitle = tvStoriesTitle;
        this.tvUnderPriceInfo = tvUnderPriceInfo;
        this.tvUnderPriceWarning = tvUnderPriceWarning;
        this.vBottomBound = vBottomBound;
        this.vPhotos = vPhotos;
        this.vRating = vRating;
        this.vStoriesContainer = vStoriesContainer;
        this.vTopBound = vTopBound;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each call adds another copy of the layout's views to parent, because the two-argument
     * inflate attaches to a non-null root. bind then searches under parent.
     */
    @NonNull
    public static FdsnViewFeedHotelOfferBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected with the message "parent" before inflation, since the layout
        // has no root of its own to return.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.fdsn_view_feed_hotel_offer, parent);
        return bind(parent);
    }

    @NonNull
    public static FdsnViewFeedHotelOfferBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.btnSelect;
            Button btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            // The first of two ComposeView lookups; vRating further down is the second.
            id = R.id.cvFavourite;
            ComposeView cvFavourite = ViewBindings.findChildViewById(rootView, id);
            if (cvFavourite == null) {
                break missingId;
            }

            id = R.id.ivHotelStoryPreview1;
            ShapeableImageView ivHotelStoryPreview1 = ViewBindings.findChildViewById(rootView, id);
            if (ivHotelStoryPreview1 == null) {
                break missingId;
            }

            id = R.id.ivHotelStoryPreview2;
            ShapeableImageView ivHotelStoryPreview2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHotelStoryPreview2 == null) {
                break missingId;
            }

            id = R.id.ivStarsLabel;
            ImageView ivStarsLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivStarsLabel == null) {
                break missingId;
            }

            id = R.id.labelView;
            // The generic lookup's result is cast on assignment, so an ID that resolves to a
            // different class throws ClassCastException here rather than the missing-view error.
            HotelOfferLabelView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            // The helpers are checked in alphabetical position like every other child: nameBarrier
            // after labelView and before rvRoomFeatures.
            id = R.id.nameBarrier;
            Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
            if (nameBarrier == null) {
                break missingId;
            }

            // The RecyclerView is only located here; the binding attaches no adapter or layout
            // manager to it.
            id = R.id.rvRoomFeatures;
            RecyclerView rvRoomFeatures = ViewBindings.findChildViewById(rootView, id);
            if (rvRoomFeatures == null) {
                break missingId;
            }

            id = R.id.storiesGroup;
            Group storiesGroup = ViewBindings.findChildViewById(rootView, id);
            if (storiesGroup == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDiscountLabel;
            TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountLabel == null) {
                break missingId;
            }

            id = R.id.tvHotelName;
            TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
            if (tvHotelName == null) {
                break missingId;
            }

            id = R.id.tvHotelType;
            TextView tvHotelType = ViewBindings.findChildViewById(rootView, id);
            if (tvHotelType == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            // The price texts are separate checks, so a card lacking only tvOldPrice still fails
            // here, after tvHotelType has been found.
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvStoriesTitle;
            TextView tvStoriesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStoriesTitle == null) {
                break missingId;
            }

            id = R.id.tvUnderPriceInfo;
            TextView tvUnderPriceInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUnderPriceInfo == null) {
                break missingId;
            }

            id = R.id.tvUnderPriceWarning;
            TextView tvUnderPriceWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvUnderPriceWarning == null) {
                break missingId;
            }

            // The lookup accepts any view class here, so only the absence of this ID can stop the
            // binding at this step.
            id = R.id.vBottomBound;
            View vBottomBound = ViewBindings.findChildViewById(rootView, id);
            if (vBottomBound == null) {
                break missingId;
            }

            // The second project-specific type; as with labelView, a wrong view class under this
            // ID surfaces as ClassCastException.
            id = R.id.vPhotos;
            HotelOfferItemPhotoView vPhotos = ViewBindings.findChildViewById(rootView, id);
            if (vPhotos == null) {
                break missingId;
            }

            id = R.id.vRating;
            ComposeView vRating = ViewBindings.findChildViewById(rootView, id);
            if (vRating == null) {
                break missingId;
            }

            id = R.id.vStoriesContainer;
            View vStoriesContainer = ViewBindings.findChildViewById(rootView, id);
            if (vStoriesContainer == null) {
                break missingId;
            }

            // vTopBound is the final check. When every earlier view is present and only this one
            // is missing, the message names vTopBound.
            id = R.id.vTopBound;
            View vTopBound = ViewBindings.findChildViewById(rootView, id);
            if (vTopBound == null) {
                break missingId;
            }

            // Arguments must stay in the same order as the constructor's parameters; the compiler
            // catches only mismatched types, not swapped views of the same type.
            return new FdsnViewFeedHotelOfferBinding(rootView, btnSelect, cvFavourite,
                    ivHotelStoryPreview1, ivHotelStoryPreview2, ivStarsLabel, labelView, nameBarrier,
                    rvRoomFeatures, storiesGroup, tvDescription, tvDiscountLabel, tvHotelName,
                    tvHotelType, tvOldPrice, tvPrice, tvStoriesTitle, tvUnderPriceInfo,
                    tvUnderPriceWarning, vBottomBound, vPhotos, vRating, vStoriesContainer,
                    vTopBound);
        }
        // Only the first failure is reported: if both tvPrice and vRating are absent, the message
        // names tvPrice because it is looked up earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
