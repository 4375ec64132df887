/*
 * Declares the binding contract for the explore layout: one RecyclerView exposed to callers and a
 * bindable ExploreViewModel that a subclass stores and reacts to. The static inflate and bind
 * overloads all resolve to R.layout.fragment_explore. The short forms pass DataBindingUtil's
 * default component to the longer forms, which hand the work to ViewDataBinding and cast the
 * result to this type.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.explore.ExploreViewModel;

public abstract class FragmentExploreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView exploreList;
    /**
     * Written only through the subclass's setViewModel. It stays null until then, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected ExploreViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and
     * exploreList is the view the subclass found in the layout.
     */
    protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView exploreList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exploreList = exploreList;
    }
    public abstract void setViewModel(@Nullable de.jalriro.audionow.ui.features.explore.ExploreViewModel ViewModel);

    @Nullable
    public de.jalriro.audionow.ui.features.explore.ExploreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExploreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentExploreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExploreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, which is the same as calling the
        // four-argument form with a null root and attachToRoot false.
        return (FragmentExploreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
    }
    @NonNull
    public static FragmentExploreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExploreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one. The cast assumes
        // the view came from fragment_explore.
        return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
    }
}
