/*
 * Declares the bound views and bindable variables for the podcast detail list row inflated from
 * view_podcast_detail_item, together with static factories that inflate the layout or bind an
 * existing view. The views are fixed at construction and marked non-null. Each setter is abstract,
 * so a subclass decides how a value reaches the protected field that the matching getter returns.
 * The variables are a player, progress and state LiveData, an episode list item, a small-screen
 * flag and a PodcastViewModel.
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
import de.jalriro.audionow.domain.model.EpisodeListItem;
import de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel;
import de.jalriro.player.DmhPlayer;
import de.jalriro.player.datasources.playback.dto.ProgressState;

public abstract class ViewPodcastDetailItemBinding extends ViewDataBinding {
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
   * These protected fields back the getters below and start out null.
   */
  @Bindable
  protected DmhPlayer mPlayer;

  @Bindable
  protected LiveData<Long> mProgress;

  @Bindable
  protected LiveData<ProgressState> mState;

  @Bindable
  protected EpisodeListItem mEpisodeListItem;

  @Bindable
  protected Boolean mIsSmallScreen;

  @Bindable
  protected PodcastViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding reserves and goes
   * straight to ViewDataBinding; the views arrive already found in the inflated layout and are
   * stored as given.
   */
  protected ViewPodcastDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Each abstract setter pairs with a getter that only returns the protected field, with no side
   * effects.
   */
  public abstract void setPlayer(@Nullable DmhPlayer Player);

  @Nullable
  public DmhPlayer getPlayer() {
    return mPlayer;
  }

  public abstract void setProgress(@Nullable LiveData<Long> Progress);

  @Nullable
  public LiveData<Long> getProgress() {
    return mProgress;
  }

  public abstract void setState(@Nullable LiveData<ProgressState> State);

  @Nullable
  public LiveData<ProgressState> getState() {
    return mState;
  }

  public abstract void setEpisodeListItem(@Nullable EpisodeListItem episodeListItem);

  @Nullable
  public EpisodeListItem getEpisodeListItem() {
    return mEpisodeListItem;
  }

  public abstract void setIsSmallScreen(@Nullable Boolean isSmallScreen);

  @Nullable
  public Boolean getIsSmallScreen() {
    return mIsSmallScreen;
  }

  public abstract void setViewModel(@Nullable PodcastViewModel viewModel);

  @Nullable
  public PodcastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPodcastDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot follows LayoutInflater's meaning and
    // adds the row to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPodcastDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout view_podcast_detail_item and returns the binding created for it.
    return ViewDataBinding.<ViewPodcastDetailItemBinding>inflateInternal(inflater, R.layout.view_podcast_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPodcastDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout parameters are applied to the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPodcastDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPodcastDetailItemBinding>inflateInternal(inflater, R.layout.view_podcast_detail_item, null, false, component);
  }

  public static ViewPodcastDetailItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPodcastDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding to build for the given view.
    return (ViewPodcastDetailItemBinding)bind(component, view, R.layout.view_podcast_detail_item);
  }
}
