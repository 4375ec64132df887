/*
 * Abstract binding for a media item row on a category page. It holds the layout's card, cover,
 * title and subtitle views and two bindable variables: a CategoryViewModel and a
 * CategoryPage.Media. The static inflate and bind factories create or attach instances for
 * view_category_media_item through ViewDataBinding. The setters are abstract, so the concrete
 * subclass can mark dirty bits and request a rebind.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCategoryMediaItemBinding extends ViewDataBinding {
    /**
     * These fields are written only by the subclass setters. The getters return them as stored.
     */
    @Bindable
    protected de.jalriro.audionow.ui.features.category.CategoryViewModel mViewModel;
    @Bindable
    protected de.jalriro.audionow.domain.model.CategoryPage.Media mMedia;

    /**
     * The subclass supplies the views it mapped from the inflated layout, along with the number of
     * local fields it observes.
     */
    protected ViewCategoryMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView cover
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cover = cover;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable de.jalriro.audionow.ui.features.category.CategoryViewModel viewModel);

    @Nullable
    public de.jalriro.audionow.ui.features.category.CategoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This setter is abstract, so the implementation can set the dirty bit that triggers the
     * refresh of the cover, title and subtitle.
     */
    public abstract void setMedia(@Nullable de.jalriro.audionow.domain.model.CategoryPage.Media Media);

    @Nullable
    public de.jalriro.audionow.domain.model.CategoryPage.Media getMedia() {
        return mMedia;
    }

    /**
     * Each inflate overload ends in inflateInternal with view_category_media_item. The overloads
     * without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static ViewCategoryMediaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCategoryMediaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false, root supplies only layout parameters and the view is not added
        // to it.
        return androidx.databinding.ViewDataBinding.<ViewCategoryMediaItemBinding>inflateInternal(inflater, de.jalriro.audionow.R.layout.view_category_media_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewCategoryMediaItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCategoryMediaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is given, so the inflated view is detached and uses default layout parameters.
        return androidx.databinding.ViewDataBinding.<ViewCategoryMediaItemBinding>inflateInternal(inflater, de.jalriro.audionow.R.layout.view_category_media_item, null, false, component);
    }
    /**
     * Binds to a view that is already inflated from view_category_media_item.
     */
    @NonNull
    public static ViewCategoryMediaItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCategoryMediaItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // A view from another layout yields a binding of a different type, so this cast would
        // fail.
        return (ViewCategoryMediaItemBinding)bind(component, view, de.jalriro.audionow.R.layout.view_category_media_item);
    }

    /**
     * The view fields are final and assigned once in the constructor.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
}
