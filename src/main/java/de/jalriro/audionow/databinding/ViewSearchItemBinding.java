/*
 * Abstract data-binding base for one search result row. It holds the four views of layout
 * view_search_item plus a view model and a media item as bindable fields whose setters a concrete
 * subclass supplies. Static inflate and bind helpers create the binding either by inflating the
 * layout or from an already inflated view, using DataBindingUtil's default component when none is
 * given.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;
import de.jalriro.audionow.domain.model.SearchPage;
import de.jalriro.audionow.ui.features.search.search.SearchViewModel;

public abstract class ViewSearchItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView cover;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView title;

    @Bindable
    protected SearchViewModel mViewModel;
    @Bindable
    protected SearchPage.SearchMedia mMedia;

    /**
     * The views arrive already located by the caller, and _localFieldCount is the number of
     * observable slots the concrete subclass tracks.
     */
    protected ViewSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatImageView cover, AppCompatTextView subtitle, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cover = cover;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setMedia(SearchPage.SearchMedia media);

    public abstract void setViewModel(SearchViewModel viewModel);

    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    public SearchPage.SearchMedia getMedia() {
        return mMedia;
    }

    public static ViewSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates view_search_item into root, or beside it when attachToRoot is
        // false, and returns the binding created for that layout.
        return (ViewSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_item, root, attachToRoot, component);
    }

    public static ViewSearchItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchItemBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent nothing is attached, and no parent layout parameters are applied to
        // the root view.
        return (ViewSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_item, null, false, component);
    }

    public static ViewSearchItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchItemBinding bind(View view, Object component) {
        // Binds an already inflated view of view_search_item instead of inflating a new one.
        return (ViewSearchItemBinding) bind(component, view, R.layout.view_search_item);
    }
}
