/*
 * Abstract binding for the activity_podcast layout, holding final references to eleven of its
 * views and the PodcastViewModel. Its static inflate and bind methods create a binding for
 * R.layout.activity_podcast or attach one to an existing view, and subclasses implement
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
import de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel;

public abstract class ActivityPodcastBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cover;
    @NonNull
    public final io.github.florent37.shapeofview.shapes.DiagonalView diagonalView;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentMiniPlayer;
    @NonNull
    public final androidx.cardview.widget.CardView storeSubscriptionBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton subscriptionBtn;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * It is Bindable, so it can be announced with notifyPropertyChanged. It stays null until
     * setViewModel is called, and getViewModel returns it as is.
     */
    @Bindable
    protected PodcastViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass may
     * register. The views are stored as given, so the arguments must follow this parameter order.
     */
    protected ActivityPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar, androidx.cardview.widget.CardView cardView2,
        com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
        androidx.appcompat.widget.AppCompatImageView cover,
        io.github.florent37.shapeofview.shapes.DiagonalView diagonalView,
        androidx.fragment.app.FragmentContainerView fragmentMiniPlayer,
        androidx.cardview.widget.CardView storeSubscriptionBtn,
        androidx.appcompat.widget.AppCompatButton subscriptionBtn,
        com.google.android.material.tabs.TabLayout tabs, androidx.appcompat.widget.Toolbar toolbar,
        androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cardView2 = cardView2;
        this.collapsingToolbar = collapsingToolbar;
        this.cover = cover;
        this.diagonalView = diagonalView;
        this.fragmentMiniPlayer = fragmentMiniPlayer;
        this.storeSubscriptionBtn = storeSubscriptionBtn;
        this.subscriptionBtn = subscriptionBtn;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable PodcastViewModel viewModel);

    @Nullable
    public PodcastViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component; the binding type is inferred from the
     * return type.
     */
    @NonNull
    @Deprecated
    public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_podcast, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPodcastBinding>inflateInternal(inflater, R.layout.activity_podcast, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityPodcastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPodcastBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the cast assumes
        // the view was inflated from activity_podcast.
        return (ActivityPodcastBinding)bind(component, view, R.layout.activity_podcast);
    }
}
