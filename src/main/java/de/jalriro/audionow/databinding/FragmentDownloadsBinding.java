/*
 * Declares the binding type for the downloads layout. It exposes four views (a filter text button,
 * a sort image button, an info text and the download RecyclerView) together with a bindable
 * DownloadsViewModel, and leaves setViewModel to an implementing class. The static inflate and
 * bind factories all use R.layout.fragment_downloads. The overloads without a component fall back
 * to DataBindingUtil's default component, and the deprecated ones accept a component argument
 * directly.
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
import androidx.recyclerview.widget.RecyclerView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.user.downloads.DownloadsViewModel;

public abstract class FragmentDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonFilter;

  @NonNull
  public final AppCompatImageView buttonSort;

  @NonNull
  public final AppCompatTextView downloadInfo;

  @NonNull
  public final RecyclerView downloadList;

  @Bindable
  protected DownloadsViewModel mViewModel;

  protected FragmentDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonFilter, AppCompatImageView buttonSort, AppCompatTextView downloadInfo,
      RecyclerView downloadList) {
    // The view fields are final and set once here from the views the implementing class has
    // located.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFilter = buttonFilter;
    this.buttonSort = buttonSort;
    this.downloadInfo = downloadInfo;
    this.downloadList = downloadList;
  }

  public abstract void setViewModel(@Nullable DownloadsViewModel viewModel);

  @Nullable
  public DownloadsViewModel getViewModel() {
    // Null until setViewModel stores a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must place the root view.
    return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, null, false, component);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of fragment_downloads.
    return (FragmentDownloadsBinding)bind(component, view, R.layout.fragment_downloads);
  }
}
