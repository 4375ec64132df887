/*
 * Declares the binding type for the categories list layout. It exposes that layout's single
 * RecyclerView and a bindable CategoriesViewModel, and leaves setViewModel to the implementing
 * class. The static inflate and bind factories all use R.layout.fragment_categories_list. The
 * overloads without a component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.search.overview.categories.CategoriesViewModel;

public abstract class FragmentCategoriesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesList;

  @Bindable
  protected CategoriesViewModel mViewModel;

  protected FragmentCategoriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesList) {
    // _localFieldCount is the number of observed fields the implementing class tracks;
    // FragmentCategoriesListBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesList = categoriesList;
  }

  public abstract void setViewModel(@Nullable CategoriesViewModel viewModel);

  @Nullable
  public CategoriesViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null value.
    return mViewModel;
  }

  @NonNull
  public static FragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentCategoriesListBinding>inflateInternal(inflater, R.layout.fragment_categories_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCategoriesListBinding>inflateInternal(inflater, R.layout.fragment_categories_list, null, false, component);
  }

  @NonNull
  public static FragmentCategoriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of fragment_categories_list.
    return (FragmentCategoriesListBinding)bind(component, view, R.layout.fragment_categories_list);
  }
}
