/*
 * Concrete binding for a category media row. It shows the media's image and title, and for a
 * podcast an episode-count subtitle built from a plurals resource. The constructor maps five
 * slots, installs one click callback and invalidates everything. executeBindings acts only when
 * the media changes or on a full rebind: it derives extra local bits for "media present" and "is
 * podcast" and then updates all four views together. Clicks are enabled only when a media item is
 * set, and they pass the current media to the current view model.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalriro.audionow.R;

public class ViewCategoryMediaItemBindingImpl extends ViewCategoryMediaItemBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card has an id slot (4). Cover (1), title (2) and subtitle (3) are found by the
        // tags cleared in the constructor.
        sViewsWithIds.put(R.id.card_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ViewCategoryMediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root, the three tagged views and the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCategoryMediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is part of the 0x5 mask that guards every
                // view update.
                mDirtyFlags = 0x4L;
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
        if (de.jalriro.audionow.BR.media == variableId) {
            setMedia((de.jalriro.audionow.domain.model.CategoryPage.Media) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.category.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedia(@Nullable de.jalriro.audionow.domain.model.CategoryPage.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new media item refreshes the cover, title,
            // subtitle and clickability.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.media);
        super.requestRebind();
    }
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.category.CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so no view changes. Clicks pick up the
            // new view model when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jalriro.audionow.domain.model.CategoryPage.Media media = mMedia;
        int mediaGetEpisodesInt0 = 0;
        boolean mediaJavaLangObjectNull = false;
        java.lang.String mediaImageURL = null;
        de.jalriro.audionow.ui.features.category.CategoryViewModel viewModel = mViewModel;
        java.lang.String countString = null;
        java.lang.String episodesQuantityString = null;
        java.lang.String subtitleText = null;
        de.jalriro.audionow.domain.model.CategoryPage.Media.Podcast castMedia = null;
        boolean mediaClassMediaStream = false;
        boolean mediaClassMediaPodcast = false;
        java.lang.String mediaTitle = null;

        // 0x5 is media (0x1) or a full rebind (0x4). A view-model-only change (0x2) skips this
        // whole method body.
        if ((dirtyFlags & 0x5L) != 0) {



                // read media != null
                mediaJavaLangObjectNull = (media) != (null);
                // read media instanceof Media.Stream
                mediaClassMediaStream = media instanceof de.jalriro.audionow.domain.model.CategoryPage.Media.Stream;
            // Bits 0x40 (media present) and 0x20 (media null) are derived for this pass only. They
            // live in the local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(mediaJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if (mediaJavaLangObjectNull) {

                    // read media.imageURL
                    mediaImageURL = media.getImageURL();
                    // read media.title
                    mediaTitle = media.getTitle();
                }
        }
        // The podcast check runs only when media is non-null, which bit 0x40 marks.
        if ((dirtyFlags & 0x40L) != 0) {

                // read media instanceof Media.Podcast
                mediaClassMediaPodcast = media instanceof de.jalriro.audionow.domain.model.CategoryPage.Media.Podcast;
        }

        // A null media item forces "not podcast". Bits 0x10 (podcast) and 0x8 (not podcast) then
        // choose whether the episode text is built.
        if ((dirtyFlags & 0x5L) != 0) {

                // read media != null ? (media instanceof Media.Podcast) : false
                mediaClassMediaPodcast = mediaJavaLangObjectNull ? mediaClassMediaPodcast : false;
            if(mediaClassMediaPodcast) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
        }

        // For a podcast with 12 episodes, countString is "12" and getQuantityString picks the
        // plurals_episodes form for 12, with "12" as the format argument.
        if ((dirtyFlags & 0x10L) != 0) {
                // read media as Media.Podcast
                castMedia = (de.jalriro.audionow.domain.model.CategoryPage.Media.Podcast) media;
                if (castMedia != null) {
                    // read media.episodes
                    mediaGetEpisodesInt0 = castMedia.getEpisodes();
                }

                // read Integer.toString(media.episodes)
                countString = java.lang.Integer.toString(mediaGetEpisodesInt0);
                // read getResources().getQuantityString(R.plurals.plurals_episodes, media.episodes, Integer.toString(media.episodes))
                episodesQuantityString = subtitle.getResources().getQuantityString(R.plurals.plurals_episodes, mediaGetEpisodesInt0, countString);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // Any non-podcast media, or a null media item, leaves the subtitle text null.
                subtitleText = mediaClassMediaPodcast ? episodesQuantityString : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            de.jalriro.audionow.ui.util.ExtensionsKt.setImageFromUrl(this.cover, mediaImageURL);
            // The third argument sets clickability, so a row with no media is not clickable even
            // though the listener is attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback26, mediaJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            // setGone receives true only for a Stream, so a null or non-Stream media item passes
            // false.
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.subtitle, mediaClassMediaStream);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mediaTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.jalriro.audionow.domain.model.CategoryPage.Media media = mMedia;
        de.jalriro.audionow.ui.features.category.CategoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing. Otherwise the media set at click time is
        // passed along.
        if (viewModelJavaLangObjectNull) {




            viewModel.onMediaClicked(media);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
