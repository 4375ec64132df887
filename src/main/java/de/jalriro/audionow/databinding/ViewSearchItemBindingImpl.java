/*
 * Binds one search result row to its views: a SearchPage.SearchMedia supplies the cover URL, the
 * title and, for a Podcast, an episode-count subtitle, while a SearchViewModel receives clicks.
 * Setters store a variable, set a bit in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose bits are set.
 * Bit 0x1 is media, 0x2 the view model and 0x4 a full refresh; 0x8 to 0x40 are local branch
 * markers used inside one pass. Clicks on the root layout reach _internalCallbackOnClick, which
 * reads the current fields at click time.
 */
package de.jalriro.audionow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.jalriro.audionow.R;
import de.jalriro.audionow.domain.model.SearchPage;
import de.jalriro.audionow.generated.callback.OnClickListener;
import de.jalriro.audionow.ui.features.search.search.SearchViewModel;
import de.jalriro.audionow.ui.util.ExtensionsKt;

/**
 * Implements OnClickListener.Listener so the single clickCallback, created with source id 1, calls
 * back into this binding.
 */
public class ViewSearchItemBindingImpl extends ViewSearchItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card view is found by its resource id and lands at slot 4 of the bindings
        // array; slots 0 to 3 are the tagged views that receive data.
        sViewsWithIds.put(R.id.card_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ViewSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views from the inflated tree, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags used to locate these views during mapping.
        this.cover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets every view even before any variable is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-refresh bit 0x4 falls inside every 0x5 test in
                // executeBindings, so any pending media change is covered anyway.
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
        // Returns true only for the two variable ids this layout knows, so callers setting
        // variables generically can detect an unknown id.
        if (de.jalriro.audionow.BR.media == variableId) {
            setMedia((SearchPage.SearchMedia) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable SearchPage.SearchMedia Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Setting the bit under the lock pairs with the read-and-clear in executeBindings, so
            // a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.media);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        // Bit 0x2 is not part of the 0x5 mask, so a new view model changes no view; it only
        // changes which object the next click reaches.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step; later setter calls set fresh bits and
            // request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchPage.SearchMedia media = mMedia;
        SearchViewModel viewModel = mViewModel;
        boolean mediaNotNull = false;
        boolean mediaInstanceOfSearchPageSearchMediaStream = false;
        boolean mediaInstanceOfSearchPageSearchMediaPodcast = false;
        String mediaImageURL = null;
        String mediaTitle = null;
        String mediaSubtitle = null;
        String episodesQuantityString = null;

        // 0x5 means the media changed or a full refresh is due; for example a pass after only
        // setViewModel has dirtyFlags 0x2, 0x2 & 0x5 is 0, and nothing below updates.
        if ((dirtyFlags & 0x5L) != 0) {
                mediaNotNull = media != null;
                mediaInstanceOfSearchPageSearchMediaStream = media instanceof SearchPage.SearchMedia.Stream;
            if ((dirtyFlags & 0x5L) != 0) {
                if (mediaNotNull) {
                        // Records whether media is non-null as local bit 0x40 or 0x20, so the
                        // Podcast check below runs only for a non-null item.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (media != null) {
                    mediaImageURL = media.getImageURL();
                    mediaTitle = media.getTitle();
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                mediaInstanceOfSearchPageSearchMediaPodcast = media instanceof SearchPage.SearchMedia.Podcast;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // only non-null podcasts get an episode count subtitle
                if (!mediaNotNull) {
                    // With null media the 0x40 bit was never set, so this keeps the Podcast flag
                    // false.
                    mediaInstanceOfSearchPageSearchMediaPodcast = false;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (mediaInstanceOfSearchPageSearchMediaPodcast) {
                        // 0x10 selects building the episode string; 0x8 marks that no episode text
                        // is needed.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
                // Without a media or full-refresh bit the subtitle is not recomputed in this pass.
                mediaInstanceOfSearchPageSearchMediaPodcast = false;
        }

        if ((dirtyFlags & 0x10L) != 0) {
                SearchPage.SearchMedia.Podcast mediaPodcast;
                if (media != null) {
                    mediaPodcast = (SearchPage.SearchMedia.Podcast) media;
                }
                else {
                    mediaPodcast = null;
                }

                // Episodes default to 0 if the cast yields null, so the plural lookup below always
                // receives a number.
                int mediaEpisodes = 0;
                if (mediaPodcast != null) {
                    mediaEpisodes = mediaPodcast.getEpisodes();
                }

                String mediaEpisodesString = Integer.toString(mediaEpisodes);
                // The count both chooses the plural form and fills the format argument as a
                // string; for a Podcast with 3 episodes the plurals_episodes entry for 3 is picked
                // and given "3".
                episodesQuantityString = subtitle.getResources().getQuantityString(R.plurals.plurals_episodes, mediaEpisodes, mediaEpisodesString);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // Any non-Podcast item, including a Stream or null media, gets a null subtitle.
                mediaSubtitle = mediaInstanceOfSearchPageSearchMediaPodcast ? episodesQuantityString : null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Null media passes a null URL and a null title, so a reused row is overwritten rather
            // than left with old content.
            ExtensionsKt.setImageFromUrl(this.cover, mediaImageURL);
            // clicks are only enabled while a media item is bound
            ViewBindingAdapter.setOnClick(this.rootLayout, clickCallback, mediaNotNull);
            TextViewBindingAdapter.setText(this.subtitle, mediaSubtitle);
            // The Stream check goes to ExtensionsKt.setGone, so Stream rows pass true and all
            // other rows, including null media, pass false.
            ExtensionsKt.setGone(this.subtitle, mediaInstanceOfSearchPageSearchMediaStream);
            TextViewBindingAdapter.setText(this.title, mediaTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SearchPage.SearchMedia media = mMedia;
        SearchViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Reads mMedia and mViewModel at click time, so the click reports whatever item is bound
        // now; without a view model the click is ignored, and media is passed on without a null
        // check.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onMediaClicked(media);
        }
    }
}
