/*
 * Declares the binding for the mini player layout. It holds ten view references: the cover image,
 * stream name and title, time labels, a separator, a progress bar and a playback button. It also
 * holds three bindable variables: a progress LiveData, a DmhPlayer and the mini player view model.
 * Each variable has a getter here and an abstract setter that an implementation must provide. The
 * static inflate and bind methods reach ViewDataBinding's inflateInternal or bind with the
 * fragment_player_mini layout id, using the default binding component when none is given.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.jalriro.audionow.ui.features.miniplayer.MiniPlayerPlaybackButton;
import de.jalriro.audionow.ui.features.miniplayer.MiniPlayerViewModel;
import de.jalriro.player.DmhPlayer;

public abstract class FragmentPlayerMiniBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView currentTime;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final ConstraintLayout miniPlayer;

  @NonNull
  public final ProgressBar miniplayerSeekbar;

  @NonNull
  public final MiniPlayerPlaybackButton playbackButton;

  @NonNull
  public final AppCompatTextView separator;

  @NonNull
  public final AppCompatImageView streamCover;

  @NonNull
  public final AppCompatTextView streamName;

  @NonNull
  public final FrameLayout streamNameHolder;

  @NonNull
  public final AppCompatTextView streamTitle;

  /**
   * Holds the LiveData object itself rather than its current value; getProgress returns that same
   * reference, and it may be null.
   */
  @Bindable
  protected LiveData<Long> mProgress;

  /**
   * Read back by getPlayer; null until a player is set through the subclass's setter.
   */
  @Bindable
  protected DmhPlayer mPlayer;

  /**
   * Read back by getViewModel; null until a view model is set.
   */
  @Bindable
  protected MiniPlayerViewModel mViewModel;

  protected FragmentPlayerMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView currentTime, AppCompatTextView duration, ConstraintLayout miniPlayer,
      ProgressBar miniplayerSeekbar, MiniPlayerPlaybackButton playbackButton,
      AppCompatTextView separator, AppCompatImageView streamCover, AppCompatTextView streamName,
      FrameLayout streamNameHolder, AppCompatTextView streamTitle) {
    // The base class receives the root and the number of observed local fields; the final view
    // references are set once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTime = currentTime;
    this.duration = duration;
    this.miniPlayer = miniPlayer;
    this.miniplayerSeekbar = miniplayerSeekbar;
    this.playbackButton = playbackButton;
    this.separator = separator;
    this.streamCover = streamCover;
    this.streamName = streamName;
    this.streamNameHolder = streamNameHolder;
    this.streamTitle = streamTitle;
  }

  /**
   * Abstract so an implementation can record the new value and schedule a rebind; null is
   * accepted.
   */
  public abstract void setProgress(@Nullable LiveData<Long> progress);

  @Nullable
  public LiveData<Long> getProgress() {
    return mProgress;
  }

  /**
   * Abstract for the same reason as setProgress; a null player is accepted.
   */
  public abstract void setPlayer(@Nullable DmhPlayer player);

  @Nullable
  public DmhPlayer getPlayer() {
    return mPlayer;
  }

  /**
   * Abstract so the implementation decides how a new view model reaches the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MiniPlayerViewModel viewModel);

  @Nullable
  public MiniPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_player_mini and returns the binding created for that layout, typed as this
    // class.
    return ViewDataBinding.<FragmentPlayerMiniBinding>inflateInternal(inflater, de.jalriro.audionow.R.layout.fragment_player_mini, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentPlayerMiniBinding>inflateInternal(inflater, de.jalriro.audionow.R.layout.fragment_player_mini, null, false, component);
  }

  @NonNull
  public static FragmentPlayerMiniBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_player_mini.
    return (FragmentPlayerMiniBinding)bind(component, view, de.jalriro.audionow.R.layout.fragment_player_mini);
  }
}
