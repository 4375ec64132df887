/*
 * Declares the typed binding for the view_settings_entry layout: it exposes the root
 * ConstraintLayout, title and subtitle text views and an image view, and holds two bindable
 * strings. Subclasses implement setTitle and setSubtitle to store a string and schedule the
 * matching text update. The static inflate and bind methods all target
 * R.layout.view_settings_entry, the shorter forms passing DataBindingUtil's default component.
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

import de.jalriro.audionow.R;

public abstract class ViewSettingsEntryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout entryRoot;

  @NonNull
  public final AppCompatTextView entrySubtitle;

  @NonNull
  public final AppCompatTextView entryTitle;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Set through setSubtitle; writing the field directly does not update entrySubtitle.
   */
  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes views in this parameter order from its mapped bindings array, so the order
   * here must match those casts.
   */
  protected ViewSettingsEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout entryRoot,
      AppCompatTextView entrySubtitle,
      AppCompatTextView entryTitle,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryRoot = entryRoot;
    this.entrySubtitle = entrySubtitle;
    this.entryTitle = entryTitle;
    this.imageView = imageView;
  }

  /**
   * The implementation passes null straight to the text view.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewSettingsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ViewSettingsEntryBinding>inflateInternal(inflater, R.layout.view_settings_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingsEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root layout parameters are not resolved against any container.
    return ViewDataBinding.<ViewSettingsEntryBinding>inflateInternal(inflater, R.layout.view_settings_entry, null, false, component);
  }

  public static ViewSettingsEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from view_settings_entry, since the cast assumes that layout's
    // binding.
    return (ViewSettingsEntryBinding)bind(component, view, R.layout.view_settings_entry);
  }
}
