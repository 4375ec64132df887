/*
 * Abstract binding for the activity_podcast_details layout, holding final references to its eight
 * views and the PodcastDetailsViewModel. Its static inflate and bind methods create a binding for
 * R.layout.activity_podcast_details or attach one to an existing view, and subclasses implement
 * setViewModel.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.podcast.info.PodcastDetailsViewModel;

public abstract class ActivityPodcastDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvCover;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exploreList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCover;
    @NonNull
    public final androidx.cardview.widget.CardView storeSubscriptionBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton subscriptionBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * It is Bindable, so changes can be announced with notifyPropertyChanged. It stays null until
     * setViewModel is called, and getViewModel returns it as is.
     */
    @Bindable
    protected PodcastDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass may register. The views are
     * stored exactly as passed, so callers must supply them in this parameter order.
     */
    protected ActivityPodcastDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.card.MaterialCardView cvCover,
        androidx.constraintlayout.widget.ConstraintLayout exploreList,
        androidx.appcompat.widget.AppCompatImageView ivClose,
        androidx.appcompat.widget.AppCompatImageView ivCover,
        androidx.cardview.widget.CardView storeSubscriptionBtn,
        androidx.appcompat.widget.AppCompatButton subscriptionBtn,
        androidx.appcompat.widget.AppCompatTextView subtitle,
        androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCover = cvCover;
        this.exploreList = exploreList;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.storeSubscriptionBtn = storeSubscriptionBtn;
        this.subscriptionBtn = subscriptionBtn;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable PodcastDetailsViewModel viewModel);

    @Nullable
    public PodcastDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static ActivityPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component; the binding type is inferred from the return
     * type.
     */
    @NonNull
    @Deprecated
    public static ActivityPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_podcast_details, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPodcastDetailsBinding>inflateInternal(inflater, R.layout.activity_podcast_details, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityPodcastDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects which binding the library builds; the cast assumes the view was
     * inflated from activity_podcast_details.
     */
    @Deprecated
    public static ActivityPodcastDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPodcastDetailsBinding)bind(component, view, R.layout.activity_podcast_details);
    }
}
