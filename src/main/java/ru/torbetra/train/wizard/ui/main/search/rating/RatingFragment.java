/*
 * Shows a train's user rating as a modal screen: a subtitle with the feedback count, one row per
 * service rating and one card per written feedback. The constructor injects the fragment, onCreate
 * hands the creation arguments to the presenter, and onViewCreated looks up the views.
 * bindTrainName and bindRating are the entry points of the contract's view, and since they write
 * to view fields they only work after onViewCreated. Rows and cards are inflated by hand into
 * plain containers, each filled by a small holder that binds once. The close button always goes to
 * the presenter, while the back key goes to it only when AppInfoExtKt.isPtt is false.
 */
package ru.torbetra.train.wizard.ui.main.search.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.torbetra.core.ext.AppInfoExtKt;
import ru.torbetra.design.core.ModalWindow;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.core.api.schedule.item.rating.FeedbackItemData;
import ru.torbetra.train.core.api.schedule.item.rating.RatingItemData;
import ru.torbetra.train.core.api.schedule.item.rating.TrainUserRating;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.dagger.TrainAppInjector;
import ru.torbetra.train.wizard.dagger.component.DaggerRatingComponent;
import ru.torbetra.train.wizard.dagger.module.RatingModule;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;
import ru.torbetra.train.wizard.mvp.main.search.rating.RatingContract;
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter;
import ru.torbetra.train.wizard.ui.main.search.common.RatingUtil;

public class RatingFragment extends FragmentWithPresenter implements RatingContract.View, ModalWindow {
    /**
     * Parses feedback dates given as year-month-day text; one instance is shared by all fragments
     * of this class.
     */
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    @Inject
    RatingContract.Presenter presenter;

    @Inject
    TextUtils textUtils;

    /**
     * These view references stay null until onViewCreated, so every bind method depends on it
     * having run.
     */
    private TutuToolbar toolbar;
    private TextView ratingSubtitle;
    private ViewGroup ratingContainer;
    private TextView feedbackTitle;
    private ViewGroup feedbackContainer;

    /**
     * Stores the init params in the arguments bundle so that they survive fragment recreation;
     * onCreate reads them back.
     */
    public static RatingFragment getNewInstance(RatingContract.InitParams initParams) {
        RatingFragment fragment = new RatingFragment();
        Bundle arguments = new Bundle();
        setInitParamsToArguments(arguments, initParams);
        fragment.setArguments(arguments);
        return fragment;
    }

