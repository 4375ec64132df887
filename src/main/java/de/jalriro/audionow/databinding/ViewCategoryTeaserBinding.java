/*
 * Holds typed references to the views of the view_category_teaser layout, plus three bindable
 * variables: an explore view model, a category teaser and a gradient background. Callers get an
 * instance from the static inflate or bind factories. Each factory hands the layout's resource id
 * to ViewDataBinding. Callers then supply the variables through the abstract setters that a
 * concrete subclass implements.
 */
package de.jalriro.audionow.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.DiagonalView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.domain.model.ExploreDetails;
import de.jalriro.audionow.ui.features.explore.ExploreViewModel;

public abstract class ViewCategoryTeaserBinding extends ViewDataBinding {
  @NonNull
  public final DiagonalView bottomTriangle;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final DiagonalView topTriangle;

  /**
   * The subclass setters write these bindable fields. Each getter below returns the last value
   * set, or null before any setter has run.
   */
  @Bindable
  protected ExploreViewModel mViewModel;

  @Bindable
  protected ExploreDetails.CategoryTeaser mMedia;

  @Bindable
  protected GradientDrawable mBackground;

  /**
   * Receives the views already located in the inflated hierarchy, in a fixed parameter order. A
   * subclass must pass its mapped views in exactly this order. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ViewCategoryTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiagonalView bottomTriangle, AppCompatImageView cover, AppCompatTextView text,
      AppCompatTextView title, DiagonalView topTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTriangle = bottomTriangle;
    this.cover = cover;
    this.text = text;
    this.title = title;
    this.topTriangle = topTriangle;
  }

  public abstract void setViewModel(@Nullable ExploreViewModel viewModel);

  public abstract void setMedia(@Nullable ExploreDetails.CategoryTeaser media);

  public abstract void setBackground(@Nullable GradientDrawable background);

  @Nullable
  public ExploreViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ExploreDetails.CategoryTeaser getMedia() {
    return mMedia;
  }

  @Nullable
  public GradientDrawable getBackground() {
    return mBackground;
  }

  @NonNull
  public static ViewCategoryTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view still takes layout params from root but is not
    // added to it, as in LayoutInflater's contract.
    return ViewDataBinding.<ViewCategoryTeaserBinding>inflateInternal(inflater, R.layout.view_category_teaser, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCategoryTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container and is
    // never attached.
    return ViewDataBinding.<ViewCategoryTeaserBinding>inflateInternal(inflater, R.layout.view_category_teaser, null, false, component);
  }

  public static ViewCategoryTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCategoryTeaserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_category_teaser layout, because the
    // binding is chosen by that layout id.
    return (ViewCategoryTeaserBinding)bind(component, view, R.layout.view_category_teaser);
  }
}
