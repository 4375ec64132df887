/*
 * Declares the view handles and the CategoryViewModel variable for the activity_category layout.
 * Static inflate and bind helpers all delegate to ViewDataBinding with that layout id. A concrete
 * subclass, created by the data binding base, supplies the views through the protected constructor
 * and implements setViewModel. getViewModel returns the last value stored in mViewModel.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.category.CategoryViewModel;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  /**
   * The five views are final and assigned once by the constructor from the inflated layout, so
   * they cannot be replaced after binding.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ConstraintLayout exploreList;

  @NonNull
  public final FragmentContainerView fragmentMiniPlayer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Only read in this class; it is assigned in a subclass, so it stays null until a view model is
   * set.
   */
  @Bindable
  protected CategoryViewModel mViewModel;

  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, ConstraintLayout exploreList,
      FragmentContainerView fragmentMiniPlayer, Toolbar toolbar, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.exploreList = exploreList;
    this.fragmentMiniPlayer = fragmentMiniPlayer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component and forward to the
   * deprecated variants, which call inflateInternal with R.layout.activity_category.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view comes back unattached and
   * no parent layout params are applied.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  /**
   * Wraps an existing activity_category view instead of inflating a new one; the cast in the
   * component variant relies on the view belonging to that layout.
   */
  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