    public RatingFragment() {
        // Injection runs in the constructor, so presenter and textUtils are already set before any
        // lifecycle callback; RatingModule is built around this instance.
        DaggerRatingComponent.builder()
                .mainActivityComponent(TrainAppInjector.INSTANCE.getMainActivityComponent())
                .ratingModule(new RatingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the params written by getNewInstance and hands them to the presenter before
        // the view exists.
        presenter.setInitParams(getInitParamsFromArguments(getArguments(), RatingContract.InitParams.class));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.wizard_train_fragment_train_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = view.findViewById(R.id.ftf_toolbar);
        ratingSubtitle = view.findViewById(R.id.ftf_rating_subtitle);
        ratingContainer = view.findViewById(R.id.ftf_rating_container);
        feedbackTitle = view.findViewById(R.id.ftf_feedback_title);
        feedbackContainer = view.findViewById(R.id.ftf_feedback_container);

        // The close icon calls the presenter directly, without the isPtt check that onBackPressed
        // makes; the lambda returns null to satisfy the callback's return type.
        toolbar.setMainAction(ru.torbetra.tutuid.integration.R.drawable.uc_ic_close_black_24dp, () -> {
            presenter.onBackPressed();
            return null;
        });
    }

    @Override
    public void onBackPressed() {
        // When isPtt holds for the context, the fragment pops itself from the activity's back
        // stack; otherwise the presenter decides how to leave.
        if(AppInfoExtKt.isPtt(getContext())) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
        else {
            presenter.onBackPressed();
        }
    }

    @Override
    protected PresenterWithRouter getPresenter() {
        return presenter;
    }

    //region Rating and feedback
    @Override
    public void bindTrainName(String trainName) {
        toolbar.setTitle(getString(R.string.rs_toolbar_title, trainName));
    }

    @Override
    public void bindRating(TrainUserRating rating) {
        // The plural form and the shown number both come from the feedback count: a count of 5
        // picks the quantity form for 5 and substitutes 5.
        ratingSubtitle.setText(
                getResources().getQuantityString(R.plurals.rs_rating_subtitle,
                        rating.getFeedbackCount(), rating.getFeedbackCount()));

        List<RatingItemData> ratingData = rating.getServiceRatings();
        List<FeedbackItemData> feedbackData = rating.getFeedbacks();

        // Ratings are bound after the subtitle text is set because bindRatingDetailed can hide the
        // subtitle. It is hidden whenever there are no service ratings, even if the feedback count
        // is above zero.
        bindRatingDetailed(ratingData);
        bindFeedback(feedbackData);
    }

    private void bindRatingDetailed(List<RatingItemData> ratingData) {
        // A null list and an empty list are treated the same way: both hide the section.
        boolean hasData = ratingData != null && !ratingData.isEmpty();

        ratingSubtitle.setVisibility(hasData ? View.VISIBLE : View.GONE);
        ratingContainer.setVisibility(hasData ? View.VISIBLE : View.GONE);

        if(hasData) {
            // Rows are appended to whatever the container already holds, so each call adds a full
            // set of ratings.
            for(RatingItemData ratingItem : ratingData) {
                View ratingView = LayoutInflater.from(getContext())
                        .inflate(R.layout.wizard_train_item_train_rating, ratingContainer, false);
                // The holder fills the row in its constructor, and the object itself is not kept.
                new RatingDetailViewHolder(ratingView, ratingItem);
                ratingContainer.addView(ratingView);
            }
        }
    }

    private void bindFeedback(List<FeedbackItemData> feedbackData) {
        boolean hasData = feedbackData != null && !feedbackData.isEmpty();
        feedbackTitle.setVisibility(hasData ? View.VISIBLE : View.GONE);
        feedbackContainer.setVisibility(hasData ? View.VISIBLE : View.GONE);

        if(hasData) {
            // Every card but the last shows a divider: with three feedbacks, indexes 0 and 1 pass
            // true and index 2 passes false.
            for(int i = 0; i < feedbackData.size(); i++) {
                View feedbackView = LayoutInflater.from(getContext())
                        .inflate(R.layout.wizard_train_item_train_feedback, feedbackContainer, false);
                new FeedbackViewHolder(feedbackView, feedbackData.get(i), i < feedbackData.size() - 1);
                feedbackContainer.addView(feedbackView);
            }

            // A single feedback uses a dedicated string instead of the plural resource; with 4
            // feedbacks the plural form for 4 is used and 4 is substituted.
            feedbackTitle.setText(feedbackData.size() == 1 ?
                    getString(R.string.rs_subtitle_single_feedback) :
                    getResources().getQuantityString(R.plurals.rs_feebdack_subtitle,
                            feedbackData.size(), feedbackData.size()));

        }
    }

    /**
     * Binds one service-rating row: the formatted value, the description, and an icon tinted by
     * the rating value through RatingUtil.
     */
    private class RatingDetailViewHolder {
        ///<editor-fold desc="Views">
        private ImageView iconIV;
        private TextView valueTV;
        private TextView descriptionTV;
        ///</editor-fold>

        RatingDetailViewHolder(View ratingDetailsView, RatingItemData ratingItem) {
            iconIV = ratingDetailsView.findViewById(R.id.itr_icon);
            valueTV = ratingDetailsView.findViewById(R.id.itr_value);
            descriptionTV = ratingDetailsView.findViewById(R.id.itr_description);

            bind(ratingItem);
        }

        private void bind(RatingItemData ratingItem) {
            valueTV.setText(RatingUtil.getFormattedRatingValue(ratingItem.getRatingValue()));
            descriptionTV.setText(ratingItem.getDescription());

            iconIV.setColorFilter(
                    RatingUtil.getRatingColor(iconIV.getContext(), ratingItem.getRatingValue()));
        }
    }

    /**
     * Binds one feedback card: the body text, an author line, and a divider that can be hidden.
     */
    private class FeedbackViewHolder {
        ///<editor-fold desc="Views">
        private TextView feedbackTV;
        private TextView authorDataTV;
        private View divider;
        ///</editor-fold>

        FeedbackViewHolder(View feedbackDetailsView, FeedbackItemData feedbackItem, boolean showDivider) {
            feedbackTV = feedbackDetailsView.findViewById(R.id.itf_feedback);
            authorDataTV = feedbackDetailsView.findViewById(R.id.itf_author_data);
            divider = feedbackDetailsView.findViewById(R.id.itf_divider);

            bind(feedbackItem, showDivider);
        }

        private void bind(FeedbackItemData feedbackItem, boolean showDivider) {
            divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);

            feedbackTV.setText(feedbackItem.getBody());
            authorDataTV.setText(getAuthorDetails(feedbackItem));
        }

        /**
         * Builds "author, date, category" and drops blank date or category parts; a null or blank
         * name becomes the anonymous label and is never dropped. For example, a blank name, the
         * date text "soon" (which does not parse) and the category "Adult" give the anonymous
         * label followed by ", soon, Adult".
         */
        private String getAuthorDetails(FeedbackItemData feedbackItem) {

            String feedbackDate = feedbackItem.getDate();
            String feedbackAuthor = feedbackItem.getName();
            String feedbackPassengerType = feedbackItem.getCategoryName();

            StringBuilder builder = new StringBuilder();

            builder.append(feedbackAuthor == null || feedbackAuthor.trim().isEmpty() ?
                    getString(R.string.rs_anonymous) : feedbackAuthor.trim());

            if(feedbackDate != null && !feedbackDate.trim().isEmpty()) {
                // The comma is appended before parsing so that it precedes both the formatted date
                // and the raw fallback.
                builder.append(", ");
                try{
                    // A date that matches the pattern becomes a timestamp rendered by
                    // TextUtils.getHumanDate; on ParseException the raw text is shown instead.
                    Date date = DATE_FORMAT.parse(feedbackDate);
                    builder.append(textUtils.getHumanDate(date.getTime()));
                }
                catch (ParseException ex) {
                    builder.append(feedbackDate);
                }
            }

            // The category is checked for blankness but appended untrimmed.
            if(feedbackPassengerType != null && !feedbackPassengerType.trim().isEmpty()) {
                builder.append(", ").append(feedbackPassengerType);
            }

            return builder.toString();
        }
    }
    //endregion
}
