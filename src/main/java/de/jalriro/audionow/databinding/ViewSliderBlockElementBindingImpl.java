/*
 * Fills one slider element from a MediaDetail and sends root clicks to the view model. setMedia
 * and setViewModel each OR a dirty bit and request a rebind. executeBindings turns the media bit
 * into helper bits 0x8 to 0x40 that choose between reading a podcast's episode count and a
 * stream's subtitle. It then writes the cover, the title, one secondary text and the state of the
 * two play images. The click listener is attached only on a full rebind, and the click callback
 * reads the current media and view model when it fires.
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

import de.jalriro.audionow.R;
import de.jalriro.audionow.domain.model.MediaDetail;
import de.jalriro.audionow.generated.callback.OnClickListener;
import de.jalriro.audionow.ui.features.explore.ExploreViewModel;
import de.jalriro.audionow.ui.util.ExtensionsKt;

public class ViewSliderBlockElementBindingImpl extends ViewSliderBlockElementBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The card view has an id but no binding expression, so it is mapped by id into slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // listeners
  @NonNull
  private final View.OnClickListener mCallback29;

  public ViewSliderBlockElementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 the root, 1 cover, 2 playBg, 3 playImage, 4 title, 5 numberOfEpisodes and 6
    // the card view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewSliderBlockElementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[6],
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[5],
        (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[3],
        (AppCompatTextView) bindings[4]);
    // Clears the tags that mapBindings used to locate the bound views; the card view has no
    // binding tag to clear.
    this.cover.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.numberOfEpisodes.setTag(null);
    this.playBg.setTag(null);
    this.playImage.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
    // this is the only callback.
    mCallback29 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone satisfies both the 0x5 view test and the 0x4 listener test, so the first pass
      // does everything.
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
    // Ids come from BR; an id this layout does not use returns false and changes nothing.
    if (de.jalriro.audionow.BR.media == variableId) {
      setMedia((MediaDetail) variable);
    }
    else if (de.jalriro.audionow.BR.viewModel == variableId) {
      setViewModel((ExploreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedia(@Nullable MediaDetail Media) {
    this.mMedia = Media;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(de.jalriro.audionow.BR.media);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ExploreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in neither mask below, so a new view model triggers a pass that changes no
      // view; clicks still see it because the callback reads the field when it fires.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MediaDetail mediaDetail = mMedia;
    // Defaults used when the media is null: not a podcast, no image URL, no title and no secondary
    // text.
    boolean mediaDetailIsPodcast = false;
    boolean mediaDetailNotNull = false;
    boolean isPodcast = false;
    String subtitle = null;
    String mediaDetailImageURL = null;
    String title = null;
    String numberOfEpisodesText = null;

    if ((dirtyFlags & 0x5L) != 0) {
        // instanceof is false for null, so a null media never counts as a podcast.
        mediaDetailIsPodcast = mediaDetail instanceof MediaDetail.Podcast;
        mediaDetailNotNull = mediaDetail != null;
        if (mediaDetailNotNull) {
            // 0x10 and 0x8 record non-null and null media; the later blocks do not test them.
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }

        if (mediaDetail != null) {
          // read media.imageURL
          mediaDetailImageURL = mediaDetail.getImageURL();
          // read media.title
          title = mediaDetail.getTitle();
        }

        // Exactly one of 0x40 (podcast) and 0x20 (anything else, null included) is set, so only
        // the matching branch below reads its field.
        isPodcast = mediaDetailNotNull && mediaDetailIsPodcast;
        // podcasts show their episode count, other media their subtitle
        if (isPodcast) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
    }

    // A null media also takes this branch; the cast of null succeeds and the subtitle stays null.
    if ((dirtyFlags & 0x20L) != 0) {
        MediaDetail.Stream stream = (MediaDetail.Stream) mediaDetail;
        if (stream != null) {
          // read (media as MediaDetail.Stream).subtitle
          subtitle = stream.getSubtitle();
        }
    }

    if ((dirtyFlags & 0x40L) != 0) {
        MediaDetail.Podcast podcast = (MediaDetail.Podcast) mediaDetail;
        int numberOfPodcasts = 0;
        if (podcast != null) {
          // read (media as MediaDetail.Podcast).numberOfPodcasts
          numberOfPodcasts = podcast.getNumberOfPodcasts();
        }
        // Example: a podcast with 3 episodes calls getQuantityString(plurals_episodes, 3, "3"), so
        // the count chooses the plural form and also fills the string's argument.
        numberOfEpisodesText = this.numberOfEpisodes.getResources().getQuantityString(R.plurals.plurals_episodes, numberOfPodcasts, Integer.toString(numberOfPodcasts));
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // Both choices share the numberOfEpisodes view, so a stream's subtitle appears there in
      // place of a count.
      String episodesOrSubtitle = isPodcast ? numberOfEpisodesText : subtitle;
      ExtensionsKt.setImageFromUrl(this.cover, mediaDetailImageURL);
      TextViewBindingAdapter.setText(this.numberOfEpisodes, episodesOrSubtitle);
      // The same podcast test drives both play images, so they always change together.
      ExtensionsKt.setGone(this.playBg, mediaDetailIsPodcast);
      ExtensionsKt.setGone(this.playImage, mediaDetailIsPodcast);
      TextViewBindingAdapter.setText(this.title, title);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only when bit 0x4 is set, on the first pass or after invalidateAll; the listener
      // object stays the same, so media changes need no re-attach.
      this.mboundView0.setOnClickListener(mCallback29);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Reads both fields when the click happens, so the latest values set are used even if no
    // rebind has run since.
    MediaDetail media = mMedia;
    ExploreViewModel viewModel = mViewModel;
    // With no view model the click is ignored; media may be null and is passed through unchanged.
    if (viewModel != null) {
      viewModel.onItemInSliderClicked(media);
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
