/*
 * Holds the title TextView of the view_downloaded_group_header layout and a single bindable
 * string, whose setter a subclass implements. The static inflate and bind factories all pass this
 * layout's resource id to ViewDataBinding. Callers then supply the text through setText.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;

public abstract class ViewDownloadedGroupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass setter stores this value. getText returns it, or null before setText has run.
   */
  @Bindable
  protected String mText;

  protected ViewDownloadedGroupHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewDownloadedGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDownloadedGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ViewDownloadedGroupHeaderBinding>inflateInternal(inflater, R.layout.view_downloaded_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDownloadedGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDownloadedGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params and is not attached.
    return ViewDataBinding.<ViewDownloadedGroupHeaderBinding>inflateInternal(inflater, R.layout.view_downloaded_group_header, null, false, component);
  }

  public static ViewDownloadedGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDownloadedGroupHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of a view_downloaded_group_header layout,
    // because the binding is selected by that layout id.
    return (ViewDownloadedGroupHeaderBinding)bind(component, view, R.layout.view_downloaded_group_header);
  }
}
