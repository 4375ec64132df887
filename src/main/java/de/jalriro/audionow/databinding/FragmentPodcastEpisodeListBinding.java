/*
 * Abstract binding for the podcast episode list layout, holding its RecyclerView, its filter image
 * and a PodcastViewModel variable. The static inflate and bind methods create an instance from
 * R.layout.fragment_podcast_episode_list or attach one to an existing view. The overloads without
 * a component pass the default DataBindingComponent, and a subclass supplies setViewModel.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel;

public abstract class FragmentPodcastEpisodeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final AppCompatImageView ivFilter;

  @Bindable
  protected PodcastViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and the two views
   * come from the subclass's mapping of the layout.
   */
  protected FragmentPodcastEpisodeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView episodeList, AppCompatImageView ivFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeList = episodeList;
    this.ivFilter = ivFilter;
  }

  public abstract void setViewModel(@Nullable PodcastViewModel viewModel);

  @Nullable
  public PodcastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPodcastEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPodcastEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastEpisodeListBinding>inflateInternal(inflater, R.layout.fragment_podcast_episode_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentPodcastEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentPodcastEpisodeListBinding>inflateInternal(inflater, R.layout.fragment_podcast_episode_list, null, false, component);
  }

  @NonNull
  public static FragmentPodcastEpisodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentPodcastEpisodeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (FragmentPodcastEpisodeListBinding)bind(component, view, R.layout.fragment_podcast_episode_list);
  }
}
