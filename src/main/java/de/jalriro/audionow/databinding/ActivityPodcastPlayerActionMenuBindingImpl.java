/*
 * Binds the podcast player action menu layout to a PodcastPlayerActionMenuViewModel and a
 * DmhPlayer, turning their LiveData values into view text, cover image and visibility, and routing
 * six view clicks back to the view model. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and recomputes only the view groups whose bits are set. The constructor wires views from
 * mapBindings, creates one click callback per source id and calls invalidateAll, so the first pass
 * sets every listener and value. Clicks arrive in _internalCallbackOnClick with the source id
 * given to each callback, which picks the view model method to call.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;

public class ActivityPodcastPlayerActionMenuBindingImpl extends ActivityPodcastPlayerActionMenuBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array that mapBindings fills; exploreList, cv_cover
     * and section_line land in slots 10 to 12 and are handed to the superclass but take no bound
     * value in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exploreList, 10);
        sViewsWithIds.put(R.id.cv_cover, 11);
        sViewsWithIds.put(R.id.section_line, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback carries the source id set in the constructor, which _internalCallbackOnClick
     * switches on: 54 is 1 (ivClose), 55 is 2 (subscribe), 56 is 3 (sleeptimer), 57 is 4 (share),
     * 58 is 5 (episodeInfo), 59 is 6 (podcastInfo).
     */
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;

    /**
     * mapBindings walks root and fills a 13-slot array, indices 0 to 12, which the private
     * constructor casts into the typed view fields.
     */
    public ActivityPodcastPlayerActionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPodcastPlayerActionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching local field ids 0
        // to 3 in onFieldChange; the casts must follow the superclass constructor's parameter
        // order or views end up in the wrong fields.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags mapBindings used to locate these views are no longer needed once the views are
        // stored, so they are removed.
        this.episodeInfo.setTag(null);
        this.ivClose.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.podcastInfo.setTag(null);
        this.share.setTag(null);
        this.sleeptimer.setTag(null);
        this.subscribe.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding, so the framework can find the binding again from
        // the root.
        setRootTag(root);
        // listeners
        mCallback59 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 6);
        mCallback57 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 4);
        mCallback55 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        mCallback58 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 5);
        mCallback56 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 3);
        mCallback54 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and callback field is assigned, because the first
        // executeBindings pass uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40: that single bit is inside every mask tested in
                // executeBindings (0x5c, 0x58, 0x54, 0x63, 0x40), so it alone forces every group
                // to recompute and drops nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a setter or a LiveData change not yet bound, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * variableId is a BR constant; returning false tells the caller this layout has no such
     * variable. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.podcast.actionsmenu.PodcastPlayerActionMenuViewModel) variable);
        }
        else if (de.jalriro.audionow.BR.player == variableId) {
            setPlayer((de.jalriro.player.DmhPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.podcast.actionsmenu.PodcastPlayerActionMenuViewModel ViewModel) {
        // The field is stored before the flag is set, so the rebind reads the new view model; bit
        // 0x10 is in masks 0x5c, 0x58 and 0x54, so both view model LiveData fields are read again
        // and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.jalriro.player.DmhPlayer Player) {
        // Bit 0x20 appears only in mask 0x63, so a new player recomputes and re-observes just the
        // sleep timer text.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerIsSleepTimeActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlayerRemainingSleepTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewModelSubscription((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEpisodeActionsMenuDetails((androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerIsSleepTimeActive(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerIsSleepTimeActive, int fieldId) {
        // Only BR._all, the id reported for a whole-value change, marks the bit; any other field
        // id returns false and leaves the flags untouched.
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
        // Same rule as above, for bit 0x2 (remainingSleepTime).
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
    private boolean onChangeViewModelSubscription(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubscription, int fieldId) {
        // Same rule, for bit 0x4 (subscription).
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
    private boolean onChangeViewModelEpisodeActionsMenuDetails(androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails> ViewModelEpisodeActionsMenuDetails, int fieldId) {
        // Same rule, for bit 0x8 (episodeActionsMenuDetails).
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
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEpisodeActionsMenuDetailsPodcastTitle = null;
        boolean viewModelSubscriptionValue = false;
        java.lang.Boolean viewModelSubscriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubscription = null;
        java.lang.String stringConvertMillisecondsToHMmPlayerRemainingSleepTimeValue = null;
        java.lang.Long playerRemainingSleepTimeValue = null;
        androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails> viewModelEpisodeActionsMenuDetails = null;
        // mViewModel and mPlayer are read once into locals, so the whole pass works on one pair
        // even if a setter runs meanwhile.
        de.jalriro.audionow.ui.features.podcast.actionsmenu.PodcastPlayerActionMenuViewModel viewModel = mViewModel;
        java.lang.String playerRemainingSleepTimeBooleanSleeptimeResourcesGetStringIdSleepTimeActiveConvertMillisecon = null;
        de.jalriro.player.DmhPlayer player = mPlayer;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerIsSleepTimeActive = null;
        java.lang.String viewModelEpisodeActionsMenuDetailsPermalink = null;
        java.lang.String viewModelSubscriptionBooleanSubscribeResourcesGetStringIdSubscribeUnsubscribe = null;
        java.lang.String viewModelEpisodeActionsMenuDetailsTitle = null;
        de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails viewModelEpisodeActionsMenuDetailsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerIsSleepTimeActiveGetValue = false;
        java.lang.String viewModelEpisodeActionsMenuDetailsPodcastImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Long> playerRemainingSleepTime = null;
        java.lang.Boolean playerIsSleepTimeActiveGetValue = null;
        boolean viewModelEpisodeActionsMenuDetailsPermalinkNull = false;

        // 0x5c joins subscription (0x4), episodeActionsMenuDetails (0x8), viewModel (0x10) and
        // invalidateAll (0x40): every value derived from the view model.
        if ((dirtyFlags & 0x5cL) != 0) {


            // 0x58 is details, viewModel or invalidateAll; with a null viewModel the LiveData
            // stays null and registration slot 3 is cleared.
            if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.episodeActionsMenuDetails
                    viewModelEpisodeActionsMenuDetails = viewModel.getEpisodeActionsMenuDetails();
                }
                // Observes the current LiveData in slot 3, replacing any earlier one; later
                // changes come back through onFieldChange case 3.
                updateLiveDataRegistration(3, viewModelEpisodeActionsMenuDetails);


                if (viewModelEpisodeActionsMenuDetails != null) {
                    // read viewModel.episodeActionsMenuDetails.value
                    viewModelEpisodeActionsMenuDetailsGetValue = viewModelEpisodeActionsMenuDetails.getValue();
                }


                // With a null details value all four strings stay null, so the permalink-null test
                // gives true and the share view is hidden.
                if (viewModelEpisodeActionsMenuDetailsGetValue != null) {
                    // read viewModel.episodeActionsMenuDetails.value.permalink
                    viewModelEpisodeActionsMenuDetailsPermalink = viewModelEpisodeActionsMenuDetailsGetValue.getPermalink();
                    // read viewModel.episodeActionsMenuDetails.value.podcastTitle
                    viewModelEpisodeActionsMenuDetailsPodcastTitle = viewModelEpisodeActionsMenuDetailsGetValue.getPodcastTitle();
                    // read viewModel.episodeActionsMenuDetails.value.title
                    viewModelEpisodeActionsMenuDetailsTitle = viewModelEpisodeActionsMenuDetailsGetValue.getTitle();
                    // read viewModel.episodeActionsMenuDetails.value.podcastImageUrl
                    viewModelEpisodeActionsMenuDetailsPodcastImageUrl = viewModelEpisodeActionsMenuDetailsGetValue.getPodcastImageUrl();
                }


                // read viewModel.episodeActionsMenuDetails.value.permalink == null
                viewModelEpisodeActionsMenuDetailsPermalinkNull = (viewModelEpisodeActionsMenuDetailsPermalink) == (null);
            }



            // 0x54 is subscription, viewModel or invalidateAll.
            if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subscription
                    viewModelSubscription = viewModel.getSubscription();
                }
                updateLiveDataRegistration(2, viewModelSubscription);


                if (viewModelSubscription != null) {
                    // read viewModel.subscription.value
                    viewModelSubscriptionGetValue = viewModelSubscription.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.subscription.value)
                viewModelSubscriptionValue = ViewDataBinding.safeUnbox(viewModelSubscriptionGetValue);
                // Records the chosen branch in the local copy only, as 0x400 for true or 0x200 for
                // false; mDirtyFlags is not changed. safeUnbox turns a null Boolean into false, so
                // a missing value shows the subscribe text.
                if ((dirtyFlags & 0x54L) != 0) {
                    if(viewModelSubscriptionValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read ViewDataBinding.safeUnbox(viewModel.subscription.value) ? @string/unsubscribe : @string/subscribe
                viewModelSubscriptionBooleanSubscribeResourcesGetStringIdSubscribeUnsubscribe = subscribe.getResources().getString(viewModelSubscriptionValue ? R.string.unsubscribe : R.string.subscribe);
            }
        }
        // 0x63 joins isSleepTimeActive (0x1), remainingSleepTime (0x2), player (0x20) and
        // invalidateAll (0x40).
        if ((dirtyFlags & 0x63L) != 0) {



                if (player != null) {
                    // read player.isSleepTimeActive
                    playerIsSleepTimeActive = player.isSleepTimeActive();
                }
                updateLiveDataRegistration(0, playerIsSleepTimeActive);


                if (playerIsSleepTimeActive != null) {
                    // read player.isSleepTimeActive.value
                    playerIsSleepTimeActiveGetValue = playerIsSleepTimeActive.getValue();
                }
                // read ViewDataBinding.safeUnbox(player.isSleepTimeActive.value)
                androidxDatabindingViewDataBindingSafeUnboxPlayerIsSleepTimeActiveGetValue = ViewDataBinding.safeUnbox(playerIsSleepTimeActiveGetValue);


            // Bit 0x100 gates the next block: for example, if only 0x1 is dirty and the value is
            // true, 0x100 is set and the remaining time is read; if the value is false or null,
            // 0x80 is set and that block is skipped.
            if ((dirtyFlags & 0x63L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPlayerIsSleepTimeActiveGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // remainingSleepTime is only read and observed in slot 1 while the timer is active.
        if ((dirtyFlags & 0x100L) != 0) {



                if (player != null) {
                    // read player.remainingSleepTime
                    playerRemainingSleepTime = player.getRemainingSleepTime();
                }
                // Slot 1 observation makes each remaining-time change rebind the text through
                // onFieldChange case 1.
                updateLiveDataRegistration(1, playerRemainingSleepTime);


                // A null LiveData or value leaves the Long null; safeUnbox then gives 0, so 0 ms
                // is formatted.
                if (playerRemainingSleepTime != null) {
                    // read player.remainingSleepTime.value
                    playerRemainingSleepTimeValue = playerRemainingSleepTime.getValue();
                }


                // read ExtensionsKt.convertMillisecondsToHMm(ViewDataBinding.safeUnbox(player.remainingSleepTime.value))
                stringConvertMillisecondsToHMmPlayerRemainingSleepTimeValue = de.jalriro.audionow.ui.util.ExtensionsKt.convertMillisecondsToHMm(ViewDataBinding.safeUnbox(playerRemainingSleepTimeValue));
            // read @string/sleep_time_active(ExtensionsKt.convertMillisecondsToHMm(player.remainingSleepTime.value))
            playerRemainingSleepTimeBooleanSleeptimeResourcesGetStringIdSleepTimeActiveConvertMillisecon = sleeptimer.getResources().getString(R.string.sleep_time_active, stringConvertMillisecondsToHMmPlayerRemainingSleepTimeValue);
        }
        // Picks the formatted active text, built only when the flag was true, or else the
        // sleep_time_inactive string.
        if ((dirtyFlags & 0x63L) != 0) {

                // read ViewDataBinding.safeUnbox(player.isSleepTimeActive.value) ? @string/sleep_time_active(ExtensionsKt.convertMillisecondsToHMm(player.remainingSleepTime.value)) : @string/sleep_time_inactive
                playerRemainingSleepTimeBooleanSleeptimeResourcesGetStringIdSleepTimeActiveConvertMillisecon = ((androidxDatabindingViewDataBindingSafeUnboxPlayerIsSleepTimeActiveGetValue) ? (playerRemainingSleepTimeBooleanSleeptimeResourcesGetStringIdSleepTimeActiveConvertMillisecon) : (sleeptimer.getResources().getString(R.string.sleep_time_inactive)));
        }
        // Click listeners are set only on a full invalidation; the callback objects never change,
        // so later passes skip this.
        if ((dirtyFlags & 0x40L) != 0) {

            this.episodeInfo.setOnClickListener(mCallback58);
            this.ivClose.setOnClickListener(mCallback54);
            this.podcastInfo.setOnClickListener(mCallback59);
            this.share.setOnClickListener(mCallback57);
            this.sleeptimer.setOnClickListener(mCallback56);
            this.subscribe.setOnClickListener(mCallback55);
        }
        // Cover image, share visibility, subtitle (podcast title) and title (episode title) all
        // come from the details value read above.
        if ((dirtyFlags & 0x58L) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setImageFromUrl(this.ivCover, viewModelEpisodeActionsMenuDetailsPodcastImageUrl);
            // Hides share when the permalink is null, including when no details value exists.
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.share, viewModelEpisodeActionsMenuDetailsPermalinkNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelEpisodeActionsMenuDetailsPodcastTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelEpisodeActionsMenuDetailsTitle);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Carries either the formatted active text or the inactive text chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sleeptimer, playerRemainingSleepTimeBooleanSleeptimeResourcesGetStringIdSleepTimeActiveConvertMillisecon);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The text and the isFavorite call both use the same unboxed value, so they cannot
            // disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribe, viewModelSubscriptionBooleanSubscribeResourcesGetStringIdSubscribeUnsubscribe);
            de.jalriro.audionow.ui.util.ExtensionsKt.isFavorite(this.subscribe, viewModelSubscriptionValue);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor; each case re-reads mViewModel
     * and does nothing if it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.jalriro.audionow.ui.features.podcast.actionsmenu.PodcastPlayerActionMenuViewModel viewModel = mViewModel;
        // viewModel.subscription
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubscription = null;
        // viewModel.subscription != null
        boolean viewModelSubscriptionJavaLangObjectNull = false;
        // viewModel.subscription.value
        boolean viewModelSubscriptionValue = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // podcastInfo.
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPodcastInfoPressed();
                }
                break;
            }
            // share.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSharePressed();
                }
                break;
            }
            // subscribe toggles on the current value: true calls onUnSubscribePressed, false or a
            // null value calls onSubscribePressed, and a null subscription LiveData calls nothing.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    if (viewModel != null) {
                        // read viewModel.subscription
                        viewModelSubscription = viewModel.getSubscription();
                    }


                    // read viewModel.subscription != null
                    viewModelSubscriptionJavaLangObjectNull = (viewModelSubscription) != (null);
                    if (viewModelSubscriptionJavaLangObjectNull) {


                        if (viewModelSubscription != null) {
                            // read viewModel.subscription.value
                            viewModelSubscriptionValue = ViewDataBinding.safeUnbox(viewModelSubscription.getValue());
                        }


                        if (viewModelSubscriptionValue) {


                            viewModel.onUnSubscribePressed();
                        }
                        else {


                            viewModel.onSubscribePressed();
                        }
                    }
                }
                break;
            }
            // episodeInfo.
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEpisodeInfoPressed();
                }
                break;
            }
            // sleeptimer.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSleeptimerPressed();
                }
                break;
            }
            // ivClose.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClosePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player.isSleepTimeActive
        flag 1 (0x2L): player.remainingSleepTime
        flag 2 (0x4L): viewModel.subscription
        flag 3 (0x8L): viewModel.episodeActionsMenuDetails
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): player
        flag 6 (0x40L): all bindings (invalidateAll)
        flag 7 (0x80L): safeUnbox(player.isSleepTimeActive.value) is false
        flag 8 (0x100L): safeUnbox(player.isSleepTimeActive.value) is true
        flag 9 (0x200L): safeUnbox(viewModel.subscription.value) is false
        flag 10 (0x400L): safeUnbox(viewModel.subscription.value) is true
    flag mapping end*/
}
