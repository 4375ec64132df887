/*
 * Declares the views of the search-overview layout (app bar, collapsing toolbar, title, search
 * field, tabs and pager) and its view-model variable. It also provides static helpers that inflate
 * the layout or bind an existing view to it. All overloads funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_search_overview, and the concrete
 * subclass returned carries out the bindings. The view fields are assigned once in the
 * constructor.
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

public abstract class FragmentSearchOverviewBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.AppCompatTextView searchField;
    public final androidx.viewpager.widget.ViewPager searchPager;
    public final com.google.android.material.tabs.TabLayout searchTabLayout;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbar;
    @Bindable
    protected de.jalriro.audionow.ui.features.search.overview.SearchOverviewViewModel mViewModel;

    protected FragmentSearchOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.appcompat.widget.AppCompatTextView searchField, androidx.viewpager.widget.ViewPager searchPager, com.google.android.material.tabs.TabLayout searchTabLayout, androidx.appcompat.widget.AppCompatTextView title, com.google.android.material.appbar.CollapsingToolbarLayout toolbar) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
                this.appBar = appBar;
                this.searchField = searchField;
                this.searchPager = searchPager;
                this.searchTabLayout = searchTabLayout;
                this.title = title;
                this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable de.jalriro.audionow.ui.features.search.overview.SearchOverviewViewModel ViewModel);
    @Nullable
    public de.jalriro.audionow.ui.features.search.overview.SearchOverviewViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSearchOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component stored in DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated layout to root, and root
        // supplies layout parameters either way.
        return ViewDataBinding.<FragmentSearchOverviewBinding>inflateInternal(inflater, R.layout.fragment_search_overview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout parameters from a parent are not
        // applied.
        return ViewDataBinding.<FragmentSearchOverviewBinding>inflateInternal(inflater, R.layout.fragment_search_overview, null, false, component);
    }
    @NonNull
    public static FragmentSearchOverviewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchOverviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_search_overview layout; the base result is cast
        // to this type.
        return (FragmentSearchOverviewBinding)bind(component, view, R.layout.fragment_search_overview);
    }
}
