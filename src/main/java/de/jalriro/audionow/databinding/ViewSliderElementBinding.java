/*
 * Declares the binding for one slider element of the explore screen. It exposes the seven views of
 * the view_slider_element layout as final fields and holds three bindable inputs: view model,
 * media item and history flag. Static factories inflate that layout or bind an existing view. The
 * setters are abstract, so a concrete subclass stores each input, marks it dirty and later pushes
 * it into the views; the getters here only return the stored field.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;
import de.jalriro.audionow.domain.model.MediaDetail;
import de.jalriro.audionow.ui.features.explore.ExploreViewModel;

public abstract class ViewSliderElementBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatImageView historyBg;

  @NonNull
  public final AppCompatImageView historyImage;

  @NonNull
  public final AppCompatImageView playBg;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the last value passed to setViewModel; the subclass reads it when the root view is
   * clicked, so it stays null until set.
   */
  @Bindable
  protected ExploreViewModel mViewModel;

  @Bindable
  protected MediaDetail mMedia;

  /**
   * Null is allowed and is treated like false when the history views are bound.
   */
  @Bindable
  protected Boolean mIsInHistoryList;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ViewSliderElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView cover, AppCompatImageView historyBg,
      AppCompatImageView historyImage, AppCompatImageView playBg, AppCompatImageView playImage,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cover = cover;
    this.historyBg = historyBg;
    this.historyImage = historyImage;
    this.playBg = playBg;
    this.playImage = playImage;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ExploreViewModel ViewModel);

  @Nullable
  public ExploreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMedia(@Nullable MediaDetail Media);

  @Nullable
  public MediaDetail getMedia() {
    return mMedia;
  }

  public abstract void setIsInHistoryList(@Nullable Boolean IsInHistoryList);

  @Nullable
  public Boolean getIsInHistoryList() {
    return mIsInHistoryList;
  }

  @NonNull
  public static ViewSliderElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered through DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSliderElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, with attachToRoot true, also becomes
    // its parent.
    return ViewDataBinding.<ViewSliderElementBinding>inflateInternal(inflater, R.layout.view_slider_element, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSliderElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSliderElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container here.
    return ViewDataBinding.<ViewSliderElementBinding>inflateInternal(inflater, R.layout.view_slider_element, null, false, component);
  }

  public static ViewSliderElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSliderElementBinding bind(@NonNull View view, @Nullable Object component) {
    // Applies the binding for view_slider_element to view, which must be the root of that layout.
    return (ViewSliderElementBinding)bind(component, view, R.layout.view_slider_element);
  }
}
