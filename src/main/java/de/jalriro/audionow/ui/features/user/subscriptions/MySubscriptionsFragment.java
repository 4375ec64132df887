/*
 * Shows the user's subscriptions in a three-column grid with a count label, a grouping dialog and
 * a sort toggle. List updates from the activity-scoped SubscriptionsViewModel refresh the label
 * and adapter while the view exists. The saved grouping is applied once the view is created. The
 * dialog and toggleSort change the grouping or sort direction and persist them, and this state
 * survives view recreation in fields.
 */
package de.jalriro.audionow.ui.features.user.subscriptions;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.model.PodcastSharedPreferencesModel;
import de.jalriro.audionow.ui.view.activity.BaseActivity;
import de.jalriro.audionow.ui.view.adapter.decoration.FavoritesGridItemDecoration;

@Deprecated
public class MySubscriptionsFragment  extends Fragment {

    private RecyclerView subscriptionList;
    private SubscriptionListAdapter subscriptionListAdapter;
    private SubscriptionsViewModel subscriptionViewModel;
    /**
     * Null until applyGrouping first changes the adapter's grouping; its ordinal preselects the
     * dialog item.
     */
    private SubscriptionListAdapter.Grouping appliedGrouping = null;
    /**
     * Pending dialog choice: set when an item is tapped, applied on OK and reset to
     * appliedGrouping on Cancel.
     */
    private SubscriptionListAdapter.Grouping dialogPrechosenGrouping = SubscriptionListAdapter.Grouping.CHANGING_DATE;
    /**
     * Starts ascending and flips with each toggleSort; it picks the sort icon and the direction
     * passed to the adapter.
     */
    private boolean sortAscending = true;
    private AppCompatTextView numberOfSubscriptions;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so the view model outlives this fragment's views and can be
        // shared with sibling fragments.
        subscriptionViewModel = new ViewModelProvider(getActivity()).get(SubscriptionsViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Unhooks the layout manager and adapter from the list before the fields are cleared.
        subscriptionList.setLayoutManager(null);
        subscriptionList.setAdapter(null);

        subscriptionList = null;
        subscriptionListAdapter = null;
        numberOfSubscriptions = null;
        super.onDestroyView();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscriptions, container, false);

        numberOfSubscriptions = view.findViewById(R.id.number_of_subscriptions);
        subscriptionList = view.findViewById(R.id.subscription_list);
        subscriptionListAdapter = new SubscriptionListAdapter(this);

        // Spacing in pixels, read from the dimension resource and passed to the grid decoration
        // below.
        final int distance = getContext().getResources().getDimensionPixelSize(R.dimen.subscription_spacing);

        // The observer is tied to the view lifecycle and uses the adapter and count label, which
        // are assigned above.
        addObserver();

        // Drops the first existing decoration so the grid decoration added below is not stacked on
        // top of it.
        if (subscriptionList.getItemDecorationCount() > 0) {
            subscriptionList.removeItemDecorationAt(0);
        }

        int numberOfColumns = 3;
        GridLayoutManager lm = new GridLayoutManager(getContext(), numberOfColumns);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if(MySubscriptionsFragment.this.subscriptionListAdapter == null){
                    FirebaseCrashlytics.getInstance().log("D/$TAG subscriptionListAdapter was NULL");
                }

