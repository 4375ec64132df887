/*
 * Concrete binding for the audio stream action menu. It watches four LiveData values from the view
 * model and the player, turns them into texts, an image and a visibility on the views, and routes
 * four click listeners back to view model methods. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and recomputes only the parts whose bits are set. Bit 0x40 stands for a full rebind, and it
 * is the only bit that attaches the click listeners.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;

public class ActivityAudiostreamActionMenuBindingImpl extends ActivityAudiostreamActionMenuBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get fixed slots 8 to 10 in the bindings
     * array; slots 0 to 7 hold the root and the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.jalriro.audionow.R.id.exploreList, 8);
        sViewsWithIds.put(de.jalriro.audionow.R.id.cv_cover, 9);
        sViewsWithIds.put(de.jalriro.audionow.R.id.section_line, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Each listener forwards clicks to _internalCallbackOnClick with its own source id: 1 for
     * ivClose, 2 for subscribe, 3 for sleeptimer and 4 for share, matching the views they are
     * attached to in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public ActivityAudiostreamActionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 11-slot array, one slot for each view this
        // binding knows about.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAudiostreamActionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots (ids 0 to 3) that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.ivClose.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        this.sleeptimer.setTag(null);
        this.subscribe.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 4);
        // The listeners are created once here and never replaced.
        mCallback30 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        mCallback32 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 3);
        mCallback31 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        // Starts with a full rebind so that the first executeBindings fills every view and
        // attaches the listeners; this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any partial bits. That is enough because 0x40
                // is part of every mask tested in executeBindings except 0x100, and 0x100 is
                // itself derived inside the 0x63 branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell whether
        // the variable was accepted.
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuViewModel) variable);
        }
        else if (de.jalriro.audionow.BR.player == variableId) {
            setPlayer((de.jalriro.player.DmhPlayer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 selects the view model parts of executeBindings, because masks 0x54 (details)
            // and 0x58 (subscription) both include it.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding's own viewModel property;
        // requestRebind asks for a later executeBindings pass instead of updating views here.
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }
    public void setPlayer(@Nullable de.jalriro.player.DmhPlayer Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // 0x20 appears only in mask 0x63, so a new player recomputes the sleep timer text and
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: slots 0 and 1 belong to
        // the player, slots 2 and 3 to the view model. An unknown slot returns false, which asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerIsSleepTimeActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlayerRemainingSleepTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewModelAudioStreamActionsMenuDetails((androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.AudioStreamDetails>) object, fieldId);
            case 3 :
                return onChangeViewModelSubscription((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerIsSleepTimeActive(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerIsSleepTimeActive, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag and returns true, which makes the
        // base class request a rebind; 0x1 falls within mask 0x63.
        switch (fieldId) {
            case de.jalriro.audionow.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePlayerRemainingSleepTime(androidx.lifecycle.LiveData<java.lang.Long> PlayerRemainingSleepTime, int fieldId) {
        // 0x2 is in mask 0x63, so a new remaining time reruns the sleep timer branch.
        switch (fieldId) {
            case de.jalriro.audionow.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAudioStreamActionsMenuDetails(androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.AudioStreamDetails> ViewModelAudioStreamActionsMenuDetails, int fieldId) {
        // 0x4 is covered only by masks 0x5c and 0x54, so a change to the details leaves the
        // subscribe and sleep timer views alone.
        switch (fieldId) {
            case de.jalriro.audionow.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubscription(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubscription, int fieldId) {
        // 0x8 lies in masks 0x5c and 0x58, so it refreshes the subscribe text and the favourite
        // state.
        switch (fieldId) {
            case de.jalriro.audionow.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits set while this pass runs wait
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals. Each computed value below starts as null or false,
        // but a view is only written when its own flag branch runs.
        de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuViewModel viewModel = mViewModel;
        de.jalriro.player.DmhPlayer player = mPlayer;
        java.lang.Boolean playerIsSleepTimeActiveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerIsSleepTimeActiveGetValue = false;
        java.lang.String playerRemainingSleepTimeConvertMillisecondsToHMm = null;
        java.lang.String sleeptimerActiveText = null;
        java.lang.String sleeptimerText = null;
        java.lang.String subscribeText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubscriptionGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubscription = null;
        androidx.lifecycle.LiveData<java.lang.Long> PlayerRemainingSleepTime = null;
        de.jalriro.audionow.domain.model.AudioStreamDetails viewModelAudioStreamActionsMenuDetailsGetValue = null;
        java.lang.String viewModelAudioStreamActionsMenuDetailsGetValueImageUrl = null;
        boolean viewModelAudioPermalinkNull = false;
        java.lang.Boolean ViewModelSubscriptionGetValue = null;
        java.lang.String viewModelAudioStreamActionsMenuDetailsGetValueSubtitle = null;
        java.lang.String viewModelAudioStreamActionsMenuDetailsGetValueTitle = null;
        java.lang.String viewModelAudioStreamActionsMenuDetailsGetValuePermalink = null;
        androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.AudioStreamDetails> viewModelAudioStreamActionsMenuDetails = null;
        java.lang.Long playerRemainingSleepTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> PlayerIsSleepTimeActive = null;

        // 0x5c gathers every bit that can change view model output: 0x40 for a full rebind, 0x10
        // for a new view model, 0x8 for the subscription and 0x4 for the details.
        if ((dirtyFlags & 0x5cL) != 0) {


            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAudioStreamActionsMenuDetails()
                        viewModelAudioStreamActionsMenuDetails = viewModel.getAudioStreamActionsMenuDetails();
                    }
                    // Re-registers slot 2 on the current details LiveData, or drops the observer
                    // when it is null, so later changes arrive through onFieldChange with id 2.
                    updateLiveDataRegistration(2, viewModelAudioStreamActionsMenuDetails);


                    if (viewModelAudioStreamActionsMenuDetails != null) {
                        // read viewModel.getAudioStreamActionsMenuDetails().getValue()
                        viewModelAudioStreamActionsMenuDetailsGetValue = viewModelAudioStreamActionsMenuDetails.getValue();
                    }


                    // A null details value leaves the title, subtitle, image URL and permalink all
                    // null.
                    if (viewModelAudioStreamActionsMenuDetailsGetValue != null) {
                        // read viewModel.getAudioStreamActionsMenuDetails().getValue().getImageUrl()
                        viewModelAudioStreamActionsMenuDetailsGetValueImageUrl = viewModelAudioStreamActionsMenuDetailsGetValue.getImageUrl();
                        // read viewModel.getAudioStreamActionsMenuDetails().getValue().getTitle()
                        viewModelAudioStreamActionsMenuDetailsGetValueTitle = viewModelAudioStreamActionsMenuDetailsGetValue.getTitle();
                        // read viewModel.getAudioStreamActionsMenuDetails().getValue().getSubtitle()
                        viewModelAudioStreamActionsMenuDetailsGetValueSubtitle = viewModelAudioStreamActionsMenuDetailsGetValue.getSubtitle();
                        // read viewModel.getAudioStreamActionsMenuDetails().getValue().getPermalink()
                        viewModelAudioStreamActionsMenuDetailsGetValuePermalink = viewModelAudioStreamActionsMenuDetailsGetValue.getPermalink();
                    }


                    // read (viewModel.getAudioStreamActionsMenuDetails().getValue().getPermalink()) == (null)
                    viewModelAudioPermalinkNull = (viewModelAudioStreamActionsMenuDetailsGetValuePermalink) == (null);
            }
            // Example: a subscription value of true unboxes to true, so the subscribe view shows
            // @string/unsubscribe and isFavorite gets true. A null value unboxes to false, and the
            // view shows @string/subscribe.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubscription()
                        ViewModelSubscription = viewModel.getSubscription();
                    }
                    // Slot 3 follows the current subscription LiveData in the same way that slot 2
                    // follows the details.
                    updateLiveDataRegistration(3, ViewModelSubscription);


                    if (ViewModelSubscription != null) {
                        // read viewModel.getSubscription().getValue()
                        ViewModelSubscriptionGetValue = ViewModelSubscription.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSubscription().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubscriptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSubscriptionGetValue);
                // Records the chosen subscription branch in the local flags: 0x400 when
                // subscribed, 0x200 otherwise.
                if((dirtyFlags & 0x58L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSubscriptionGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSubscription().getValue()) ? @string/unsubscribe : @string/subscribe
                    subscribeText = androidxDatabindingViewDataBindingSafeUnboxViewModelSubscriptionGetValue
                        ? this.subscribe.getResources().getString(R.string.unsubscribe)
                        : this.subscribe.getResources().getString(R.string.subscribe);
            }
        }
        // 0x63 combines 0x40 for a full rebind, 0x20 for a new player, 0x2 for the remaining time
        // and 0x1 for the active state, so any of them recomputes the sleep timer label.
        if ((dirtyFlags & 0x63L) != 0) {

                if (player != null) {
                    // read player.isSleepTimeActive()
                    PlayerIsSleepTimeActive = player.isSleepTimeActive();
                }
            updateLiveDataRegistration(0, PlayerIsSleepTimeActive);


            if (PlayerIsSleepTimeActive != null) {
                // read player.isSleepTimeActive().getValue()
                playerIsSleepTimeActiveGetValue = PlayerIsSleepTimeActive.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(player.isSleepTimeActive().getValue())
            androidxDatabindingViewDataBindingSafeUnboxPlayerIsSleepTimeActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playerIsSleepTimeActiveGetValue);
            // 0x100 marks the active branch and is the only gate for reading the remaining time
            // below; 0x80 marks the inactive branch.
            if((dirtyFlags & 0x63L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPlayerIsSleepTimeActiveGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs only when the timer is active in this pass, so the remaining-time LiveData is
        // registered and formatted only then. Example: a player whose isSleepTimeActive holds true
        // sets 0x100. The remaining milliseconds are then unboxed, with null becoming 0, formatted
        // by convertMillisecondsToHMm and inserted into @string/sleep_time_active.
        if ((dirtyFlags & 0x100L) != 0) {

                if (player != null) {
                    // read player.getRemainingSleepTime()
                    PlayerRemainingSleepTime = player.getRemainingSleepTime();
                }
            updateLiveDataRegistration(1, PlayerRemainingSleepTime);


            if (PlayerRemainingSleepTime != null) {
                // read player.getRemainingSleepTime().getValue()
                playerRemainingSleepTimeGetValue = PlayerRemainingSleepTime.getValue();
            }


            // read de.jalriro.audionow.ui.util.ExtensionsKt.convertMillisecondsToHMm(androidx.databinding.ViewDataBinding.safeUnbox(player.getRemainingSleepTime().getValue()))
            playerRemainingSleepTimeConvertMillisecondsToHMm = de.jalriro.audionow.ui.util.ExtensionsKt.convertMillisecondsToHMm(androidx.databinding.ViewDataBinding.safeUnbox(playerRemainingSleepTimeGetValue));


            // read @string/sleep_time_active with the formatted remaining sleep time
            sleeptimerActiveText = this.sleeptimer.getResources().getString(R.string.sleep_time_active, playerRemainingSleepTimeConvertMillisecondsToHMm);
        }

        // If the timer is inactive, or its value is still null, sleeptimerActiveText stays null
        // and the inactive string is used instead.
        if ((dirtyFlags & 0x63L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(player.isSleepTimeActive().getValue()) ? @string/sleep_time_active : @string/sleep_time_inactive
                sleeptimerText = androidxDatabindingViewDataBindingSafeUnboxPlayerIsSleepTimeActiveGetValue
                    ? sleeptimerActiveText
                    : this.sleeptimer.getResources().getString(R.string.sleep_time_inactive);
        }
        // Only a full rebind attaches the listeners; because they are final, later passes do not
        // need to touch them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivClose.setOnClickListener(mCallback30);
            this.share.setOnClickListener(mCallback33);
            this.sleeptimer.setOnClickListener(mCallback32);
            this.subscribe.setOnClickListener(mCallback31);
        }
        // The views driven by the details update together whenever 0x40, 0x10 or 0x4 is set, and
        // they receive null values when no details are loaded.
        if ((dirtyFlags & 0x54L) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setImageFromUrl(this.ivCover, viewModelAudioStreamActionsMenuDetailsGetValueImageUrl);
            // the share action is hidden when there is no permalink
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.share, viewModelAudioPermalinkNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelAudioStreamActionsMenuDetailsGetValueSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelAudioStreamActionsMenuDetailsGetValueTitle);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sleeptimer, sleeptimerText);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribe, subscribeText);
            // isFavorite gets the same unboxed flag that chose the text, so the text and the
            // favourite state always match.
            de.jalriro.audionow.ui.util.ExtensionsKt.isFavorite(this.subscribe, androidxDatabindingViewDataBindingSafeUnboxViewModelSubscriptionGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local first and does nothing while no view model is
        // set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClosePressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSharePressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSleeptimerPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getSubscription().getValue()
                java.lang.Boolean viewModelSubscriptionGetValue = null;
                // viewModel.getSubscription()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubscription = null;
                // viewModel
                de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Case 2 toggles by reading the current subscription value at click time instead
                // of the bound text, and it does nothing when the subscription LiveData is null.
                if (viewModelJavaLangObjectNull) {



                    viewModelSubscription = viewModel.getSubscription();
                    if (viewModelSubscription != null) {
                        viewModelSubscriptionGetValue = viewModelSubscription.getValue();

                        // As in the binding pass, a subscription LiveData with no value yet is
                        // treated as false.
                        if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscriptionGetValue)) {


                            viewModel.onUnSubscribePressed();
                        }
                        else {


                            viewModel.onSubscribePressed();
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
