/*
 * Abstract binding for the player item layout. It exposes each bound view as a final field and
 * holds three bindable variables: a progress LiveData, the player and the view model. Their
 * setters are left to a concrete subclass, and the getters return the stored field as it stands,
 * null until assigned. The static inflate and bind methods route through ViewDataBinding with
 * layout view_player_item and cast the result to this type. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.mediarouter.app.MediaRouteButton;

import com.airbnb.lottie.LottieAnimationView;
import io.github.florent37.shapeofview.shapes.DiagonalView;
import com.google.android.material.card.MaterialCardView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.player.PlayerPlaybackButton;
import de.jalriro.audionow.ui.features.player.PlayerViewModel;
import de.jalriro.player.DmhPlayer;

public abstract class ViewPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatImageView btnShowPodcastPlayerDetails;

  @NonNull
  public final LottieAnimationView btnSleeptimer;

  @NonNull
  public final PlayerPlaybackButton buttonContainer;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final AppCompatImageView chromecastInactive;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView currentTime;

  @NonNull
  public final AppCompatTextView currentTitle;

  @NonNull
  public final LinearLayout currentTitleContainer;

  @NonNull
  public final DiagonalView diagonalView;

  @NonNull
  public final AppCompatImageView downArrow;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView separator;

  @NonNull
  public final AppCompatTextView sleeptimerTime;

  @NonNull
  public final CardView storeSubscriptionBtn;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Protected so the subclass setter can assign it; getProgress returns it unchanged.
   */
  @Bindable
  protected LiveData<Long> mProgress;

  @Bindable
  protected DmhPlayer mPlayer;

  @Bindable
  protected PlayerViewModel mViewModel;

  protected ViewPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backArrow, AppCompatImageView btnShowPodcastPlayerDetails,
      LottieAnimationView btnSleeptimer, PlayerPlaybackButton buttonContainer, MaterialCardView cardView2,
      AppCompatImageView chromecastInactive, AppCompatImageView cover, AppCompatTextView currentTime,
      AppCompatTextView currentTitle, LinearLayout currentTitleContainer, DiagonalView diagonalView,
      AppCompatImageView downArrow, AppCompatTextView duration, Guideline guideline,
      MediaRouteButton mediaRouteButton, AppCompatSeekBar seekBar, AppCompatTextView separator,
      AppCompatTextView sleeptimerTime, CardView storeSubscriptionBtn, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnShowPodcastPlayerDetails = btnShowPodcastPlayerDetails;
    this.btnSleeptimer = btnSleeptimer;
    this.buttonContainer = buttonContainer;
    this.cardView2 = cardView2;
    this.chromecastInactive = chromecastInactive;
    this.cover = cover;
    this.currentTime = currentTime;
    this.currentTitle = currentTitle;
    this.currentTitleContainer = currentTitleContainer;
    this.diagonalView = diagonalView;
    this.downArrow = downArrow;
    this.duration = duration;
    this.guideline = guideline;
    this.mediaRouteButton = mediaRouteButton;
    this.seekBar = seekBar;
    this.separator = separator;
    this.sleeptimerTime = sleeptimerTime;
    this.storeSubscriptionBtn = storeSubscriptionBtn;
    this.subtitle = subtitle;
  }

  /**
   * How the progress LiveData is observed and rebound is decided by the subclass; the base class
   * only stores and returns it.
   */
  public abstract void setProgress(@Nullable LiveData<Long> progress);

  @Nullable
  public LiveData<Long> getProgress() {
    return mProgress;
  }

  /**
   * Same pattern as setProgress: the abstract setter is paired with a getter that reads the
   * protected field.
   */
  public abstract void setPlayer(@Nullable DmhPlayer player);

  @Nullable
  public DmhPlayer getPlayer() {
    return mPlayer;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and component straight to inflateInternal, which returns the layout's
    // binding typed as this class.
    return ViewDataBinding.<ViewPlayerItemBinding>inflateInternal(inflater, R.layout.view_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root view gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPlayerItemBinding>inflateInternal(inflater, R.layout.view_player_item, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of view_player_item, since
   * the result is cast to this type.
   */
  public static ViewPlayerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout fails here, either as a null result or as a ClassCastException on
    // the cast.
    return (ViewPlayerItemBinding)bind(component, view, R.layout.view_player_item);
  }
}
