/*
 * Gives typed access to the views of the activity_menu layout and holds the MenuViewModel bound to
 * it. Callers get an instance from inflate, which builds a new view tree, or from bind, which
 * wraps an existing one. Every overload ends in the library's inflateInternal or bind with the
 * same layout id, and passes the default binding component unless the caller gives one. Subclasses
 * implement setViewModel to store the model and schedule view updates.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.menu.MenuViewModel;

public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView fragmentMiniPlayer;

  @NonNull
  public final ConstraintLayout splashLayout;

  @Bindable
  protected MenuViewModel mViewModel;

  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout container,
      FragmentContainerView fragmentMiniPlayer, ConstraintLayout splashLayout) {
    // The local field count tells the base class how many observable values the layout may watch
    // at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.fragmentMiniPlayer = fragmentMiniPlayer;
    this.splashLayout = splashLayout;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so this call behaves like the four-argument overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree is only sized against root and not added to it.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so nothing is attached and the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}
