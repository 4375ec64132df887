/*
 * Declares the typed view handles and the two bindable variables for the
 * activity_audiostream_action_menu layout, on top of the data binding base class. Every static
 * inflate and bind entry point ends in ViewDataBinding, which creates the concrete binding for
 * that layout id. That concrete class fills the view fields through the protected constructor and
 * implements both abstract setters. The getters only return what those setters stored.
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

import com.google.android.material.card.MaterialCardView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuViewModel;
import de.jalriro.player.DmhPlayer;

public abstract class ActivityAudiostreamActionMenuBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor; because they are marked NonNull,
   * each one must exist in the layout.
   */
  @NonNull
  public final MaterialCardView cvCover;

  @NonNull
  public final ConstraintLayout exploreList;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final View sectionLine;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatTextView sleeptimer;

  @NonNull
  public final AppCompatTextView subscribe;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the last view model passed to setViewModel; it is null until one is set and is read back
   * by getViewModel.
   */
  @Bindable
  protected AudioStreamActionMenuViewModel mViewModel;

  /**
   * Holds the last player passed to setPlayer and stays null until then; the subclass reads it to
   * drive the sleep timer text.
   */
  @Bindable
  protected DmhPlayer mPlayer;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will watch; the
   * view arguments come from the parsed layout.
   */
  protected ActivityAudiostreamActionMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvCover, ConstraintLayout exploreList,
      AppCompatImageView ivClose, AppCompatImageView ivCover, View sectionLine,
      AppCompatTextView share, AppCompatTextView sleeptimer, AppCompatTextView subscribe,
      AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCover = cvCover;
    this.exploreList = exploreList;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.sectionLine = sectionLine;
    this.share = share;
    this.sleeptimer = sleeptimer;
    this.subscribe = subscribe;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AudioStreamActionMenuViewModel viewModel);

  @Nullable
  public AudioStreamActionMenuViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPlayer(@Nullable DmhPlayer player);

  @Nullable
  public DmhPlayer getPlayer() {
    return mPlayer;
  }

  /**
   * Uses the default binding component; passing true for attachToRoot adds the inflated layout to
   * root.
   */
  @NonNull
  public static ActivityAudiostreamActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudiostreamActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudiostreamActionMenuBinding>inflateInternal(inflater, R.layout.activity_audiostream_action_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the view comes back
   * unattached.
   */
  @NonNull
  public static ActivityAudiostreamActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudiostreamActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudiostreamActionMenuBinding>inflateInternal(inflater, R.layout.activity_audiostream_action_menu, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the cast in the
   * component overload assumes the view came from activity_audiostream_action_menu.
   */
  public static ActivityAudiostreamActionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudiostreamActionMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAudiostreamActionMenuBinding)bind(component, view, R.layout.activity_audiostream_action_menu);
  }
}
