/*
 * Gives typed access to the RecyclerView of the activity_player_screen layout and holds two bound
 * variables, a PlayerViewModel and a DmhPlayer. Callers get an instance from inflate, which builds
 * the view tree, or from bind, which wraps an existing one. Every overload uses the same layout id
 * and, unless one is given, the default binding component. Subclasses implement both setters.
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
import androidx.recyclerview.widget.RecyclerView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.player.PlayerViewModel;
import de.jalriro.player.DmhPlayer;

public abstract class ActivityPlayerScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView playerList;

  @Bindable
  protected PlayerViewModel mViewModel;

  @Bindable
  protected DmhPlayer mPlayer;

  protected ActivityPlayerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView playerList) {
    // The local field count tells the base class how many observable values the layout may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.playerList = playerList;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPlayer(@Nullable DmhPlayer player);

  @Nullable
  public DmhPlayer getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static ActivityPlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this call behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only sized against it.
    return ViewDataBinding.<ActivityPlayerScreenBinding>inflateInternal(inflater, R.layout.activity_player_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerScreenBinding>inflateInternal(inflater, R.layout.activity_player_screen, null, false, component);
  }

  @NonNull
  public static ActivityPlayerScreenBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayerScreenBinding)bind(component, view, R.layout.activity_player_screen);
  }
}
