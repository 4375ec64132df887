/*
 * Declares the views and the view-model variable of the search-details layout, and offers static
 * ways to inflate that layout or bind an existing view to it. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_search_details, so the
 * concrete subclass returned does the view lookup and the data updates. The view fields are set
 * once in the constructor and never reassigned.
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

public abstract class FragmentSearchDetailsBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.SearchView actionSearch;
    public final androidx.appcompat.widget.AppCompatTextView noSearchResults;
    public final androidx.appcompat.widget.AppCompatTextView searchResultHeader;
    public final androidx.recyclerview.widget.RecyclerView searchResults;
    public final androidx.appcompat.widget.AppCompatTextView searching;
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected de.jalriro.audionow.ui.features.search.search.SearchViewModel mViewModel;

    protected FragmentSearchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SearchView actionSearch, androidx.appcompat.widget.AppCompatTextView noSearchResults, androidx.appcompat.widget.AppCompatTextView searchResultHeader, androidx.recyclerview.widget.RecyclerView searchResults, androidx.appcompat.widget.AppCompatTextView searching, androidx.appcompat.widget.Toolbar toolbar) {
        // _localFieldCount reserves the observable slots that updateLiveDataRegistration later
        // fills by id.
        super(_bindingComponent, _root, _localFieldCount);
                this.actionSearch = actionSearch;
                this.noSearchResults = noSearchResults;
                this.searchResultHeader = searchResultHeader;
                this.searchResults = searchResults;
                this.searching = searching;
                this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable de.jalriro.audionow.ui.features.search.search.SearchViewModel ViewModel);
    @Nullable
    public de.jalriro.audionow.ui.features.search.search.SearchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot works as in LayoutInflater: when true the inflated layout is added to root;
        // root also supplies its layout parameters.
        return ViewDataBinding.<FragmentSearchDetailsBinding>inflateInternal(inflater, R.layout.fragment_search_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the returned root has no parent-supplied
        // layout parameters.
        return ViewDataBinding.<FragmentSearchDetailsBinding>inflateInternal(inflater, R.layout.fragment_search_details, null, false, component);
    }
    @NonNull
    public static FragmentSearchDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_search_details layout; the result is
        // cast to this abstract type.
        return (FragmentSearchDetailsBinding)bind(component, view, R.layout.fragment_search_details);
    }
}
