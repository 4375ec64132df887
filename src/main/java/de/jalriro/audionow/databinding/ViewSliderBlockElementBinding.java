/*
 * Declares the abstract binding for the view_slider_block_element layout. It exposes a card view,
 * cover image, episode-count text, two play images and a title. Its bindable variables are one
 * MediaDetail and an ExploreViewModel. The inflate overloads go to ViewDataBinding.inflateInternal
 * with R.layout.view_slider_block_element and the default component when none is given. The bind
 * overloads wrap an existing view. The concrete subclass fills these views from the media and
 * routes clicks to the view model.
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

public abstract class ViewSliderBlockElementBinding extends ViewDataBinding {
  /**
   * Final view references handed in by the subclass constructor from the mapped layout array; none
   * of them is null.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView numberOfEpisodes;

  @NonNull
  public final AppCompatImageView playBg;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Changed only through the subclass setters; the getters return whatever was last stored, null
   * included.
   */
  @Bindable
  protected ExploreViewModel mViewModel;

  @Bindable
  protected MediaDetail mMedia;

  /**
   * The subclass supplies all six views already cast, and the local field count passes straight to
   * ViewDataBinding.
   */
  protected ViewSliderBlockElementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView cover,
      AppCompatTextView numberOfEpisodes, AppCompatImageView playBg, AppCompatImageView playImage,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cover = cover;
    this.numberOfEpisodes = numberOfEpisodes;
    this.playBg = playBg;
    this.playImage = playImage;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ExploreViewModel viewModel);

  @Nullable
  public ExploreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMedia(@Nullable MediaDetail media);

  @Nullable
  public MediaDetail getMedia() {
    return mMedia;
  }

  @NonNull
  public static ViewSliderBlockElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() so the caller need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSliderBlockElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes what inflateInternal returns to this binding type.
    return ViewDataBinding.<ViewSliderBlockElementBinding>inflateInternal(inflater, R.layout.view_slider_block_element, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSliderBlockElementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root must be added to a parent by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSliderBlockElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSliderBlockElementBinding>inflateInternal(inflater, R.layout.view_slider_block_element, null, false, component);
  }

  public static ViewSliderBlockElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSliderBlockElementBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding builds the binding for this layout, then narrows the
    // result to this type.
    return (ViewSliderBlockElementBinding)bind(component, view, R.layout.view_slider_block_element);
  }
}
