/*
 * Abstract base for the hero card binding. It holds the five views of the view_hero layout and the
 * two bindable variables, an ExploreViewModel and a MediaDetail. Its static factories inflate that
 * layout or bind an existing view to it. Subclasses implement the setters, which store into
 * mViewModel or mMedia; the getters return those fields.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHeroBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView cover;

    public final androidx.appcompat.widget.AppCompatImageView playBg;

    public final androidx.appcompat.widget.AppCompatImageView playImage;

    public final androidx.appcompat.widget.AppCompatTextView text;

    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * Protected so the subclass can write them in its setters and read them while binding and on
     * clicks.
     */
    @Bindable
    protected de.jalriro.audionow.ui.features.explore.ExploreViewModel mViewModel;
    @Bindable
    protected de.jalriro.audionow.domain.model.MediaDetail mMedia;


    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ViewHeroBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView cover, androidx.appcompat.widget.AppCompatImageView playBg, androidx.appcompat.widget.AppCompatImageView playImage, androidx.appcompat.widget.AppCompatTextView text, androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.playBg = playBg;
        this.playImage = playImage;
        this.text = text;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable de.jalriro.audionow.ui.features.explore.ExploreViewModel viewModel);
    public de.jalriro.audionow.ui.features.explore.ExploreViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setMedia(@Nullable de.jalriro.audionow.domain.model.MediaDetail media);
    public de.jalriro.audionow.domain.model.MediaDetail getMedia() {
        return mMedia;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root at once.
     */
    @NonNull
    public static ViewHeroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding class registered for
        // R.layout.view_hero.
        return (ViewHeroBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.jalriro.audionow.R.layout.view_hero, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHeroBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params are applied to the root.
     */
    @NonNull
    @Deprecated
    public static ViewHeroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ViewHeroBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.jalriro.audionow.R.layout.view_hero, null, false, component);
    }
    public static ViewHeroBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHeroBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // For a view already inflated from view_hero; the cast relies on the view coming from that
        // layout.
        return (ViewHeroBinding)bind(component, view, de.jalriro.audionow.R.layout.view_hero);
    }
}
