/*
 * Fills the hero card from a MediaDetail. It loads the image URL into the cover, shows title and
 * subtitle, and passes whether the media is a Podcast to setGone for the play background and icon.
 * A root click sends the current media to ExploreViewModel.onItemInSliderClicked. Setters set a
 * dirty bit and request a rebind; executeBindings takes and clears the bits and updates only what
 * they cover. Nothing is observed, so a change inside the same MediaDetail shows only after
 * setMedia is called again.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener so mCallback27 reports root clicks to _internalCallbackOnClick.
 */
public class ViewHeroBindingImpl extends ViewHeroBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is reached by id alone; all six slots of the bindings array hold bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Bits: 0x1 media, 0x2 viewModel, 0x4 full rebind; all bits (-1) until the constructor's
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewHeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, since neither variable is a LiveData, so onFieldChange always
        // returns false. Note that slot 5 is text and slot 4 is title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBg.setTag(null);
        this.playImage.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes the next pass update the content (mask 0x5) and attach the click
                // listener.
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
            setMedia((de.jalriro.audionow.domain.model.MediaDetail) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.explore.ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown variable ids leave the binding unchanged and return false.
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable de.jalriro.audionow.domain.model.MediaDetail Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.media);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.explore.ExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings; the click handler reads mViewModel at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under one lock so a change during this pass sets bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jalriro.audionow.domain.model.MediaDetail media = mMedia;
        de.jalriro.audionow.ui.features.explore.ExploreViewModel viewModel = mViewModel;

        java.lang.String mediaSubtitle = null;
        java.lang.String mediaTitle = null;
        java.lang.String mediaImageURL = null;
        boolean mediaInstanceOfPodcast = false;

        // 0x5 covers full rebind and new media. Example: a Podcast instance sets the flag true;
        // null media leaves URL and texts null and the flag false, since instanceof on null is
        // false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (media) instanceof (de.jalriro.audionow.domain.model.MediaDetail.Podcast)
                mediaInstanceOfPodcast = media instanceof de.jalriro.audionow.domain.model.MediaDetail.Podcast;

                if (media != null) {
                    // read media.getImageURL()
                    mediaImageURL = media.getImageURL();
                    // read media.getSubtitle()
                    mediaSubtitle = media.getSubtitle();
                    // read media.getTitle()
                    mediaTitle = media.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setImageFromUrl(this.cover, mediaImageURL);
            // Background and icon always receive the same Podcast flag.
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.playBg, mediaInstanceOfPodcast);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.playImage, mediaInstanceOfPodcast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, mediaSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mediaTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind; the handler reads fields when clicked, so later
            // setters need no reattachment.
            this.mboundView0.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // media
        de.jalriro.audionow.domain.model.MediaDetail media = mMedia;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.jalriro.audionow.ui.features.explore.ExploreViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The media is passed as it stands at click time, with only the view model checked for
        // null.
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemInSliderClicked(media);
        }
    }
}
