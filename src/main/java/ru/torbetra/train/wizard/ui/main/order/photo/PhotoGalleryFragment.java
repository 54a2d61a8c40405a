/*
 * Shows a paged photo gallery with a title and a description, driven by an injected
 * PhotoGalleryContract presenter. The fragment injects itself in its constructor, passes the init
 * params stored in its arguments to the presenter in onCreate, finds its views in onViewCreated
 * and wires the close button, adapter and page indicator in onActivityCreated. The presenter then
 * calls back through showGallery, showProgress and changeDescriptionVisibility, while image taps
 * and the close button report back to it. While the fragment is started, the activity window uses
 * a gallery background, which is swapped back on stop.
 */
package ru.torbetra.train.wizard.ui.main.order.photo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.rd.PageIndicatorView;

import java.util.List;

import javax.inject.Inject;

import ru.torbetra.train.core.api.photo.PhotoGalleryResponse;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.dagger.TrainAppInjector;
import ru.torbetra.train.wizard.dagger.component.DaggerPhotoGalleryComponent;
import ru.torbetra.train.wizard.dagger.module.PhotoGalleryModule;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;
import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryContract;
import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryPresenter;
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter;

public class PhotoGalleryFragment extends FragmentWithPresenter
        implements PhotoGalleryContract.View {

    @Inject PhotoGalleryContract.Presenter presenter;

    private View closeBt;
    private TextView toolbarTitle;
    private TextView descriptionText;
    private ViewPager viewPager;
    private PageIndicatorView pageIndicatorView;

    private View toolbar;

    /**
     * Created together with the fragment and reports zero pages until showGallery supplies the URL
     * list.
     */
    private ImageAdapter adapter = new ImageAdapter();

    /**
     * Injecting in the constructor means presenter is set before onCreate uses it. It also means
     * TrainAppInjector must provide the main activity component whenever the fragment is
     * instantiated, including when the system recreates it through this no-argument constructor.
     */
    public PhotoGalleryFragment() {
        DaggerPhotoGalleryComponent.builder()
                .mainActivityComponent(TrainAppInjector.INSTANCE.getMainActivityComponent())
                .photoGalleryModule(new PhotoGalleryModule(this))
                .build().inject(this);
    }

    /**
     * Stores the params in a new arguments Bundle through the inherited helper, so they survive
     * recreation and are read back in onCreate.
     */
    public static PhotoGalleryFragment getNewInstance(PhotoGalleryPresenter.InitParams params) {
        PhotoGalleryFragment fragment = new PhotoGalleryFragment();
        Bundle args = new Bundle();
        setInitParamsToArguments(args, params);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    protected PresenterWithRouter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setInitParams(getInitParamsFromArguments(
                getArguments(), PhotoGalleryPresenter.InitParams.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wizard_train_fragment_photo_gallery, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeBt = view.findViewById(R.id.fpg_close_bt);
        toolbarTitle = view.findViewById(R.id.fpg_toolbar_title);
        descriptionText = view.findViewById(R.id.fpg_description);
        viewPager = view.findViewById(R.id.fpg_viewpager);
        pageIndicatorView = view.findViewById(R.id.fpg_viewpager_indicator);
        toolbar = view.findViewById(R.id.fpg_toolbar);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners and the adapter are attached only here, after onViewCreated has found the
        // views. setViewPager ties the indicator dots to the pager's pages.
        closeBt.setOnClickListener(v -> presenter.onBackPressed());
        viewPager.setAdapter(adapter);
        pageIndicatorView.setViewPager(viewPager);
    }

    @Override
    public void onStart() {
        super.onStart();
        enableSpecialWindowBackground(true);
    }

    @Override
    public void onStop() {
        // Restores the background before super.onStop, mirroring onStart, which sets it after
        // super.onStart.
        enableSpecialWindowBackground(false);
        super.onStop();
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise true selects the gallery drawable
     * and false selects the regular gradient.
     */
    private void enableSpecialWindowBackground(boolean enable) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getWindow().setBackgroundDrawable(
                    ContextCompat.getDrawable(getContext(), enable ?
                            R.drawable.bg_for_photo_gallery_screen : R.drawable.bg_primary_accent_gradient));
        }
    }

    @Override
    public void showProgress(boolean isShow) {
       showProgressDialog(isShow);
    }

    @Override
    public void showGallery(PhotoGalleryResponse response) {
        toolbarTitle.setText(response.getTitle());
        descriptionText.setText(response.getDescription());
        adapter.setImageUrls(response.getImagesUrls());
        // Read from the adapter after the list is set, so a null list from the response gives zero
        // dots instead of failing.
        pageIndicatorView.setCount(adapter.getCount());
    }

    @Override
    public void changeDescriptionVisibility(boolean visible) {
        // The toolbar and the description are hidden or shown together, so only the pager stays
        // visible when they are hidden.
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        descriptionText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private class ImageAdapter extends PagerAdapter {

        private List<String> imageUrls;

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Null until showGallery runs, so an unset list counts as zero pages.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so comparing by
            // identity matches a page to its view.
            return view == (ImageView) object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            ImageView imageView = new ImageView(context);
            container.addView(imageView);
            // Every page forwards taps to the presenter's onScreenClicked.
            imageView.setOnClickListener(v -> presenter.onScreenClicked());
            // Glide loads the URL for this position into the view bound to the container's
            // context.
            Glide.with(context).load(imageUrls.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes exactly the ImageView that instantiateItem added, so the container holds
            // only the pages the ViewPager keeps alive.
            container.removeView((ImageView) object);
        }
    }
}
