/*
 * Shows subscriptions in a RecyclerView as groups, each drawn as a header row followed by its
 * items, grouped either by subscription day or by media type. update loads a list, and setGrouping
 * or setSortDirection choose grouping and order. applyGrouping builds the groups, sorts them and
 * their items, then rebuilds subscriptionList in display order. Adapter positions map onto that
 * header-plus-items sequence by walking groupList, and the adapter sends change notifications only
 * while it is attached to a RecyclerView.
 */
package de.jalriro.audionow.ui.features.user.subscriptions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.application.PodcastApplication;
import de.jalriro.audionow.ui.model.object.MediaSubscriptionObject;
import de.jalriro.audionow.ui.util.Utils;
import de.jalriro.audionow.ui.view.adapter.holder.HollowViewHolder;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class SubscriptionListAdapter extends RecyclerView.Adapter {

    /**
     * View types are layout resource ids, so onCreateViewHolder can inflate the type directly;
     * every non-header row uses the item layout.
     */
    public static final int HEADER = R.layout.view_subscription_group_header;

    public enum Grouping {
        CHANGING_DATE(R.string.subscriptions_label_group_changing_date),
        MEDIA(R.string.subscriptions_label_group_media_type);
        private int stringRes;

        Grouping(int stringRes) {
            this.stringRes = stringRes;
        }

        public int getStringRes() {
            return stringRes;
        }
    }

    public enum SortDirection {ASCENDING, DESCENDING}

    private final WeakReference<LifecycleOwner> lifecycleOwner;
    private List<MediaSubscriptionObject> subscriptionList = new ArrayList<>();
    private Grouping groupBy;
    /**
     * The direction orders both the groups and the items inside each group.
     */
    private SortDirection sortDirection = SortDirection.ASCENDING;
    /**
     * Null until a non-empty list is grouped, and reset to null when the list becomes empty, which
     * makes getItemCount report zero.
     */
    private List<Group> groupList = null;
    /**
     * Held only while attached; the apply methods test it to decide whether to notify.
     */
    private WeakReference<RecyclerView> recyclerView = null;

    public SubscriptionListAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = new WeakReference<>(lifecycleOwner);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = new WeakReference<>(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }


    @Override
    public int getItemViewType(int position) {
        int pos = position;
        // Each group spans its size plus one positions: offset 0 is its header, offsets 1 to size
        // are its items, and larger offsets move on to the next group. With groups of sizes 2 and
        // 3, position 3 becomes offset 0 in the second group, a header.
        for (Group group : groupList) {
            if (pos == 0) {
                return HEADER;
            }
            if (pos <= group.items.size()) {
                // Its an item
                return R.layout.view_subscription_item;
            } else {
                pos -= group.items.size() + 1;
                continue;
            }
        }
        return R.layout.view_subscription_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(viewType, parent, false);
        // With no rows, a placeholder holder is returned and the view inflated above goes unused.
        if (getItemCount() == 0) {
            return new HollowViewHolder(LayoutInflater.from(parent.getContext()),parent);
        }

        if (viewType == HEADER) {
            return new DownloadGroupHeaderHolder(view);
        } else {
            return new SubscriptionElementHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder rawHolder,
            int pos) {
        int position = pos;
        Group group = null;
        // Same walk as getItemViewType, but it stops at the group holding the position and leaves
        // position as the offset inside it. With group sizes 2 and 3, position 4 becomes offset 1
        // in the second group, which binds item index 0.
        for (Group groupItem : groupList) {
            if (position <= groupItem.items.size()) {
                group = groupItem;
                break;
            } else {
                position -= groupItem.items.size() + 1;
            }
        }
        // A position past every group finds no group and binds nothing.
        if (group != null) {
            if (rawHolder instanceof SubscriptionElementHolder) {
                SubscriptionElementHolder holder = (SubscriptionElementHolder) rawHolder;
                holder.setSubscription(group.items.get(position - 1).getMediaObjectId());
            } else if (rawHolder instanceof DownloadGroupHeaderHolder) {
                DownloadGroupHeaderHolder holder = (DownloadGroupHeaderHolder) rawHolder;
                holder.setTitle(group.title);
            }
        }

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder rawHolder) {
        if (rawHolder instanceof SubscriptionElementHolder) {
            SubscriptionElementHolder holder = (SubscriptionElementHolder) rawHolder;
            holder.cancelSubscription();
        }
        super.onViewDetachedFromWindow(rawHolder);
    }


    @Override
    public int getItemCount() {
        if (groupList != null) {
            // One row per header plus one per item; this matches the positions walked above
            // because applyGrouping rebuilds subscriptionList from exactly the grouped items.
            return groupList.size()+subscriptionList.size();
        } else {
            return 0;
        }
    }

    public Grouping getGroupBy() {
        return groupBy;
    }

    /**
     * A new grouping rebuilds the groups with the given direction. The same grouping with a new
     * direction only re-sorts them, and if neither has changed, nothing happens.
     */
    public void setGrouping(Grouping grouping, SortDirection sortDirection) {
        if (this.groupBy != grouping) {
            this.groupBy = grouping;
            this.sortDirection = sortDirection;
            applyGrouping();
        } else if (this.sortDirection != sortDirection) {
            this.sortDirection = sortDirection;
            applySortDirection();
        }
    }

    public void setSortDirection(SortDirection sortDirection) {
        if (this.sortDirection != sortDirection) {
            this.sortDirection = sortDirection;
            applySortDirection();
        }
    }


    private void applyGrouping() {
        // When Utils.isEmpty reports no subscriptions, the groups are cleared so no rows are
        // shown.
        if (Utils.isEmpty(subscriptionList)) {
            groupList = null;
            if (this.recyclerView != null) {
                notifyDataSetChanged();
            }
            return;
        }
        List<Group> groupBuild = null;
        // groupBy must already be set through setGrouping before a non-empty list gets here, since
        // a switch on a null enum throws NullPointerException.
        switch (groupBy) {
            case CHANGING_DATE:
                groupBuild = buildDownloadDateGroups();
                break;
            case MEDIA:
                groupBuild = buildPodcastGroups();
                break;
        }
        sort(groupBuild);
        groupList = groupBuild;
        if (this.recyclerView != null) {
            notifyDataSetChanged();
        }

        // Rebuilt in display order from the groups, so it keeps only grouped items; under date
        // grouping, subscriptions without a date drop out here.
        ArrayList<MediaSubscriptionObject> correctedSubscriptionList = new ArrayList<>(subscriptionList.size());
        for (Group group : groupBuild) {
            correctedSubscriptionList.addAll(group.items);
        }
        subscriptionList = correctedSubscriptionList;
    }


    /**
     * One exact type string maps to "Podcast", any other non-null type to "Musik Streams", and a
     * null type to the orphan label. The label also serves as the group's sort criterion, so
     * groups are ordered alphabetically. HashMap order is arbitrary until sort runs.
     */
    private List<Group> buildPodcastGroups() {
        HashMap<String, Group> groupsByType = new HashMap<>();


        String orphanPodcastName = PodcastApplication.Companion.getAppContext().getString(R.string.download_podcast_orphan);
        for (MediaSubscriptionObject subscriptionObject : subscriptionList) {
            String type = "";
            if(subscriptionObject.getType()!=null){
                if(subscriptionObject.getType().equals("de.dmhhub.audionow.PODCAST")){
                    type="Podcast";
                } else {
                    type="Musik Streams";
                }
            } else {
                type = orphanPodcastName;
            }

            Group group = groupsByType.get(type);
            if (group == null) {
                group = new Group(type, type);
                groupsByType.put(type, group);
            }
            group.items.add(subscriptionObject);
        }


        return new ArrayList<>(groupsByType.values());
    }

    private List<Group> buildDownloadDateGroups() {
        HashMap<String, Group> downloadByDateMap = new HashMap<>();

        // The key is the calendar day in the default locale and time zone, so every subscription
        // from one day lands in the same group.
        SimpleDateFormat sdf = new SimpleDateFormat("dd. MMMM yyyy");

        for (MediaSubscriptionObject subscriptionObject : subscriptionList) {
            if (subscriptionObject.getSubscriptionDate() != null) {
                String title = sdf.format(subscriptionObject.getSubscriptionDate());
                Group group = downloadByDateMap.get(title);
                if (group == null) {
                    // The criterion is the full date of the first subscription seen for that day,
                    // which still orders days correctly against each other.
                    group = new Group(title, subscriptionObject.getSubscriptionDate());
                    downloadByDateMap.put(title, group);
                }
                group.items.add(subscriptionObject);
            }
        }


        return new ArrayList<>(downloadByDateMap.values());
    }

    /**
     * The new list is copied into the adapter's own list and regrouped with the current grouping
     * and direction.
     */
    public void update(List<MediaSubscriptionObject> updatedList) {
        subscriptionList.clear();
        subscriptionList.addAll(updatedList);
        applyGrouping();
    }

    private void applySortDirection() {
        if (groupList != null) {
            sort(groupList);
            if (this.recyclerView != null) {
                notifyDataSetChanged();
            }
            ArrayList<MediaSubscriptionObject> correctedSubscriptionList = new ArrayList<>(subscriptionList.size());
            for (Group group : groupList) {
                correctedSubscriptionList.addAll(group.items);
            }
            subscriptionList = correctedSubscriptionList;
        }
    }


    /**
     * Groups and the items inside them are both ordered by the current direction. The item
     * comparator reads the date or the type and fails on a null date.
     */
    private void sort(List<Group> groups) {
        Collections.sort(groups, (Group a, Group b) -> {
            return sortDirection == SortDirection.ASCENDING ? a.criteria.compareTo(b.criteria) : b.criteria.compareTo(a.criteria);
        });
        Comparator<MediaSubscriptionObject> c = null;
        // Date groups order their items by full date. Media groups order them by the raw type
        // string, which matters for "Musik Streams" because it collects several types. Two items
        // compare as equal when either type is null.
        switch (groupBy) {
            case CHANGING_DATE:
                c = (MediaSubscriptionObject a, MediaSubscriptionObject b) -> {
                    return sortDirection == SortDirection.ASCENDING ? a.getSubscriptionDate().compareTo(b.getSubscriptionDate()) : b.getSubscriptionDate().compareTo(a.getSubscriptionDate());
                };
                break;
            case MEDIA:
                c = (MediaSubscriptionObject a, MediaSubscriptionObject b) -> {
                    if (a.getType() == null || b.getType() == null) return 0;
                    return sortDirection == SortDirection.ASCENDING ? a.getType().compareTo(b.getType()) : b.getType().compareTo(a.getType());
                };
                break;
        }
        for(Group group: groups){
            Collections.sort(group.items,c);
        }


    }

    /**
     * title is the header text; criteria, a label string or a Date, orders the groups; items are
     * filled while building and sorted afterwards.
     */
    private static class Group {
        final String title;
        final Comparable criteria;
        final ArrayList<MediaSubscriptionObject> items;

        public Group(String title, Comparable criteria) {
            this.title = title;
            this.criteria = criteria;
            this.items = new ArrayList<>();
        }
    }

}
