/*
 * Binds the podcast action menu layout to a PodcastActionMenuViewModel. Changes are recorded as
 * bits in mDirtyFlags, and each change requests a rebind: setViewModel sets 0x4, a change in the
 * subscription or podcastDetails LiveData sets 0x1 or 0x2 through onFieldChange, and invalidateAll
 * sets 0x8. executeBindings then takes and clears the bits and re-reads only the LiveData whose
 * mask matches. It re-registers them as observed fields 0 and 1 and writes the cover, title, share
 * visibility and subscribe text to the views. Clicks on close, subscribe, filter and share go
 * through listeners numbered 1 to 4 into _internalCallbackOnClick, which calls the matching view
 * model method.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;

public class ActivityPodcastActionMenuBindingImpl extends ActivityPodcastActionMenuBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id: cv_cover goes to slot 7 and
        // section_line to slot 8 of the bindings array, while slots 0 to 6 hold the root and the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_cover, 7);
        sViewsWithIds.put(R.id.section_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ActivityPodcastActionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPodcastActionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching the two ids 0 and 1 handled in
        // onFieldChange. The casts are positional, so each slot index must keep its view type and
        // its place in the superclass parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags of the bound views and the root are cleared after lookup, so no layout tag is
        // left on them.
        this.filter.setTag(null);
        this.ivClose.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        this.subscribe.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 4);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on: 1 close, 2 subscribe, 3 filter, 4 share. It must agree with the view each
        // listener is attached to in executeBindings.
        mCallback37 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        mCallback38 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 3);
        mCallback36 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which attaches the listeners and reads every value.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 rather than adding to them. 0x8 lies in both masks 0xd
     * and 0xe as well as in the listener check, so the next pass redoes everything: 0x8 & 0xd =
     * 0x8 and 0x8 & 0xe = 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still due; there are no included layouts whose bindings would
     * also need checking.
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
     * Only BR.viewModel is accepted, and any other id returns false so the caller knows this
     * layout has no such variable. A variable of the wrong type fails with ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.podcast.menu.PodcastActionMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of both masks, so a new view model makes the next pass fetch and re-register
     * both of its LiveData, replacing the old registrations. notifyPropertyChanged reports the
     * change to observers of this binding before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.podcast.menu.PodcastActionMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
     * subscription, 1 for podcastDetails. Returning true asks for a rebind; unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscription((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPodcastDetails((androidx.lifecycle.MutableLiveData<de.jalriro.audionow.domain.model.PodcastDetails>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the subscription dirty with bit 0x1; other field ids
     * are ignored and return false.
     */
    private boolean onChangeViewModelSubscription(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubscription, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the subscription handler, but for podcastDetails and bit 0x2.
     */
    private boolean onChangeViewModelPodcastDetails(androidx.lifecycle.MutableLiveData<de.jalriro.audionow.domain.model.PodcastDetails> ViewModelPodcastDetails, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while the views are
     * being written sets new bits and triggers a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelSubscriptionBoolean = false;
        java.lang.String ViewModelPodcastDetailsImageUrl = null;
        java.lang.String subscribeText = null;
        boolean ViewModelPodcastDetailsPermalinkJavaLangObjectNull = false;
        java.lang.String ViewModelPodcastDetailsTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubscription = null;
        de.jalriro.audionow.ui.features.podcast.menu.PodcastActionMenuViewModel viewModel = mViewModel;
        java.lang.String ViewModelPodcastDetailsPermalink = null;
        androidx.lifecycle.MutableLiveData<de.jalriro.audionow.domain.model.PodcastDetails> ViewModelPodcastDetails = null;
        de.jalriro.audionow.domain.model.PodcastDetails ViewModelPodcastDetailsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers subscription, viewModel or a full refresh. Example: when only
                // the subscription LiveData emits, the flags are 0x1; 0x1 & 0xd = 1 runs this
                // block, while 0x1 & 0xe = 0 skips the podcast details block.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscription
                        ViewModelSubscription = viewModel.getSubscription();
                    }
                    // Registering slot 0 again replaces the LiveData observed before; passing
                    // null, as happens when there is no view model, stops observing.
                    updateLiveDataRegistration(0, ViewModelSubscription);


                    // safeUnbox turns a null value into false, so an unknown subscription state
                    // shows the subscribe text.
                    if (ViewModelSubscription != null) {
                        // read viewModel.subscription.getValue()
                        ViewModelSubscriptionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSubscription.getValue());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(ViewModelSubscriptionBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.subscription.getValue() ? @string/unsubscribe : @string/subscribe
                    subscribeText = ((ViewModelSubscriptionBoolean) ? (subscribe.getResources().getString(R.string.unsubscribe)) : (subscribe.getResources().getString(R.string.subscribe)));
                }
                // Mask 0xe covers podcastDetails, viewModel or a full refresh.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.podcastDetails
                        ViewModelPodcastDetails = viewModel.getPodcastDetails();
                    }
                    // Slot 1 observes podcastDetails so that a new value reaches
                    // onChangeViewModelPodcastDetails.
                    updateLiveDataRegistration(1, ViewModelPodcastDetails);


                    if (ViewModelPodcastDetails != null) {
                        // read viewModel.podcastDetails.getValue()
                        ViewModelPodcastDetailsGetValue = ViewModelPodcastDetails.getValue();
                    }


                    // With no details, all three strings stay null, so the permalink check below
                    // comes out true and the share button is hidden.
                    if (ViewModelPodcastDetailsGetValue != null) {
                        // read viewModel.podcastDetails.getValue().imageUrl
                        ViewModelPodcastDetailsImageUrl = ViewModelPodcastDetailsGetValue.getImageUrl();
                        // read viewModel.podcastDetails.getValue().permalink
                        ViewModelPodcastDetailsPermalink = ViewModelPodcastDetailsGetValue.getPermalink();
                        // read viewModel.podcastDetails.getValue().title
                        ViewModelPodcastDetailsTitle = ViewModelPodcastDetailsGetValue.getTitle();
                    }


                    // read viewModel.podcastDetails.getValue().permalink == null
                    ViewModelPodcastDetailsPermalinkJavaLangObjectNull = (ViewModelPodcastDetailsPermalink) == (null);
                }
        }
        // Listeners are set only on a full refresh. They read mViewModel when clicked, so a later
        // view model change needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.filter.setOnClickListener(mCallback38);
            this.ivClose.setOnClickListener(mCallback36);
            this.share.setOnClickListener(mCallback39);
            this.subscribe.setOnClickListener(mCallback37);
        }
        // The cover, share visibility and title are written together because they all come from
        // the same PodcastDetails value.
        if ((dirtyFlags & 0xeL) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setImageFromUrl(this.ivCover, ViewModelPodcastDetailsImageUrl);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.share, ViewModelPodcastDetailsPermalinkJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelPodcastDetailsTitle);
        }
        // The button text and the isFavorite state follow the same unboxed subscription value, so
        // they always agree.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribe, subscribeText);
            de.jalriro.audionow.ui.util.ExtensionsKt.isFavorite(this.subscribe, ViewModelSubscriptionBoolean);
        }
    }
    /**
     * Reads mViewModel at click time; with no view model, every click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel
        de.jalriro.audionow.ui.features.podcast.menu.PodcastActionMenuViewModel viewModel = mViewModel;
        // viewModel.subscription != null
        boolean viewModelSubscriptionJavaLangObjectNull = false;
        // viewModel.subscription.getValue()
        boolean viewModelSubscriptionBoolean = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel.subscription
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubscription = null;
        // viewModel.subscription.getValue()
        java.lang.Boolean viewModelSubscriptionGetValue = null;



        switch(sourceId) {
            // Subscribe toggles on the current subscription value: true calls
            // onUnSubscribeClicked, false or null calls onSubscribeClicked, and a null
            // subscription LiveData does nothing.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {




                    // viewModel.subscription
                    viewModelSubscription = viewModel.getSubscription();

                    viewModelSubscriptionJavaLangObjectNull = (viewModelSubscription) != (null);
                    if (viewModelSubscriptionJavaLangObjectNull) {




                        // viewModel.subscription.getValue()
                        viewModelSubscriptionGetValue = viewModelSubscription.getValue();

                        viewModelSubscriptionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscriptionGetValue);
                        if (viewModelSubscriptionBoolean) {
                            // viewModel.onUnSubscribeClicked()
                            viewModel.onUnSubscribeClicked();
                        }
                        else {
                            // viewModel.onSubscribeClicked()
                            viewModel.onSubscribeClicked();
                        }
                    }
                }
                break;
            }
            // Ids 1, 3 and 4 only forward to onCloseClicked, onFilterClicked and onShareClicked,
            // and only when a view model is set.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onCloseClicked()
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    // viewModel.onFilterClicked()
                    viewModel.onFilterClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    // viewModel.onShareClicked()
                    viewModel.onShareClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscription
        flag 1 (0x2L): viewModel.podcastDetails
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.subscription.getValue() ? @string/unsubscribe : @string/subscribe == false
        flag 5 (0x20L): viewModel.subscription.getValue() ? @string/unsubscribe : @string/subscribe == true
    flag mapping end*/
}
