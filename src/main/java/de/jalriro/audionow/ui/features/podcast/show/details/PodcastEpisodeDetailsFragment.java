/*
 * Shows a podcast's title and description in a fragment whose data comes from the PodcastViewModel
 * held by the host activity. Because the view model is obtained through the activity, the fragment
 * reads the same instance as the activity and its other fragments. The podcast LiveData is
 * observed with the view's lifecycle, and each non-null update rewrites both text views.
 */
package de.jalriro.audionow.ui.features.podcast.show.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel;

@Deprecated
public class PodcastEpisodeDetailsFragment extends Fragment {


    public PodcastEpisodeDetailsFragment() {
        // Required empty public constructor
    }

    public static PodcastEpisodeDetailsFragment newInstance() {
        PodcastEpisodeDetailsFragment fragment = new PodcastEpisodeDetailsFragment();
        return fragment;
    }


    /*--- lifecycle functions ----------------------------------------------------------------------*/


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_podcast_details, container, false);
        // Passing the activity scopes the view model to it, not to this fragment, so the data
        // survives the fragment being recreated.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());


        PodcastViewModel viewModel = viewModelProvider.get(PodcastViewModel.class);
        // The view lifecycle owner stops the updates when the view is destroyed, so the lambda
        // never writes to a view that is gone.
        viewModel.getPodcast().observe(getViewLifecycleOwner(), details -> {
            // On a null update the views keep whatever text they last showed.
            if (details != null) {
                // The title id is taken from the de.jalriro R class, not the app's own R. The layout
                // must contain a view with that id.
                AppCompatTextView title = view.findViewById(de.jalriro.R.id.title);
                title.setText(details.getTitle());
                String detailsText = "-";
                ((AppCompatTextView)view.findViewById(R.id.description)).setText(detailsText);
                ((AppCompatTextView)view.findViewById(R.id.description)).setText(details.getDescription());
            }
        });

        return view;
    }
}
