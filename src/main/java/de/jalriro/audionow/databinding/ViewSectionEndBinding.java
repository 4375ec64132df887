/*
 * Declares the typed binding for the view_section_end layout: it exposes the DiagonalView named
 * background and holds one bindable ExploreDetails.SectionEnd variable. The static inflate and
 * bind methods all resolve to that layout's resource id, the shorter forms passing
 * DataBindingUtil's default component. Subclasses implement setMedia to store the value and
 * schedule the view update.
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

import io.github.florent37.shapeofview.shapes.DiagonalView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.domain.model.ExploreDetails;

public abstract class ViewSectionEndBinding extends ViewDataBinding {
  @NonNull
  public final DiagonalView background;

  /**
   * Read by getMedia and written by subclasses through setMedia.
   */
  @Bindable
  protected ExploreDetails.SectionEnd mMedia;

  protected ViewSectionEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiagonalView background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
  }

  /**
   * Callers set the variable through this method so the implementation can mark it dirty;
   * assigning mMedia directly would not refresh the views.
   */
  public abstract void setMedia(@Nullable ExploreDetails.SectionEnd media);

  @Nullable
  public ExploreDetails.SectionEnd getMedia() {
    return mMedia;
  }

  @NonNull
  public static ViewSectionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ViewSectionEndBinding>inflateInternal(inflater, R.layout.view_section_end, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSectionEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout parameters from a container.
    return ViewDataBinding.<ViewSectionEndBinding>inflateInternal(inflater, R.layout.view_section_end, null, false, component);
  }

  public static ViewSectionEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSectionEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a view_section_end layout, since bind is called
    // with that layout id.
    return (ViewSectionEndBinding)bind(component, view, R.layout.view_section_end);
  }
}
