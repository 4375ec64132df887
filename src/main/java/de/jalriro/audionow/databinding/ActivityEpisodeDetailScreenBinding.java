/*
 * Declares the view fields and three bindable variables (a progress LiveData, the player and the
 * view model) for the episode detail layout. It also provides static inflate and bind factories
 * that delegate to ViewDataBinding and cast the result to this type. Subclasses store the
 * variables and request rebinds in the three abstract setters; the getters here only hand back
 * whatever was last stored.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsViewModel;
import de.jalriro.audionow.ui.util.DownloadView;
import de.jalriro.player.DmhPlayer;

public abstract class ActivityEpisodeDetailScreenBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from a view the subclass has
   * already found in the inflated tree, so it stays valid for the life of this binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView cvCover;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final DownloadView ivDownload;

  @NonNull
  public final LottieAnimationView ivPlay;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final View sectionLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEpisodeTitle;

  @NonNull
  public final AppCompatTextView tvPodcastTitle;

  @NonNull
  public final AppCompatTextView tvPublicationDateAndDuration;

  /**
   * Filled only by a subclass's setProgress; getProgress returns the LiveData reference itself and
   * never reads its current value.
   */
  @Bindable
  protected LiveData<Long> mProgress;

  /**
   * Like the other two bindable fields, it stays null until a setter runs, so every getter may
   * return null.
   */
  @Bindable
  protected DmhPlayer mPlayer;

  @Bindable
  protected EpisodeDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * tracking. The view arguments must arrive already cast and in exactly this order, because each
   * one is stored straight into the matching field.
   */
  protected ActivityEpisodeDetailScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      MaterialCardView cvCover, AppCompatImageView ivClose, AppCompatImageView ivCover,
      DownloadView ivDownload, LottieAnimationView ivPlay, AppCompatImageView ivShare, View sectionLine,
      Toolbar toolbar, AppCompatTextView tvEpisodeTitle, AppCompatTextView tvPodcastTitle,
      AppCompatTextView tvPublicationDateAndDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.cvCover = cvCover;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivDownload = ivDownload;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.sectionLine = sectionLine;
    this.toolbar = toolbar;
    this.tvEpisodeTitle = tvEpisodeTitle;
    this.tvPodcastTitle = tvPodcastTitle;
    this.tvPublicationDateAndDuration = tvPublicationDateAndDuration;
  }

  /**
   * Implementations are expected to store the value in mProgress and trigger a rebind; this class
   * does neither itself.
   */
  public abstract void setProgress(@Nullable LiveData<Long> progress);

  @Nullable
  public LiveData<Long> getProgress() {
    return mProgress;
  }

  public abstract void setPlayer(@Nullable DmhPlayer player);

  @Nullable
  public DmhPlayer getPlayer() {
    return mPlayer;
  }

  public abstract void setViewModel(@Nullable EpisodeDetailsViewModel viewModel);

  @Nullable
  public EpisodeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityEpisodeDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_episode_detail_screen and lets inflateInternal create the binding
   * class registered for that layout, then returns it as this type.
   */
  @NonNull
  @Deprecated
  public static ActivityEpisodeDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpisodeDetailScreenBinding>inflateInternal(inflater, R.layout.activity_episode_detail_screen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until some container
   * adds it.
   */
  @NonNull
  public static ActivityEpisodeDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpisodeDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEpisodeDetailScreenBinding>inflateInternal(inflater, R.layout.activity_episode_detail_screen, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component; the view is expected
   * to be the root of this same layout.
   */
  public static ActivityEpisodeDetailScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpisodeDetailScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.activity_episode_detail_screen being
    // a subclass of this type.
    return (ActivityEpisodeDetailScreenBinding)bind(component, view, R.layout.activity_episode_detail_screen);
  }
}