                // Header rows, whose view type is the header layout id, span all three columns and
                // other items take one cell. For example, a group of 5 items fills one row of 3
                // and a second row of 2.
                if (MySubscriptionsFragment.this.subscriptionListAdapter.getItemViewType(position) == R.layout.view_subscription_group_header) {
                    return numberOfColumns;
                } else {
                    return 1;
                }
            }
        });

        Drawable dividerDrawable = ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.download_list_divider);

        subscriptionList.setLayoutManager(lm);
        subscriptionList.addItemDecoration(new FavoritesGridItemDecoration(numberOfColumns, distance, true, dividerDrawable));
        subscriptionList.setAdapter(subscriptionListAdapter);

        view.findViewById(R.id.button_filter).setOnClickListener(v -> {
            showGroupingDialog();
        });

        AppCompatImageView sortButton = view.findViewById(R.id.button_sort);
        sortButton.setOnClickListener(v -> {
            toggleSort();
        });
        sortButton.setImageResource(sortAscending ? R.drawable.ic_sort_ascending : R.drawable.ic_sort_descending);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The stored grouping must be the exact name of a Grouping constant, as the dialog saves
        // it via name(); Enum.valueOf throws IllegalArgumentException for any other string.
        applyGrouping(SubscriptionListAdapter.Grouping.valueOf(PodcastSharedPreferencesModel.getInstance().getGroupingOfFavoriteMedia(getContext())));
    }

    private void addObserver(){
        subscriptionViewModel.getSubscriptions().observe(getViewLifecycleOwner(), list -> {

                    String subscriptionCountLabel;
        // Chooses the label by count: 0 uses the no-subscriptions text alone, 1 the singular and
        // anything larger the plural.
        switch (list.size()) {
            case 0:
                subscriptionCountLabel = getString(R.string.no_subscriptions);
                break;
            case 1:
                subscriptionCountLabel = getString(R.string.number_of_subscriptions_singular);
                break;
            default:
                subscriptionCountLabel = getString(R.string.number_of_subscriptions_plural);
                break;
        }
        // The count is joined directly in front of the label, with no separator added here: 3
        // items give "3" followed by the plural text.
        String totalText = list.size() > 0 ? list.size() + subscriptionCountLabel : subscriptionCountLabel;
        numberOfSubscriptions.setText(totalText);

                subscriptionListAdapter.update(list);
                }
        );
    }

    private void showGroupingDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Labels are built in enum order, so a list index equals the constant's ordinal, which
            // the click handler and the preselection rely on.
            String[] itemArray = new String[SubscriptionListAdapter.Grouping.values().length];
            SubscriptionListAdapter.Grouping[] groupingValues = SubscriptionListAdapter.Grouping.values();
            for (int i = 0; i < groupingValues.length; i++) {
                itemArray[i] = getString(groupingValues[i].getStringRes());
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
            builder.setTitle(R.string.download_label_group_dialog_header)
                    .setSingleChoiceItems(itemArray, appliedGrouping.ordinal(), (dialog, item) -> {
                        // The tapped choice is written to preferences at once and kept as pending;
                        // the list itself changes only when OK runs applyGrouping.
                        if (item >= 0) {
                            PodcastSharedPreferencesModel.getInstance().saveGroupingOfFavoriteMedia(getContext(), SubscriptionListAdapter.Grouping.values()[item].name());
                            dialogPrechosenGrouping = SubscriptionListAdapter.Grouping.values()[item];
                        }
                    })
                    .setPositiveButton(R.string.ok, (dialog, item) -> applyGrouping(dialogPrechosenGrouping))
                    .setNegativeButton(R.string.cancel, (dialog, item) -> dialogPrechosenGrouping = appliedGrouping);

            AlertDialog dialog = builder.create();
            dialog.show();

            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).setDialogLayoutParams(dialog);
            }
        }
    }

    private void applyGrouping(SubscriptionListAdapter.Grouping grouping) {
        // Does nothing when the adapter already uses this grouping. Otherwise it records the
        // grouping, relabels the filter button and regroups with the current sort direction.
        if (subscriptionListAdapter.getGroupBy() != grouping) {
            appliedGrouping = grouping;
            View view = getView();
            if (view != null) {
                AppCompatTextView filterButton = view.findViewById(R.id.button_filter);
                filterButton.setText(appliedGrouping.getStringRes());
            }
            if (subscriptionListAdapter != null) {
                subscriptionListAdapter.setGrouping(appliedGrouping, sortAscending ? SubscriptionListAdapter.SortDirection.ASCENDING : SubscriptionListAdapter.SortDirection.DESCENDING);
            }
        }
    }

    private void toggleSort() {
        // Flips the direction, persists it, then updates the icon and the adapter if they exist.
        // Starting ascending, one call gives the descending icon and DESCENDING order.
        sortAscending = !sortAscending;
        PodcastSharedPreferencesModel.getInstance().setIsDownloadSortDirectionAscending(getContext(), sortAscending);

        View view = getView();
        if (view != null) {
            AppCompatImageView sortButton = view.findViewById(R.id.button_sort);
            sortButton.setImageResource(sortAscending ? R.drawable.ic_sort_ascending : R.drawable.ic_sort_descending);
        }
        if (subscriptionListAdapter != null) {
            subscriptionListAdapter.setSortDirection(sortAscending ? SubscriptionListAdapter.SortDirection.ASCENDING : SubscriptionListAdapter.SortDirection.DESCENDING);
        }
    }

}
