/*
 * Abstract binding for the player media list item layout. It exposes the item's views as final
 * fields and holds seven bindable variables: progress and playback state as LiveData, the player,
 * view model, item, a small-screen flag and a position. Each variable has an abstract setter for
 * the subclass and a getter that returns the protected field, null until set. Static inflate and
 * bind methods route through ViewDataBinding with layout view_player_media_item.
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
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.domain.model.PlayerItem;
import de.jalriro.audionow.ui.features.player.PlayerViewModel;
import de.jalriro.player.DmhPlayer;
import de.jalriro.player.datasources.playback.dto.ProgressState;

public abstract class ViewPlayerMediaItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatImageView downloadImage;

  @NonNull
  public final AppCompatImageView durationImage;

  @NonNull
  public final AppCompatTextView durationOfPodcast;

  @NonNull
  public final AppCompatImageView listActionMenu;

  @NonNull
  public final AppCompatImageView playBg;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final LottieAnimationView playingAnimation;

  @NonNull
  public final AppCompatTextView publicationDate;

  @NonNull
  public final AppCompatImageView publicationImage;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Protected fields are assigned by subclass setters; each getter below returns its field
   * unchanged.
   */
  @Bindable
  protected LiveData<Long> mProgress;

  /**
   * Playback state is observed as a LiveData of ProgressState, so later state changes can reach
   * the subclass without calling the setter again.
   */
  @Bindable
  protected LiveData<ProgressState> mState;

  @Bindable
  protected DmhPlayer mPlayer;

  @Bindable
  protected PlayerViewModel mViewModel;

  @Bindable
  protected PlayerItem mPlayerItem;

  /**
   * Boxed Boolean and Integer let null stand for "not set", which a primitive could not express.
   */
  @Bindable
  protected Boolean mIsSmallScreen;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the views are
   * stored exactly as passed.
   */
  protected ViewPlayerMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView cover, AppCompatImageView downloadImage,
      AppCompatImageView durationImage, AppCompatTextView durationOfPodcast,
      AppCompatImageView listActionMenu, AppCompatImageView playBg, AppCompatImageView playImage,
      LottieAnimationView playingAnimation, AppCompatTextView publicationDate,
      AppCompatImageView publicationImage, AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cover = cover;
    this.downloadImage = downloadImage;
    this.durationImage = durationImage;
    this.durationOfPodcast = durationOfPodcast;
    this.listActionMenu = listActionMenu;
    this.playBg = playBg;
    this.playImage = playImage;
    this.playingAnimation = playingAnimation;
    this.publicationDate = publicationDate;
    this.publicationImage = publicationImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setProgress(@Nullable LiveData<Long> progress);

  @Nullable
  public LiveData<Long> getProgress() {
    return mProgress;
  }

  /**
   * The subclass decides how state changes are observed and bound; this class only stores and
   * returns the LiveData.
   */
  public abstract void setState(@Nullable LiveData<ProgressState> state);

  @Nullable
  public LiveData<ProgressState> getState() {
    return mState;
  }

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

  public abstract void setPlayerItem(@Nullable PlayerItem playerItem);

  @Nullable
  public PlayerItem getPlayerItem() {
    return mPlayerItem;
  }

  /**
   * Callers pass a Boolean rather than a boolean, so null is a valid value here.
   */
  public abstract void setIsSmallScreen(@Nullable Boolean isSmallScreen);

  @Nullable
  public Boolean getIsSmallScreen() {
    return mIsSmallScreen;
  }

  /**
   * A null position is allowed because the parameter is a boxed Integer.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ViewPlayerMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for view_player_media_item, cast to this type through inflateInternal.
    return ViewDataBinding.<ViewPlayerMediaItemBinding>inflateInternal(inflater, R.layout.view_player_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayerMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ViewPlayerMediaItemBinding>inflateInternal(inflater, R.layout.view_player_media_item, null, false, component);
  }

  /**
   * Binds an existing view that must be the root of view_player_media_item.
   */
  public static ViewPlayerMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlayerMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means a view from any other layout yields a null result or a ClassCastException,
    // not a usable binding.
    return (ViewPlayerMediaItemBinding)bind(component, view, R.layout.view_player_media_item);
  }
}
