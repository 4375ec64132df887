/*
 * Declares the abstract binding for the view_slider_block layout. It exposes a title text view and
 * a media list RecyclerView, and holds an ExploreDetails.SliderBlock and an ExploreViewModel as
 * bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_slider_block, using the default component when none is given. The bind overloads
 * attach a binding to an existing view. A subclass implements the two setters and the update
 * logic.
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

public abstract class ViewSliderBlockBinding extends ViewDataBinding {
  /**
   * Final references set once by the constructor from views the subclass located in the layout.
   */
  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written only by the subclass setters; the getters return the last value stored, which may be
   * null.
   */
  @Bindable
  protected ExploreViewModel mViewModel;

  @Bindable
  protected ExploreDetails.SliderBlock mMedia;

  /**
   * The views arrive already found and cast; the field count is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ViewSliderBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setMedia(@Nullable ExploreDetails.SliderBlock media);

  @Nullable
  public ExploreDetails.SliderBlock getMedia() {
    return mMedia;
  }

  @NonNull
  public static ViewSliderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so this overload needs no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSliderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_slider_block, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSliderBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSliderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_slider_block, null, false, component);
  }

  public static ViewSliderBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSliderBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding builds the binding for view_slider_block; the result
    // is narrowed to this type.
    return (ViewSliderBlockBinding)bind(component, view, R.layout.view_slider_block);
  }
}
