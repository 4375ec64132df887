/*
 * Abstract binding for the category grid element layout. It holds the layout's four views and two
 * bindable variables: a CategoriesViewModel and a String id. Its static inflate and bind factories
 * create or attach an instance for view_categories_element through ViewDataBinding. The setters
 * are abstract, so the concrete subclass can mark its dirty state whenever a variable changes.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCategoriesElementBinding extends ViewDataBinding {
    /**
     * These fields are written only by the subclass setters. The getters return them as stored.
     */
    @Bindable
    protected de.jalriro.audionow.ui.features.search.overview.categories.CategoriesViewModel mViewModel;
    @Bindable
    protected java.lang.String mId;

    /**
     * The subclass passes in the views it found by mapping the inflated layout. _localFieldCount
     * is the number of observable fields the subclass tracks.
     */
    protected ViewCategoriesElementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView blurredBg
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView cover
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurredBg = blurredBg;
        this.cardView = cardView;
        this.cover = cover;
        this.title = title;
    }

    /**
     * This setter is abstract, so each implementation can record the change and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable de.jalriro.audionow.ui.features.search.overview.categories.CategoriesViewModel viewModel);

    @Nullable
    public de.jalriro.audionow.ui.features.search.overview.categories.CategoriesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setId(@Nullable java.lang.String Id);

    @Nullable
    public java.lang.String getId() {
        return mId;
    }

    /**
     * Each inflate overload ends in inflateInternal with the view_categories_element layout. The
     * overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static ViewCategoriesElementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCategoriesElementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false, root is used only for layout parameters and the view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<ViewCategoriesElementBinding>inflateInternal(inflater, de.jalriro.audionow.R.layout.view_categories_element, root, attachToRoot, component);
    }
    @NonNull
    public static ViewCategoriesElementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCategoriesElementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is given, so the inflated view is detached and uses default layout parameters.
        return androidx.databinding.ViewDataBinding.<ViewCategoriesElementBinding>inflateInternal(inflater, de.jalriro.audionow.R.layout.view_categories_element, null, false, component);
    }
    /**
     * Binds to a view that is already inflated from view_categories_element instead of inflating a
     * new one.
     */
    @NonNull
    public static ViewCategoriesElementBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCategoriesElementBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binding a view from a different layout would produce a binding of another type, so this
        // cast would fail.
        return (ViewCategoriesElementBinding)bind(component, view, de.jalriro.audionow.R.layout.view_categories_element);
    }

    /**
     * The view fields are final and set once in the constructor, so a binding always points at the
     * same views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView blurredBg;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
}
