/*
 * Holds typed references to the thirteen views of the view_downloaded_media layout and five
 * bindable variables. The variables are two LiveData streams for playback progress and progress
 * state, a player, a downloaded media item and a downloads view model. Callers get an instance
 * through the static inflate or bind factories, which pass this layout's resource id to
 * ViewDataBinding. Callers then supply each variable through an abstract setter that a subclass
 * implements. The getters only return the stored references.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.domain.model.Downloaded;
import de.jalriro.audionow.ui.features.user.downloads.DownloadsViewModel;
import de.jalriro.player.DmhPlayer;
import de.jalriro.player.datasources.playback.dto.ProgressState;

public abstract class ViewDownloadedMediaBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatImageView downloadImage;

  @NonNull
  public final AppCompatImageView durationImage;

  @NonNull
  public final TextView durationOfPodcast;

  @NonNull
  public final AppCompatImageView playBg;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final LottieAnimationView playingAnimation;

  @NonNull
  public final TextView publicationDate;

  @NonNull
  public final AppCompatImageView publicationImage;

  @NonNull
  public final View skeletonView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the LiveData object itself rather than its current value, so getProgress hands back the
   * same stream that was set.
   */
  @Bindable
  protected LiveData<Long> mProgress;

  /**
   * The progress state arrives as a LiveData stream of ProgressState, stored as the stream object.
   */
  @Bindable
  protected LiveData<ProgressState> mState;

  @Bindable
  protected DmhPlayer mPlayer;

  /**
   * The downloaded item this layout shows; null until setDownloadMedia runs.
   */
  @Bindable
  protected Downloaded.Media mDownloadMedia;

  @Bindable
  protected DownloadsViewModel mViewModel;

  /**
   * The thirteen views arrive in a fixed parameter order, which the subclass must follow when
   * passing its mapped views. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ViewDownloadedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView cover, AppCompatImageView downloadImage,
      AppCompatImageView durationImage, TextView durationOfPodcast, AppCompatImageView playBg,
      AppCompatImageView playImage, LottieAnimationView playingAnimation, TextView publicationDate,
      AppCompatImageView publicationImage, View skeletonView, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cover = cover;
    this.downloadImage = downloadImage;
    this.durationImage = durationImage;
    this.durationOfPodcast = durationOfPodcast;
    this.playBg = playBg;
    this.playImage = playImage;
    this.playingAnimation = playingAnimation;
    this.publicationDate = publicationDate;
    this.publicationImage = publicationImage;
    this.skeletonView = skeletonView;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Each setter is abstract, so the concrete subclass decides how a value reaches the views.
   */
  public abstract void setProgress(@Nullable LiveData<Long> progress);

  public abstract void setState(@Nullable LiveData<ProgressState> state);

  public abstract void setPlayer(@Nullable DmhPlayer player);

  public abstract void setDownloadMedia(@Nullable Downloaded.Media downloadMedia);

  public abstract void setViewModel(@Nullable DownloadsViewModel viewModel);

  /**
   * Each getter returns whatever the matching setter stored, or null before the first set.
   */
  @Nullable
  public LiveData<Long> getProgress() {
    return mProgress;
  }

  @Nullable
  public LiveData<ProgressState> getState() {
    return mState;
  }

  @Nullable
  public DmhPlayer getPlayer() {
    return mPlayer;
  }

  @Nullable
  public Downloaded.Media getDownloadMedia() {
    return mDownloadMedia;
  }

  @Nullable
  public DownloadsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDownloadedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDownloadedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params. The view joins root only when attachToRoot is true.
    return ViewDataBinding.<ViewDownloadedMediaBinding>inflateInternal(inflater, R.layout.view_downloaded_media, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDownloadedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDownloadedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return ViewDataBinding.<ViewDownloadedMediaBinding>inflateInternal(inflater, R.layout.view_downloaded_media, null, false, component);
  }

  public static ViewDownloadedMediaBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDownloadedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_downloaded_media layout, because the
    // binding is picked by that layout id.
    return (ViewDownloadedMediaBinding)bind(component, view, R.layout.view_downloaded_media);
  }
}
