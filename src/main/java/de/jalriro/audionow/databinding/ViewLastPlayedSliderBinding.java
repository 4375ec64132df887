/*
 * Abstract base for the last-played slider binding. It holds the container, the RecyclerView for
 * the items and a title view from view_last_played_slider. It also holds three bindable variables:
 * an ExploreViewModel, a history LiveData of MediaDetail lists, and a LastPlayed entry. Subclasses
 * implement the setters; the getters return the stored fields. The static inflate and bind methods
 * create the binding for that layout, with the default component unless one is given.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLastPlayedSliderBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout lastPlayed;

    public final androidx.recyclerview.widget.RecyclerView mediaList;

    public final androidx.appcompat.widget.AppCompatTextView title;

    @Bindable
    protected de.jalriro.audionow.ui.features.explore.ExploreViewModel mViewModel;
    /**
     * Stores the LiveData itself rather than a list; the list is whatever value it currently
     * holds.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.MediaDetail>> mHistory;
    @Bindable
    protected de.jalriro.audionow.domain.model.ExploreDetails.LastPlayed mMedia;


    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ViewLastPlayedSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout lastPlayed, androidx.recyclerview.widget.RecyclerView mediaList, androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastPlayed = lastPlayed;
        this.mediaList = mediaList;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable de.jalriro.audionow.ui.features.explore.ExploreViewModel viewModel);
    public de.jalriro.audionow.ui.features.explore.ExploreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so the subclass decides how a new history LiveData is stored and rebound.
     */
    public abstract void setHistory(@Nullable androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.MediaDetail>> History);
    public androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.MediaDetail>> getHistory() {
        return mHistory;
    }

    public abstract void setMedia(@Nullable de.jalriro.audionow.domain.model.ExploreDetails.LastPlayed media);
    public de.jalriro.audionow.domain.model.ExploreDetails.LastPlayed getMedia() {
        return mMedia;
    }
    @NonNull
    public static ViewLastPlayedSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLastPlayedSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding class registered for
        // R.layout.view_last_played_slider.
        return (ViewLastPlayedSliderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.jalriro.audionow.R.layout.view_last_played_slider, root, attachToRoot, component);
    }
    @NonNull
    public static ViewLastPlayedSliderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLastPlayedSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied to the root.
        return (ViewLastPlayedSliderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.jalriro.audionow.R.layout.view_last_played_slider, null, false, component);
    }
    public static ViewLastPlayedSliderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLastPlayedSliderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // For a view already inflated from view_last_played_slider; the cast relies on the view
        // coming from that layout.
        return (ViewLastPlayedSliderBinding)bind(component, view, de.jalriro.audionow.R.layout.view_last_played_slider);
    }
}
