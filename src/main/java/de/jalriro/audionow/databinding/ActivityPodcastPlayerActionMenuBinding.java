/*
 * Declares the abstract binding for the podcast player action menu layout: final references to its
 * views, the bindable viewModel and player variables, and static inflate and bind factories. Every
 * factory resolves through ViewDataBinding with R.layout.activity_podcast_player_action_menu. The
 * overloads without a component use DataBindingUtil's default component. The abstract setters are
 * left to the concrete subclass, while the getters just return the stored fields.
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

import com.google.android.material.card.MaterialCardView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.podcast.actionsmenu.PodcastPlayerActionMenuViewModel;
import de.jalriro.player.DmhPlayer;

public abstract class ActivityPodcastPlayerActionMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvCover;

  @NonNull
  public final AppCompatTextView episodeInfo;

  @NonNull
  public final ConstraintLayout exploreList;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView podcastInfo;

  @NonNull
  public final View sectionLine;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatTextView sleeptimer;

  @NonNull
  public final AppCompatTextView subscribe;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Protected so the subclass's setter can store the value; callers read it through getViewModel,
   * which may return null.
   */
  @Bindable
  protected PodcastPlayerActionMenuViewModel mViewModel;

  @Bindable
  protected DmhPlayer mPlayer;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
   * subclass tracks; every view argument is stored as given.
   */
  protected ActivityPodcastPlayerActionMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvCover, AppCompatTextView episodeInfo,
      ConstraintLayout exploreList, AppCompatImageView ivClose, AppCompatImageView ivCover,
      AppCompatTextView podcastInfo, View sectionLine, AppCompatTextView share,
      AppCompatTextView sleeptimer, AppCompatTextView subscribe, AppCompatTextView subtitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCover = cvCover;
    this.episodeInfo = episodeInfo;
    this.exploreList = exploreList;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.podcastInfo = podcastInfo;
    this.sectionLine = sectionLine;
    this.share = share;
    this.sleeptimer = sleeptimer;
    this.subscribe = subscribe;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PodcastPlayerActionMenuViewModel viewModel);

  @Nullable
  public PodcastPlayerActionMenuViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPlayer(@Nullable DmhPlayer player);

  @Nullable
  public DmhPlayer getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static ActivityPodcastPlayerActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPodcastPlayerActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached from any view group.
    return ViewDataBinding.<ActivityPodcastPlayerActionMenuBinding>inflateInternal(inflater, R.layout.activity_podcast_player_action_menu, null, false, component);
  }

  @NonNull
  public static ActivityPodcastPlayerActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPodcastPlayerActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<ActivityPodcastPlayerActionMenuBinding>inflateInternal(inflater, R.layout.activity_podcast_player_action_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPodcastPlayerActionMenuBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPodcastPlayerActionMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // activity_podcast_player_action_menu.
    return (ActivityPodcastPlayerActionMenuBinding)bind(component, view, R.layout.activity_podcast_player_action_menu);
  }
}
