/*
 * Binds the podcast details layout to a PodcastDetailsViewModel. It shows the cover, title and
 * description from the model's podcastActionsMenuDetails LiveData and sets the subscription
 * button's selected state from its subscription LiveData. setViewModel, invalidateAll and the two
 * LiveData observers each set bits in a dirty-flag word and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. Clicks on the close
 * icon and the subscription button return through two numbered callbacks into
 * _internalCallbackOnClick, which forwards them to whichever view model is current at click time.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalriro.audionow.R;

/**
 * Implements the click Listener so both callback objects can report their source id back to this
 * binding.
 */
public class ActivityPodcastDetailsBindingImpl extends ActivityPodcastDetailsBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get fixed slots 6, 7 and 8; slots 1 to 5 hold the views that
        // executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 6);
        sViewsWithIds.put(R.id.cv_cover, 7);
        sViewsWithIds.put(R.id.store_subscription_btn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityPodcastDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight child views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPodcastDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two LiveData slots used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.ivClose.setTag(null);
        this.ivCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscriptionBtn.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so later lookups from the view return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0x8) includes it, so all views are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller knows it
        // was not applied.
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.podcast.info.PodcastDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.podcast.info.PodcastDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData fields of the new model and move
            // both observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for details and 1 for
        // subscription; the return value tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPodcastActionsMenuDetails((androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.PodcastActionsMenuDetails>) object, fieldId);
            case 1 :
                return onChangeViewModelSubscription((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPodcastActionsMenuDetails(androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.PodcastActionsMenuDetails> ViewModelPodcastActionsMenuDetails, int fieldId) {
        // Only BR._all sets the dirty bit; any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscription(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubscription, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change arriving while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPodcastActionsMenuDetailsDescription = null;
        de.jalriro.audionow.domain.model.PodcastActionsMenuDetails viewModelPodcastActionsMenuDetailsGetValue = null;
        java.lang.String viewModelPodcastActionsMenuDetailsImageUrl = null;
        de.jalriro.audionow.ui.features.podcast.info.PodcastDetailsViewModel viewModel = mViewModel;
        boolean viewModelSubscriptionGetValue = false;
        java.lang.String viewModelPodcastActionsMenuDetailsTitle = null;
        androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.PodcastActionsMenuDetails> viewModelPodcastActionsMenuDetails = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubscription = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the details bit, the view model bit and a full rebind. Example: only
            // subscription emitted, so flags are 0x2. Then 0xd & 0x2 is 0, and this block and the
            // text and image updates are skipped. 0xe & 0x2 is nonzero, so only the button's
            // selected state is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.podcastActionsMenuDetails
                    viewModelPodcastActionsMenuDetails = viewModel.getPodcastActionsMenuDetails();
                }
                // Moves observer slot 0 onto whatever LiveData the current view model returns; it
                // runs even when viewModel is null, with a null LiveData.
                updateLiveDataRegistration(0, viewModelPodcastActionsMenuDetails);


                if (viewModelPodcastActionsMenuDetails != null) {
                    // read viewModel.podcastActionsMenuDetails.getValue()
                    viewModelPodcastActionsMenuDetailsGetValue = viewModelPodcastActionsMenuDetails.getValue();
                }


                // With no view model, LiveData or value, the three strings stay null, and the
                // cover, subtitle and title are then set from null.
                if (viewModelPodcastActionsMenuDetailsGetValue != null) {
                    // read viewModel.podcastActionsMenuDetails.getValue().description
                    viewModelPodcastActionsMenuDetailsDescription = viewModelPodcastActionsMenuDetailsGetValue.getDescription();
                    // read viewModel.podcastActionsMenuDetails.getValue().imageUrl
                    viewModelPodcastActionsMenuDetailsImageUrl = viewModelPodcastActionsMenuDetailsGetValue.getImageUrl();
                    // read viewModel.podcastActionsMenuDetails.getValue().title
                    viewModelPodcastActionsMenuDetailsTitle = viewModelPodcastActionsMenuDetailsGetValue.getTitle();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.subscription
                    viewModelSubscription = viewModel.getSubscription();
                }
                updateLiveDataRegistration(1, viewModelSubscription);


                if (viewModelSubscription != null) {
                    // read viewModel.subscription.getValue()
                    viewModelSubscriptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscription.getValue());
                }
            }
        }
        // Listeners are attached only on a full rebind; they read mViewModel when clicked, so a
        // later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivClose.setOnClickListener(mCallback1);
            this.subscriptionBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setImageFromUrl(this.ivCover, viewModelPodcastActionsMenuDetailsImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelPodcastActionsMenuDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelPodcastActionsMenuDetailsTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Selected means subscribed; the click handler reads the same LiveData to choose
            // between subscribing and unsubscribing.
            this.subscriptionBtn.setSelected(viewModelSubscriptionGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.jalriro.audionow.ui.features.podcast.info.PodcastDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the close click does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClosePressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.subscription.getValue()
                java.lang.Boolean viewModelSubscriptionGetValue = null;
                // viewModel.subscription
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubscription = null;
                // viewModel.subscription != null
                boolean viewModelSubscriptionJavaLangObjectNull = false;
                // viewModel
                de.jalriro.audionow.ui.features.podcast.info.PodcastDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reads subscription when clicked rather than reusing the last bound value, so the
                // toggle follows the current LiveData even while a rebind is pending.
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.subscription
                    viewModelSubscription = viewModel.getSubscription();

                    viewModelSubscriptionJavaLangObjectNull = (viewModelSubscription) != (null);
                    if (viewModelSubscriptionJavaLangObjectNull) {




                        // read viewModel.subscription.getValue()
                        viewModelSubscriptionGetValue = viewModelSubscription.getValue();

                        // A null value is treated as false here, as on the display path.
                        if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscriptionGetValue)) {
                            viewModel.onUnSubscribePressed();
                        } else {
                            viewModel.onSubscribePressed();
                        }
                    }
                }
                break;
            }
        }
    }
}
