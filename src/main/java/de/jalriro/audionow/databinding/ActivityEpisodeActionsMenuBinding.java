/*
 * Declares the abstract binding for the episode actions menu layout. It holds final references to
 * the layout's views and fields for three bindable variables: a LiveData of ProgressState, a
 * DmhPlayer and the menu's view model. The getters only return those fields, while the abstract
 * setters leave change tracking to the concrete subclass. Static inflate and bind factories create
 * or attach an instance for the activity_episode_actions_menu layout, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuViewModel;
import de.jalriro.audionow.ui.util.EpisodeActionsMenuDownloadView;
import de.jalriro.player.DmhPlayer;
import de.jalriro.player.datasources.playback.dto.ProgressState;

/**
 * Each view field is assigned exactly once in the constructor from the array the subclass maps out
 * of the inflated layout.
 */
public abstract class ActivityEpisodeActionsMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final MaterialCardView coverHolder;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final EpisodeActionsMenuDownloadView downloadView;

  @NonNull
  public final ConstraintLayout exploreList;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatTextView stateTxt;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * This field holds the LiveData itself, not a snapshot, so the subclass can observe it and
   * rebind whenever the progress state changes.
   */
  @Bindable
  protected LiveData<ProgressState> mState;

  @Bindable
  protected DmhPlayer mPlayer;

  @Bindable
  protected EpisodeActionsMenuViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers LiveData in. The
   * implementation passes 4.
   */
  protected ActivityEpisodeActionsMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cover, MaterialCardView coverHolder,
      AppCompatImageView divider, EpisodeActionsMenuDownloadView downloadView,
      ConstraintLayout exploreList, AppCompatTextView info, AppCompatImageView ivClose,
      AppCompatTextView share, AppCompatTextView stateTxt, AppCompatTextView subtitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.coverHolder = coverHolder;
    this.divider = divider;
    this.downloadView = downloadView;
    this.exploreList = exploreList;
    this.info = info;
    this.ivClose = ivClose;
    this.share = share;
    this.stateTxt = stateTxt;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations must record the change and request a rebind, because the views are only
   * refreshed from these fields during executeBindings.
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

  public abstract void setViewModel(@Nullable EpisodeActionsMenuViewModel viewModel);

  @Nullable
  public EpisodeActionsMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root and attachToRoot arguments behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityEpisodeActionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpisodeActionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpisodeActionsMenuBinding>inflateInternal(inflater, R.layout.activity_episode_actions_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpisodeActionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpisodeActionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and without attaching, so the caller must add
    // getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityEpisodeActionsMenuBinding>inflateInternal(inflater, R.layout.activity_episode_actions_menu, null, false, component);
  }

  @NonNull
  public static ActivityEpisodeActionsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpisodeActionsMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated instance of this layout, because the result is cast
    // to this binding type.
    return (ActivityEpisodeActionsMenuBinding)bind(component, view, R.layout.activity_episode_actions_menu);
  }
}
