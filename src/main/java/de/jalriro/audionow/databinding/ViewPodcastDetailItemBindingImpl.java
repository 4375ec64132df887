/*
 * Binds one episode row of a podcast detail list. It copies an episode item's title, subtitle,
 * date, duration and download state into the row's views, and shows either the play icons or the
 * playing animation by comparing the player's current item id with the episode uid. It routes
 * three click targets to the view model. Setters and LiveData change handlers only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes only the view groups whose mask intersects them. Five LiveData slots (0–4) are
 * observed, and the download-state, media-URI and player-metadata slots are re-registered inside
 * executeBindings whenever their owner changes.
 */
package de.jalriro.audionow.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.jalriro.audionow.R;
import de.jalriro.audionow.domain.model.DownloadState;
import de.jalriro.audionow.domain.model.EpisodeListItem;
import de.jalriro.audionow.ui.util.ExtensionsKt;
import de.jalriro.player.datasources.playback.dto.ProgressState;
import de.jalriro.player.model.PlayableItem;

/**
 * Implements the generated Listener so that the three OnClickListener instances created in the
 * constructor all funnel into _internalCallbackOnClick, each carrying its own source id.
 */
public class ViewPodcastDetailItemBindingImpl extends ViewPodcastDetailItemBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have no binding expression are located by id; 12 and 13 are their
        // indices in the bindings array, after the tagged views at indices 0–11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.duration_image, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mPlayCallback;
    @Nullable
    private final android.view.View.OnClickListener mMenuCallback;
    @Nullable
    private final android.view.View.OnClickListener mItemCallback;

    public ViewPodcastDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree into a 14-entry array: index 0 is the root layout,
        // 1–11 are the tagged views, and 12–13 are the id-mapped views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewPodcastDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of local observable slots; it must match cases 0–4 in onFieldChange
        // and the first argument of every updateLiveDataRegistration call.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each view, so later code that reads or
        // sets tags on these views starts from null.
        this.cover.setTag(null);
        this.downloadImage.setTag(null);
        this.durationOfPodcast.setTag(null);
        this.listActionMenu.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playBg.setTag(null);
        this.playImage.setTag(null);
        this.playingAnimation.setTag(null);
        this.publicationDate.setTag(null);
        this.publicationImage.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view, so a later bind lookup on the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mPlayCallback = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        mMenuCallback = new de.jalriro.audionow.generated.callback.OnClickListener(this, 3);
        mItemCallback = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so that every view is filled before it is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so the next pass refreshes every view group. Plain assignment is enough
                // because nothing narrower matters once everything is redone; it also replaces the
                // all-ones initial value of the field.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generated BR id to its typed setter and returns false for ids this layout does
        // not declare. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.episodeListItem == variableId) {
            setEpisodeListItem((EpisodeListItem) variable);
        }
        else if (de.jalriro.audionow.BR.state == variableId) {
            setState((LiveData<ProgressState>) variable);
        }
        else if (de.jalriro.audionow.BR.progress == variableId) {
            setProgress((LiveData<Long>) variable);
        }
        else if (de.jalriro.audionow.BR.isSmallScreen == variableId) {
            setIsSmallScreen((Boolean) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel) variable);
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
    public void setEpisodeListItem(@Nullable EpisodeListItem EpisodeListItem) {
        // The bit 0x20 appears in every group mask except the isSmallScreen and listener-only
        // ones. A new item therefore refreshes the texts, download icon, cover clickability,
        // duration, play indicators and the LiveData registrations in slots 0, 1 and 3.
        this.mEpisodeListItem = EpisodeListItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.episodeListItem);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable LiveData<ProgressState> state) {
        // Moves the slot-2 observer from the previous LiveData to this one before storing it. The
        // bit 0x4 is only in mask 0x234, so a new state refreshes just the duration text.
        updateLiveDataRegistration(2, state);
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.state);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable LiveData<Long> progress) {
        // Slot 4 and bit 0x10 feed only the duration group (mask 0x234), the same as the state
        // value.
        updateLiveDataRegistration(4, progress);
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.progress);
        super.requestRebind();
    }
    @Override
    public void setIsSmallScreen(@Nullable Boolean isSmallScreen) {
        // Bit 0x40 is read only by mask 0x240, which toggles the publication date and its icon.
        this.mIsSmallScreen = isSmallScreen;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.isSmallScreen);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel viewModel) {
        // Bit 0x80 appears in no mask in executeBindings, because the view model is read only when
        // a click arrives; setting it changes no view.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.jalriro.player.DmhPlayer player) {
        // Bit 0x100 is only in mask 0x328, so a new player causes its mediaMetadata observer to be
        // re-registered and the play indicators to be recomputed.
        this.mPlayer = player;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration. Each case maps its
        // slot to a dirty bit, and an unknown slot returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEpisodeListItemDownloadState((LiveData<DownloadState>) object, fieldId);
            case 1 :
                return onChangeEpisodeListItemMediaURI((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeState((LiveData<ProgressState>) object, fieldId);
            case 3 :
                return onChangePlayerMediaMetadata((LiveData<de.jalriro.player.model.PlayableItem>) object, fieldId);
            case 4 :
                return onChangeProgress((LiveData<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEpisodeListItemDownloadState(LiveData<DownloadState> EpisodeListItemDownloadState, int fieldId) {
        // Only a BR._all notification marks the slot dirty and returns true so that a rebind is
        // scheduled; any other field id returns false. Bit 0x1 drives the download icon.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodeListItemMediaURI(LiveData<String> EpisodeListItemMediaURI, int fieldId) {
        // Bit 0x2 drives whether the cover accepts clicks.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(LiveData<ProgressState> state, int fieldId) {
        // This uses the same bit 0x4 as setState, so a changed value and a replaced LiveData
        // trigger the same refresh.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMediaMetadata(LiveData<de.jalriro.player.model.PlayableItem> playerMediaMetadata, int fieldId) {
        // Bit 0x8 drives the play/playing indicators through mask 0x328.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(LiveData<Long> progress, int fieldId) {
        // This uses the same bit 0x10 as setProgress, so the duration text follows each emitted
        // progress value.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so that one pass works with a single consistent set of
        // variables even if a setter runs concurrently.
        EpisodeListItem episodeListItem = mEpisodeListItem;
        androidx.lifecycle.LiveData<ProgressState> state = mState;
        androidx.lifecycle.LiveData<Long> progress = mProgress;
        java.lang.Boolean isSmallScreen = mIsSmallScreen;
        de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel viewModel = mViewModel;
        de.jalriro.player.DmhPlayer player = mPlayer;
        boolean mediaURIEpisodeListItemMediaURIGetValueEpisodeListItemMediaURIGetValueNull = false;
        boolean mediaURIEpisodeListItemMediaURIGetValueEpisodeListItemMediaURIGetValueNullFalseTrue = false;
        java.util.Date publishedDateEpisodeListItemGetPublishedDate = null;
        long episodeListItemDuration = 0;
        java.lang.String titleJavaLangStringEpisodeListItemTitle = null;
        long androidxDatabindingViewDataBindingSafeUnboxProgressGetValue = 0;
        boolean episodeListItemDownloadStateNotSAVED = false;
        java.lang.String publicationDateText = null;
        java.lang.String episodeListItemUid = null;
        boolean episodeListItemSubtitleJavaLangObjectNull = false;
        de.jalriro.player.datasources.playback.dto.ProgressState stateGetValue = null;
        boolean episodeListItemDownloadStateLiveDataGetValueDownloadStateSAVED = false;
        java.lang.String subtitleJavaLangStringEpisodeListItemSubtitle = null;
        androidx.lifecycle.LiveData<DownloadState> episodeListItemDownloadState = null;
        DownloadState episodeListItemDownloadStateLiveDataGetValueDownloadState = null;
        androidx.lifecycle.LiveData<java.lang.String> episodeListItemMediaURI = null;
        java.lang.String episodeListItemMediaURILiveDataGetValueEpisodeListItemMediaURI = null;
        boolean isSmallScreenValue = false;
        androidx.lifecycle.LiveData<PlayableItem> playerMediaMetadata = null;
        PlayableItem playerMediaMetadataGetValue = null;
        java.lang.String playerMediaMetadataGetValueId = null;
        boolean playerMediaMetadataGetValueIdEqualsEpisodeListItemUid = false;
        boolean playerMediaMetadataGetValueIdNotEqualsEpisodeListItemUid = false;

        // 0x33f covers every bit except isSmallScreen (0x40) and viewModel (0x80); episode
        // properties are read only when a group that uses them is dirty.
        if ((dirtyFlags & 0x33fL) != 0) {


            // 0x221 combines the full, item and download-state bits.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (episodeListItem != null) {
                        // read episodeListItem.downloadState
                        episodeListItemDownloadState = episodeListItem.getDownloadState();
                    }
                    // Re-registers slot 0 on each pass of this group. When the item is null this
                    // passes null, which drops the observer on any previous item's download state.
                    updateLiveDataRegistration(0, episodeListItemDownloadState);


                    // A null LiveData or a null value both compare unequal to SAVED. In either
                    // case the download icon is passed true, the same as for any unsaved state.
                    if (episodeListItemDownloadState != null) {
                        // read episodeListItem.downloadState.getValue()
                        episodeListItemDownloadStateLiveDataGetValueDownloadState = episodeListItemDownloadState.getValue();
                    }


                    // read (episodeListItem.downloadState.getValue()) == (DownloadState.SAVED)
                    episodeListItemDownloadStateLiveDataGetValueDownloadStateSAVED = (episodeListItemDownloadStateLiveDataGetValueDownloadState) == (DownloadState.SAVED);
                    // read !((episodeListItem.downloadState.getValue()) == (DownloadState.SAVED))
                    episodeListItemDownloadStateNotSAVED = !episodeListItemDownloadStateLiveDataGetValueDownloadStateSAVED;
            }
            // Title, subtitle and date are plain getters, not LiveData, so only a new item or a
            // full rebind (0x220) re-reads them.
            if ((dirtyFlags & 0x220L) != 0) {

                    if (episodeListItem != null) {
                        // read episodeListItem.publishedDate
                        publishedDateEpisodeListItemGetPublishedDate = episodeListItem.getPublishedDate();
                        // read episodeListItem.subtitle
                        subtitleJavaLangStringEpisodeListItemSubtitle = episodeListItem.getSubtitle();
                        // read episodeListItem.title
                        titleJavaLangStringEpisodeListItemTitle = episodeListItem.getTitle();
                    }


                    // read ExtensionsKt.convertToddMMMyyy(episodeListItem.publishedDate)
                    publicationDateText = ExtensionsKt.convertToddMMMyyy(publishedDateEpisodeListItemGetPublishedDate);


                    // read (episodeListItem.subtitle) == (null)
                    episodeListItemSubtitleJavaLangObjectNull = (subtitleJavaLangStringEpisodeListItemSubtitle) == (null);
                if((dirtyFlags & 0x220L) != 0) {
                    if(episodeListItemSubtitleJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x222 combines the full, item and media-URI bits; a new URI value alone re-evaluates
            // cover clickability.
            if ((dirtyFlags & 0x222L) != 0) {

                    if (episodeListItem != null) {
                        // read episodeListItem.mediaURI
                        episodeListItemMediaURI = episodeListItem.getMediaURI();
                    }
                    // Slot 1 follows the current item's mediaURI LiveData; with a null item it
                    // unregisters the previous one.
                    updateLiveDataRegistration(1, episodeListItemMediaURI);


                    if (episodeListItemMediaURI != null) {
                        // read episodeListItem.mediaURI.getValue()
                        episodeListItemMediaURILiveDataGetValueEpisodeListItemMediaURI = episodeListItemMediaURI.getValue();
                    }


                    // read (episodeListItem.mediaURI.getValue()) == (null)
                    mediaURIEpisodeListItemMediaURIGetValueEpisodeListItemMediaURIGetValueNull = (episodeListItemMediaURILiveDataGetValueEpisodeListItemMediaURI) == (null);
            }
            // The duration is re-read under 0x234, so a state or progress change alone still has
            // the item's duration available for setEpisodeDuration.
            if ((dirtyFlags & 0x234L) != 0) {

                    if (episodeListItem != null) {
                        // read episodeListItem.duration
                        episodeListItemDuration = episodeListItem.getDuration();
                    }
            }
            // The uid is re-read under 0x328 because the player comparison needs it whenever the
            // player or its metadata changes, not only when the item changes.
            if ((dirtyFlags & 0x328L) != 0) {

                    if (episodeListItem != null) {
                        // read episodeListItem.uid
                        episodeListItemUid = episodeListItem.getUid();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x234L) != 0) {

                // read state.getValue()
                stateGetValue = (state != null) ? state.getValue() : null;

                // read progress.getValue()
                androidxDatabindingViewDataBindingSafeUnboxProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox((progress != null) ? progress.getValue() : null);
        }
        // safeUnbox turns a null Boolean into false, so both date views are then passed false.
        if ((dirtyFlags & 0x240L) != 0) {

                // read isSmallScreen
                isSmallScreenValue = androidx.databinding.ViewDataBinding.safeUnbox(isSmallScreen);
        }
        // For example, if the player's current item id is "a" and this uid is "a", then equals is
        // true. A null player, a null metadata value or a null id each yield false, so the row
        // shows the play icons.
        if ((dirtyFlags & 0x328L) != 0) {

                // read player.mediaMetadata
                playerMediaMetadata = (player != null) ? player.getMediaMetadata() : null;
                // Slot 3 is re-registered whenever the player changes, so metadata emitted by a
                // replaced player no longer triggers this row.
                updateLiveDataRegistration(3, playerMediaMetadata);


                // read player.mediaMetadata.getValue()
                playerMediaMetadataGetValue = (playerMediaMetadata != null) ? playerMediaMetadata.getValue() : null;


                // read player.mediaMetadata.getValue().getId()
                playerMediaMetadataGetValueId = (playerMediaMetadataGetValue != null) ? playerMediaMetadataGetValue.getId() : null;


                // read player.mediaMetadata.getValue().getId().equals(episodeListItem.uid)
                playerMediaMetadataGetValueIdEqualsEpisodeListItemUid = (playerMediaMetadataGetValueId != null) ? playerMediaMetadataGetValueId.equals(episodeListItemUid) : false;

                // read !player.mediaMetadata.getValue().getId().equals(episodeListItem.uid)
                playerMediaMetadataGetValueIdNotEqualsEpisodeListItemUid = !playerMediaMetadataGetValueIdEqualsEpisodeListItemUid;
        }

        // The cover accepts clicks only when the media URI value is non-null; a null item or null
        // LiveData also gives false.
        if ((dirtyFlags & 0x222L) != 0) {

                // read (episodeListItem.mediaURI.getValue()) == (null) ? false : true
                mediaURIEpisodeListItemMediaURIGetValueEpisodeListItemMediaURIGetValueNullFalseTrue = ((mediaURIEpisodeListItemMediaURIGetValueEpisodeListItemMediaURIGetValueNull) ? (false) : (true));
        }


        // batch finished
        if ((dirtyFlags & 0x222L) != 0) {

            // ViewBindingAdapter.setOnClick installs the listener and sets clickability in one
            // call, so without a media URI the play callback is not reachable from the cover.
            ViewBindingAdapter.setOnClick(this.cover, mPlayCallback, mediaURIEpisodeListItemMediaURIGetValueEpisodeListItemMediaURIGetValueNullFalseTrue);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Passes true for every state other than SAVED, including null.
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.downloadImage, episodeListItemDownloadStateNotSAVED);
        }
        if ((dirtyFlags & 0x234L) != 0) {

            // A null progress value reaches this call as 0 through safeUnbox, while the state may
            // still be null.
            de.jalriro.audionow.ui.util.ExtensionsKt.setEpisodeDuration(this.durationOfPodcast, episodeListItemDuration, androidxDatabindingViewDataBindingSafeUnboxProgressGetValue, stateGetValue);
        }
        // The listeners are fixed objects created in the constructor, so they only need installing
        // on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.listActionMenu.setOnClickListener(mMenuCallback);
            this.rootLayout.setOnClickListener(mItemCallback);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            // The two visibility flags are exact complements: with id "a" and uid "b", playBg and
            // playImage get true and the animation gets false; with matching ids the values swap.
            de.jalriro.audionow.ui.util.ExtensionsKt.setVisible(this.playBg, playerMediaMetadataGetValueIdNotEqualsEpisodeListItemUid);
            de.jalriro.audionow.ui.util.ExtensionsKt.setVisible(this.playImage, playerMediaMetadataGetValueIdNotEqualsEpisodeListItemUid);
            de.jalriro.audionow.ui.util.ExtensionsKt.setVisible(this.playingAnimation, playerMediaMetadataGetValueIdEqualsEpisodeListItemUid);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // With a null item all three texts receive null, and the date text is whatever
            // convertToddMMMyyy returns for a null date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicationDate, publicationDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleJavaLangStringEpisodeListItemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleJavaLangStringEpisodeListItemTitle);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.publicationDate, isSmallScreenValue);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.publicationImage, isSmallScreenValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // episodeListItem
                EpisodeListItem episodeListItem = mEpisodeListItem;
                // viewModel
                de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // episodeListItem != null
                boolean episodeListItemJavaLangObjectNull = false;



                // Both the view model and the item must be present; otherwise the row click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                episodeListItemJavaLangObjectNull = (episodeListItem) != (null);
                if(viewModelJavaLangObjectNull && episodeListItemJavaLangObjectNull) {
                    viewModel.onItemClicked(episodeListItem.getUid());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // episodeListItem
                EpisodeListItem episodeListItem = mEpisodeListItem;
                // viewModel
                de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // !playerMediaMetaData.getValue().getId().equals(episodeListItem.uid)
                boolean playerMediaMetadataGetValueIdNotEqualsEpisodeListItemUid = false;
                // playerMediaMetaData.getValue()
                de.jalriro.player.model.PlayableItem playerMediaMetadataGetValue = null;
                // playerMediaMetaData.getValue().getId().equals(episodeListItem.uid)
                boolean playerMediaMetadataGetValueIdEqualsEpisodeListItemUid = false;
                // player
                de.jalriro.player.DmhPlayer player = mPlayer;
                // episodeListItem != null
                boolean episodeListItemJavaLangObjectNull = false;
                // player != null
                boolean playerJavaLangObjectNull = false;
                // player.mediaMetaData
                androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> playerMediaMetaData = null;
                // playerMediaMetaData.getValue().getId()
                java.lang.String playerMediaMetadataGetValueId = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // episodeListItem != null
                episodeListItemJavaLangObjectNull = (episodeListItem) != (null);
                // player != null
                playerJavaLangObjectNull = (player) != (null);

                // With no player, or a null metadata LiveData, a tap on the cover has no effect.
                if(playerJavaLangObjectNull) {
                        // player.mediaMetaData
                        playerMediaMetaData = player.getMediaMetadata();
                    if(playerMediaMetaData != null) {
                            // playerMediaMetaData.getValue()
                            playerMediaMetadataGetValue = playerMediaMetaData.getValue();

                        // When the player has no current item, the view model is asked to select
                        // and play this episode.
                        if (playerMediaMetadataGetValue == null) {
                            if (viewModelJavaLangObjectNull) {
                                // view viewModel.selectAndPlay(episodeListItem)
                                viewModel.selectAndPlay(episodeListItem);
                            }
                        } else {
                                // playerMediaMetaData.getValue().getId()
                                playerMediaMetadataGetValueId = playerMediaMetadataGetValue.getId();

                            // A null current id or a null item makes the tap do nothing.
                            if(playerMediaMetadataGetValueId != null && episodeListItemJavaLangObjectNull) {
                                // playerMediaMetaData.getValue().getId().equals(episodeListItem.uid)
                                playerMediaMetadataGetValueIdEqualsEpisodeListItemUid = playerMediaMetadataGetValueId.equals(episodeListItem.getUid());
                                // !playerMediaMetaData.getValue().getId().equals(episodeListItem.uid)
                                playerMediaMetadataGetValueIdNotEqualsEpisodeListItemUid = !playerMediaMetadataGetValueIdEqualsEpisodeListItemUid;
                                // Current id "a" with uid "b" switches playback to this episode
                                // via selectAndPlay; when both are "a", toggle is called instead.
                                if (playerMediaMetadataGetValueIdNotEqualsEpisodeListItemUid) {
                                    if (viewModelJavaLangObjectNull) {
                                        // view viewModel.selectAndPlay(episodeListItem)
                                        viewModel.selectAndPlay(episodeListItem);
                                    }
                                } else if (viewModelJavaLangObjectNull) {
                                    // view viewModel.toggle()
                                    viewModel.toggle();
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // episodeListItem
                EpisodeListItem episodeListItem = mEpisodeListItem;
                // viewModel
                de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // episodeListItem != null
                boolean episodeListItemJavaLangObjectNull = false;







                viewModelJavaLangObjectNull = (viewModel) != (null);
                episodeListItemJavaLangObjectNull = (episodeListItem) != (null);
                // The menu click needs both the view model and the item, and passes only the
                // item's uid.
                if(viewModelJavaLangObjectNull && episodeListItemJavaLangObjectNull) {
                    viewModel.onItemMenuClicked(episodeListItem.getUid());
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
