/*
 * An abstract binding for the settings screen that a generated subclass completes: it holds the
 * views found in the layout, keeps the two bindable variables whose setters the subclass
 * implements, and offers static factories. Every inflate overload and bind ends in the library's
 * inflateInternal or bind with R.layout.fragment_settings, so the layout id, not the caller,
 * decides which binding class gets built. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.BuildConfig;
import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.user.settings.SettingsViewModel;

/**
 * Binding for the settings layout: its named views, the two included entry rows, and the build
 * config and view model variables.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dataManagement;

  @NonNull
  public final ViewSettingsEntryBinding history;

  @NonNull
  public final AppCompatTextView legalInformation;

  @NonNull
  public final LinearLayout settingsList;

  @NonNull
  public final ViewSettingsEntryBinding usercentrics;

  @NonNull
  public final AppCompatTextView version;

  @NonNull
  public final FrameLayout versionBg;

  /**
   * Only the subclass's setBuildConfig writes this; getBuildConfig just reads it, so it stays null
   * until that setter has run.
   */
  @Bindable
  protected BuildConfig mBuildConfig;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Only a subclass calls this, passing views it has already pulled out of the inflated hierarchy.
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dataManagement, ViewSettingsEntryBinding history,
      AppCompatTextView legalInformation, LinearLayout settingsList,
      ViewSettingsEntryBinding usercentrics, AppCompatTextView version, FrameLayout versionBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataManagement = dataManagement;
    this.history = history;
    this.legalInformation = legalInformation;
    this.settingsList = settingsList;
    this.usercentrics = usercentrics;
    this.version = version;
    this.versionBg = versionBg;
  }

  public abstract void setBuildConfig(@Nullable BuildConfig BuildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout params for the inflated
    // view. When it is true, the view is added to root at once.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder mapper which class to build for this view, and the cast
    // narrows the library's ViewDataBinding result. The view must be the root of an inflated
    // fragment_settings layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
