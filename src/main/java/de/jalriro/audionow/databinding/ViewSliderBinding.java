/*
 * Declares the abstract binding for the view_slider layout: it holds the title text view, the
 * media list RecyclerView, and the two bindable variables, an ExploreDetails.Slider and an
 * ExploreViewModel. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.view_slider. The bind overloads wrap a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * the setters that store the variables and schedule view updates.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.domain.model.ExploreDetails;
import de.jalriro.audionow.ui.features.explore.ExploreViewModel;

public abstract class ViewSliderBinding extends ViewDataBinding {
  /**
   * Views found in the layout and handed over by the subclass constructor; final, so a binding
   * keeps the same view objects for its whole life.
   */
  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Set only through the subclass setters; the getters below return the last stored value, which
   * may be null.
   */
  @Bindable
  protected ExploreViewModel mViewModel;

  @Bindable
  protected ExploreDetails.Slider mMedia;

  /**
   * The subclass passes in views it has already pulled out of the mapped layout array, and the
   * local field count goes straight to ViewDataBinding.
   */
  protected ViewSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mediaList, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaList = mediaList;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ExploreViewModel viewModel);

  @Nullable
  public ExploreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMedia(@Nullable ExploreDetails.Slider media);

  @Nullable
  public ExploreDetails.Slider getMedia() {
    return mMedia;
  }

  @NonNull
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have no component of their own get the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the new layout comes back unattached, so the caller
    // must add the root view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_slider, null, false, component);
  }

  public static ViewSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view; the result is
    // cast to this abstract type.
    return (ViewSliderBinding)bind(component, view, R.layout.view_slider);
  }
}
