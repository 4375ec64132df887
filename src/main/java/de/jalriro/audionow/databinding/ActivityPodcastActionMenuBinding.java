/*
 * Gives typed access to the views of the activity_podcast_action_menu layout and holds the
 * PodcastActionMenuViewModel bound to it. The views are a cover card and image, a close icon, the
 * title, share, subscribe and filter texts, and a divider. Callers get an instance from inflate,
 * which builds a new view tree, or from bind, which wraps an existing one. Each overload uses the
 * same layout id and the default component unless one is given. Subclasses implement setViewModel.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.podcast.menu.PodcastActionMenuViewModel;

public abstract class ActivityPodcastActionMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvCover;

  @NonNull
  public final AppCompatTextView filter;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View sectionLine;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatTextView subscribe;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected PodcastActionMenuViewModel mViewModel;

  protected ActivityPodcastActionMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvCover, AppCompatTextView filter,
      AppCompatImageView ivClose, AppCompatImageView ivCover, View sectionLine,
      AppCompatTextView share, AppCompatTextView subscribe, AppCompatTextView title) {
    // Each view argument is stored as given; the @NonNull fields rely on the caller to pass
    // non-null views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCover = cvCover;
    this.filter = filter;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.sectionLine = sectionLine;
    this.share = share;
    this.subscribe = subscribe;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PodcastActionMenuViewModel viewModel);

  @Nullable
  public PodcastActionMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPodcastActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this call behaves like the four-argument overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPodcastActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the new tree is added to root or only takes layout params from
    // it.
    return ViewDataBinding.<ActivityPodcastActionMenuBinding>inflateInternal(inflater, R.layout.activity_podcast_action_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPodcastActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPodcastActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so nothing is attached and the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityPodcastActionMenuBinding>inflateInternal(inflater, R.layout.activity_podcast_action_menu, null, false, component);
  }

  @NonNull
  public static ActivityPodcastActionMenuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPodcastActionMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPodcastActionMenuBinding)bind(component, view, R.layout.activity_podcast_action_menu);
  }
}
