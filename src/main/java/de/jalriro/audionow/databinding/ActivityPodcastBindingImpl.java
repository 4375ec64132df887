/*
 * Binds the podcast screen layout to a PodcastViewModel. mDirtyFlags collects what changed, and
 * each change is followed by a rebind request: 0x1 when the podcast LiveData emits, 0x2 when
 * isSubscribed emits, 0x4 on setViewModel and 0x8 on invalidateAll. executeBindings takes and
 * clears the bits and refreshes the toolbar title, gradient color, cover and subscription button
 * visibility from the podcast value. It also sets the button's selected state from isSubscribed.
 * The single click listener is attached on a full refresh and lands in _internalCallbackOnClick,
 * which subscribes or unsubscribes depending on the current isSubscribed value.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;

public class ActivityPodcastBindingImpl extends ActivityPodcastBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than through binding expressions take slots 5 to 11, while
        // slots 0 to 4 hold the root and the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.diagonalView, 6);
        sViewsWithIds.put(R.id.cardView2, 7);
        sViewsWithIds.put(de.jalriro.R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.fragment_mini_player, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observed LiveData slots. Slots map to parameters in this order: 5
        // appBar, 7 cardView2, 1 collapsingToolbar, 4 cover, 6 diagonalView, 11
        // fragmentMiniPlayer, 2 storeSubscriptionBtn, 3 subscriptionBtn, 9 tabs, 8 toolbar, 10
        // viewpager.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (io.github.florent37.shapeofview.shapes.DiagonalView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Only the views with binding expressions and the root have their lookup tags cleared.
        this.collapsingToolbar.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeSubscriptionBtn.setTag(null);
        this.subscriptionBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listener and reads all values.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x8, which matches masks 0xd and 0xe and the listener
     * check, so every section runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so the podcast and isSubscribed LiveData of the new model are
     * fetched and registered, replacing those of the previous model.
     */
    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the podcast LiveData and slot 1 is isSubscribed, matching the
     * updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPodcast((androidx.lifecycle.MutableLiveData<de.jalriro.audionow.domain.model.PodcastDetails>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubscribed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks the podcast dirty with bit 0x1; other ids return false.
     */
    private boolean onChangeViewModelPodcast(androidx.lifecycle.MutableLiveData<de.jalriro.audionow.domain.model.PodcastDetails> ViewModelPodcast, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all change marks isSubscribed dirty with bit 0x2.
     */
    private boolean onChangeViewModelIsSubscribed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubscribed, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during the pass are kept
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelPodcastColor = null;
        boolean ViewModelPodcastGetValueJavaLangObjectNull = false;
        java.lang.String ViewModelPodcastTitle = null;
        de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel viewModel = mViewModel;
        java.lang.String ViewModelPodcastImageUrl = null;
        de.jalriro.audionow.domain.model.PodcastDetails ViewModelPodcastGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubscribed = null;
        boolean ViewModelIsSubscribedSafeUnboxViewModelIsSubscribed = false;
        androidx.lifecycle.MutableLiveData<de.jalriro.audionow.domain.model.PodcastDetails> ViewModelPodcast = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers podcast, viewModel or a full refresh. Example: when isSubscribed
                // emits alone, the flags are 0x2; 0x2 & 0xd = 0 skips this block, and 0x2 & 0xe =
                // 2 only updates the button's selected state.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.podcast
                        ViewModelPodcast = viewModel.getPodcast();
                    }
                    updateLiveDataRegistration(0, ViewModelPodcast);


                    if (ViewModelPodcast != null) {
                        // read viewModel.podcast.getValue()
                        ViewModelPodcastGetValue = ViewModelPodcast.getValue();
                    }


                    // When the podcast value is null, the title, color and image url stay null and
                    // the null check below is true, which hides both subscription controls.
                    if (ViewModelPodcastGetValue != null) {
                        // read viewModel.podcast.getValue().imageUrl
                        ViewModelPodcastImageUrl = ViewModelPodcastGetValue.getImageUrl();
                        // read viewModel.podcast.getValue().color
                        ViewModelPodcastColor = ViewModelPodcastGetValue.getColor();
                        // read viewModel.podcast.getValue().title
                        ViewModelPodcastTitle = ViewModelPodcastGetValue.getTitle();
                    }


                        // read viewModel.podcast.getValue() == null
                        ViewModelPodcastGetValueJavaLangObjectNull = (ViewModelPodcastGetValue) == (null);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubscribed
                        ViewModelIsSubscribed = viewModel.isSubscribed();
                    }
                    // Passing null here, as when there is no view model, stops observing slot 1.
                    updateLiveDataRegistration(1, ViewModelIsSubscribed);

                    // safeUnbox turns a null value into false, so an unknown state leaves the
                    // button unselected.
                    if (ViewModelIsSubscribed != null) {
                        // read viewModel.isSubscribed.getValue()
                        ViewModelIsSubscribedSafeUnboxViewModelIsSubscribed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSubscribed.getValue());
                    }
                }
        }
        // The listener is attached only on a full refresh; it reads the view model when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.subscriptionBtn.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.collapsingToolbar.setTitle(ViewModelPodcastTitle);
            de.jalriro.audionow.ui.util.ExtensionsKt.gradientBackground(this.collapsingToolbar, ViewModelPodcastColor);
            de.jalriro.audionow.ui.util.ExtensionsKt.setImageFromUrl(this.cover, ViewModelPodcastImageUrl);
            // The store card and the button are hidden together while there is no podcast value
            // and shown once one arrives.
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.storeSubscriptionBtn, ViewModelPodcastGetValueJavaLangObjectNull);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.subscriptionBtn, ViewModelPodcastGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The selected state is the only view property driven by isSubscribed.
            this.subscriptionBtn.setSelected(ViewModelIsSubscribedSafeUnboxViewModelIsSubscribed);
        }
    }
    /**
     * sourceId is not checked because only one listener, id 1, exists. A null view model or a null
     * isSubscribed LiveData does nothing; true calls unsubscribe, and false or null calls
     * subscribe.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isSubscribed != null
        boolean viewModelIsSubscribedJavaLangObjectNull = false;
        // viewModel.isSubscribed.getValue()
        java.lang.Boolean viewModelIsSubscribedGetValue = null;
        // viewModel
        de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel viewModel = mViewModel;
        // viewModel.isSubscribed.getValue()
        boolean viewModelIsSubscribedBoolean = false;
        // viewModel.isSubscribed
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubscribed = null;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // viewModel.isSubscribed
            viewModelIsSubscribed = viewModel.isSubscribed();

            viewModelIsSubscribedJavaLangObjectNull = (viewModelIsSubscribed) != (null);
            if (viewModelIsSubscribedJavaLangObjectNull) {




                // viewModel.isSubscribed.getValue()
                viewModelIsSubscribedGetValue = viewModelIsSubscribed.getValue();

                viewModelIsSubscribedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubscribedGetValue);
                if (viewModelIsSubscribedBoolean) {
                    // viewModel.unsubscribe()
                    viewModel.unsubscribe();
                }
                else {
                    // viewModel.subscribe()
                    viewModel.subscribe();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.podcast
        flag 1 (0x2L): viewModel.isSubscribed
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
