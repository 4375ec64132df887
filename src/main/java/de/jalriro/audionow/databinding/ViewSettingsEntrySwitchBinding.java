/*
 * Declares the typed binding for the view_settings_entry_switch layout, holding a switch title, a
 * switch subtitle and a SettingsViewModel as bindable variables. It exposes no view fields; the
 * implementation keeps its views privately. Subclasses implement the three setters, and the static
 * inflate and bind methods all target R.layout.view_settings_entry_switch, the shorter forms using
 * DataBindingUtil's default component.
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
import de.jalriro.audionow.ui.features.user.settings.SettingsViewModel;

public abstract class ViewSettingsEntrySwitchBinding extends ViewDataBinding {
  /**
   * Both strings are written through their setters so the subclass can mark them for rebinding.
   */
  @Bindable
  protected String mSwitchSubtitle;

  @Bindable
  protected String mSwitchTitle;

  /**
   * getVModel returns whatever setVModel last stored, null until then.
   */
  @Bindable
  protected SettingsViewModel mVModel;

  /**
   * Only the local field count is passed on; no views are taken here.
   */
  protected ViewSettingsEntrySwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSwitchSubtitle(@Nullable String switchSubtitle);

  @Nullable
  public String getSwitchSubtitle() {
    return mSwitchSubtitle;
  }

  public abstract void setSwitchTitle(@Nullable String switchTitle);

  @Nullable
  public String getSwitchTitle() {
    return mSwitchTitle;
  }

  public abstract void setVModel(@Nullable SettingsViewModel vModel);

  @Nullable
  public SettingsViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static ViewSettingsEntrySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsEntrySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only uses its layout
    // parameters.
    return ViewDataBinding.<ViewSettingsEntrySwitchBinding>inflateInternal(inflater, R.layout.view_settings_entry_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingsEntrySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsEntrySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<ViewSettingsEntrySwitchBinding>inflateInternal(inflater, R.layout.view_settings_entry_switch, null, false, component);
  }

  public static ViewSettingsEntrySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsEntrySwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_settings_entry_switch layout.
    return (ViewSettingsEntrySwitchBinding)bind(component, view, R.layout.view_settings_entry_switch);
  }
}
