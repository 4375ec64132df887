/*
 * Declares the binding contract for the initialization layout: four view references and a bindable
 * InitializationViewModel. The static inflate and bind overloads all resolve to
 * R.layout.fragment_initialization. The short forms fill in DataBindingUtil's default component,
 * and ViewDataBinding does the view lookup and builds the subclass.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.splash.initialization.InitializationViewModel;

public abstract class FragmentInitializationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView container;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    public final de.jalriro.audionow.ui.features.splash.SplashLogoView logoAnimation;
    /**
     * The layout's root view. The implementation fills it from bindings[0], the slot for the root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout splashLayout;
    /**
     * Written only through the subclass's setViewModel. It stays null until then, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected InitializationViewModel mViewModel;

    /**
     * Each view is supplied by the subclass after layout lookup and assigned once to a final
     * field.
     */
    protected FragmentInitializationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView container
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , de.jalriro.audionow.ui.features.splash.SplashLogoView logoAnimation
        , androidx.constraintlayout.widget.ConstraintLayout splashLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loadingAnimation = loadingAnimation;
        this.logoAnimation = logoAnimation;
        this.splashLayout = splashLayout;
    }
    public abstract void setViewModel(@Nullable InitializationViewModel ViewModel);

    @Nullable
    public InitializationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInitializationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form, which inflates and
        // builds the binding in one step.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInitializationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInitializationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_initialization, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInitializationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInitializationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, which is the same as a null root and
        // attachToRoot false.
        return (FragmentInitializationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_initialization, null, false, component);
    }
    @NonNull
    public static FragmentInitializationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInitializationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast assumes the view came from
        // fragment_initialization.
        return (FragmentInitializationBinding)bind(component, view, R.layout.fragment_initialization);
    }
}
