/*
 * Binds the migration fragment's layout. It holds the seven views the layout exposes (three
 * buttons, an icon, a progress bar and two text views) and one bindable variable, the migration
 * view model. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind with the fragment_migration layout id, and the default binding component is filled in when
 * none is passed. A concrete subclass supplies setViewModel.
 */
package de.jalriro.audionow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.ui.features.splash.migration.MigrationViewModel;

public abstract class FragmentMigrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btReset;

  @NonNull
  public final AppCompatButton btStart;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvHeadline;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel and the click handlers;
   * null until a view model is set.
   */
  @Bindable
  protected MigrationViewModel mViewModel;

  protected FragmentMigrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCancel, AppCompatButton btReset, AppCompatButton btStart,
      AppCompatImageView ivIcon, ProgressBar pbProgress, AppCompatTextView tvBody,
      AppCompatTextView tvHeadline) {
    // The base class gets the root view and the count of observed local fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btReset = btReset;
    this.btStart = btStart;
    this.ivIcon = ivIcon;
    this.pbProgress = pbProgress;
    this.tvBody = tvBody;
    this.tvHeadline = tvHeadline;
  }

  /**
   * Abstract so an implementation can mark the variable dirty and schedule a rebind when it
   * changes.
   */
  public abstract void setViewModel(@Nullable MigrationViewModel viewModel);

  @Nullable
  public MigrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_migration and returns the binding created for that layout, typed as this
    // class.
    return ViewDataBinding.<FragmentMigrationBinding>inflateInternal(inflater, de.jalriro.audionow.R.layout.fragment_migration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentMigrationBinding>inflateInternal(inflater, de.jalriro.audionow.R.layout.fragment_migration, null, false, component);
  }

  @NonNull
  public static FragmentMigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMigrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if that view's layout is
    // fragment_migration.
    return (FragmentMigrationBinding)bind(component, view, de.jalriro.audionow.R.layout.fragment_migration);
  }
}
