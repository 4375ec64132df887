/*
 * Declares the view fields of the sort and filter episodes layout together with its bound
 * SortFilterEpisodesViewModel, leaving setViewModel to a subclass. The static inflate and bind
 * overloads create or attach the binding for R.layout.activity_sort_filter_episodes. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * view references handed in by the subclass, matched by parameter position.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesViewModel;

public abstract class ActivitySortFilterEpisodesBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView ivAllEpisodesCheck;

  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  public final androidx.appcompat.widget.AppCompatImageView ivDownloadedEpisodesCheck;

  public final androidx.appcompat.widget.AppCompatImageView ivNewEpisodesCheck;

  public final androidx.appcompat.widget.AppCompatImageView ivNewestArrow;

  public final androidx.appcompat.widget.AppCompatImageView ivNewestCheck;

  public final androidx.appcompat.widget.AppCompatImageView ivNotPlayedCheck;

  public final androidx.appcompat.widget.AppCompatImageView ivOldestArrow;

  public final androidx.appcompat.widget.AppCompatImageView ivOldestCheck;

  public final android.widget.LinearLayout llAllEpisodes;

  public final android.widget.LinearLayout llDownloadedEpisodes;

  public final android.widget.LinearLayout llNewEpisodes;

  public final android.widget.LinearLayout llNewest;

  public final android.widget.LinearLayout llNotPlayed;

  public final android.widget.LinearLayout llOldest;

  /**
   * A layout view named root, distinct from the _root view given to the superclass constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final androidx.appcompat.widget.AppCompatTextView tvAllEpisodes;

  public final androidx.appcompat.widget.AppCompatTextView tvDownloadedEpisodes;

  public final androidx.appcompat.widget.AppCompatTextView tvFilterTitle;

  public final androidx.appcompat.widget.AppCompatTextView tvNewEpisodes;

  public final androidx.appcompat.widget.AppCompatTextView tvNewest;

  public final androidx.appcompat.widget.AppCompatTextView tvNewestEnd;

  public final androidx.appcompat.widget.AppCompatTextView tvNotPlayed;

  public final androidx.appcompat.widget.AppCompatTextView tvOldest;

  public final androidx.appcompat.widget.AppCompatTextView tvOldestEnd;

  public final androidx.appcompat.widget.AppCompatTextView tvSortTitle;

  @Bindable
  protected SortFilterEpisodesViewModel mViewModel;

  /**
   * Every view argument is assigned positionally, so a caller that swaps two views of the same
   * type compiles but binds the wrong view; _localFieldCount goes to the superclass as the number
   * of observed fields.
   */
  protected ActivitySortFilterEpisodesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivAllEpisodesCheck,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatImageView ivDownloadedEpisodesCheck,
      androidx.appcompat.widget.AppCompatImageView ivNewEpisodesCheck,
      androidx.appcompat.widget.AppCompatImageView ivNewestArrow,
      androidx.appcompat.widget.AppCompatImageView ivNewestCheck,
      androidx.appcompat.widget.AppCompatImageView ivNotPlayedCheck,
      androidx.appcompat.widget.AppCompatImageView ivOldestArrow,
      androidx.appcompat.widget.AppCompatImageView ivOldestCheck,
      android.widget.LinearLayout llAllEpisodes, android.widget.LinearLayout llDownloadedEpisodes,
      android.widget.LinearLayout llNewEpisodes, android.widget.LinearLayout llNewest,
      android.widget.LinearLayout llNotPlayed, android.widget.LinearLayout llOldest,
      androidx.constraintlayout.widget.ConstraintLayout root,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView tvAllEpisodes,
      androidx.appcompat.widget.AppCompatTextView tvDownloadedEpisodes,
      androidx.appcompat.widget.AppCompatTextView tvFilterTitle,
      androidx.appcompat.widget.AppCompatTextView tvNewEpisodes,
      androidx.appcompat.widget.AppCompatTextView tvNewest,
      androidx.appcompat.widget.AppCompatTextView tvNewestEnd,
      androidx.appcompat.widget.AppCompatTextView tvNotPlayed,
      androidx.appcompat.widget.AppCompatTextView tvOldest,
      androidx.appcompat.widget.AppCompatTextView tvOldestEnd,
      androidx.appcompat.widget.AppCompatTextView tvSortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllEpisodesCheck = ivAllEpisodesCheck;
    this.ivClose = ivClose;
    this.ivDownloadedEpisodesCheck = ivDownloadedEpisodesCheck;
    this.ivNewEpisodesCheck = ivNewEpisodesCheck;
    this.ivNewestArrow = ivNewestArrow;
    this.ivNewestCheck = ivNewestCheck;
    this.ivNotPlayedCheck = ivNotPlayedCheck;
    this.ivOldestArrow = ivOldestArrow;
    this.ivOldestCheck = ivOldestCheck;
    this.llAllEpisodes = llAllEpisodes;
    this.llDownloadedEpisodes = llDownloadedEpisodes;
    this.llNewEpisodes = llNewEpisodes;
    this.llNewest = llNewest;
    this.llNotPlayed = llNotPlayed;
    this.llOldest = llOldest;
    this.root = root;
    this.toolbar = toolbar;
    this.tvAllEpisodes = tvAllEpisodes;
    this.tvDownloadedEpisodes = tvDownloadedEpisodes;
    this.tvFilterTitle = tvFilterTitle;
    this.tvNewEpisodes = tvNewEpisodes;
    this.tvNewest = tvNewest;
    this.tvNewestEnd = tvNewestEnd;
    this.tvNotPlayed = tvNotPlayed;
    this.tvOldest = tvOldest;
    this.tvOldestEnd = tvOldestEnd;
    this.tvSortTitle = tvSortTitle;
  }

  /**
   * The subclass implementation stores mViewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SortFilterEpisodesViewModel viewModel);

  @Nullable
  public SortFilterEpisodesViewModel getViewModel() {
    // Returns whatever was last set, or null if setViewModel was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivitySortFilterEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so this overload behaves like the deprecated one below with
    // that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySortFilterEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sort_filter_episodes into root when attachToRoot is true and
    // returns the binding for the inflated layout.
    return ViewDataBinding.<ActivitySortFilterEpisodesBinding>inflateInternal(inflater, R.layout.activity_sort_filter_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySortFilterEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated layout is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySortFilterEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to add the returned
    // root view.
    return ViewDataBinding.<ActivitySortFilterEpisodesBinding>inflateInternal(inflater, R.layout.activity_sort_filter_episodes, null, false, component);
  }

  public static ActivitySortFilterEpisodesBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySortFilterEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, keyed by the layout id
    // R.layout.activity_sort_filter_episodes.
    return (ActivitySortFilterEpisodesBinding)bind(component, view, R.layout.activity_sort_filter_episodes);
  }
}
