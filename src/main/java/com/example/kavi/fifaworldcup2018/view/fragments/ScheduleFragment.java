/*
 * Shows the match schedule from the Firestore "Schedule" collection in an ExpandableListView, one
 * group per match day. The fixed list of day headers is built first in onCreate, and then a
 * snapshot listener mirrors the collection into childs. After each snapshot without error, each
 * header's matches are gathered by id into hashMap, the groups are expanded and the list is made
 * visible. The fragment is retained, so the headers, the map and the listener outlive rotations,
 * while onCreateView attaches the same adapter to each new view and restores its expanded state.
 * The listener's first answer also dismisses the loading dialog, and onDestroy removes the
 * listener.
 */
package com.example.kavi.fifaworldcup2018.view.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.example.kavi.fifaworldcup2018.R;
import com.example.kavi.fifaworldcup2018.model.ScheduleChild;
import com.example.kavi.fifaworldcup2018.model.ScheduleHeader;
import com.example.kavi.fifaworldcup2018.view.adapters.ScheduleExpandableListViewAdapter;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScheduleFragment extends Fragment {


    /**
     * Maps each header to the matches whose id equals the header id. It is rebuilt in full after
     * every snapshot without error.
     */
    private HashMap<ScheduleHeader, List<ScheduleChild>> hashMap;
    /**
     * Day headers in display order, filled by getHeaderData, which loadFirestoreData calls once.
     */
    private List<ScheduleHeader>header;
    /**
     * Flat list of the collection in query order, used as the input for the grouping step in the
     * listener.
     */
    private List<ScheduleChild>childs;
    private ExpandableListView expandableListView;
    private ScheduleExpandableListViewAdapter adapter;
    private FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    private ProgressDialog progressDialog;
    private ListenerRegistration registration;
    /** Set by the listener's first answer; until then each new view shows the loading dialog. */
    private boolean loaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setRetainInstance(true);

        header = new ArrayList<>();
        childs = new ArrayList<>();
        hashMap = new HashMap<>();

        // The adapter is given header and hashMap, the two structures the listener fills before it
        // calls notifyDataSetChanged.
        adapter = new ScheduleExpandableListViewAdapter(getActivity(),header,hashMap);

        loadFirestoreData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_schedule, container, false);


        expandableListView = rootView.findViewById(R.id.schedule_expandablelist_view);
        // The adapter from onCreate is attached to each new view.
        expandableListView.setAdapter(adapter);

        // The list stays hidden until the first snapshot has been grouped, so headers never appear
        // without their matches. A view made after that shows the groups expanded at once.
        if (hashMap.isEmpty()) {
            expandableListView.setVisibility(View.INVISIBLE);
        } else {
            for (int i = 0; i < header.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }

        // The dialog belongs to this view's activity, so a view made after a rotation shows its own.
        if (!loaded) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading");
            progressDialog.show();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is tied to the activity of the view being torn down, so it is closed together
        // with that view.
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only when the retained fragment is finally destroyed, which ends the listener.
        registration.remove();
    }

    /**
     * Header ids link to ScheduleChild.getId(), and insertion order is display order. The second
     * semi-final day carries id 25, so that each semi-final is listed under its own day.
     */
    public void getHeaderData(){

        header.add(new ScheduleHeader("Thursday 14 June",1));
        header.add(new ScheduleHeader("Friday 15 June",2));
        header.add(new ScheduleHeader("Saturday 16 June",3));
        header.add(new ScheduleHeader("Sunday 17 June",4));
        header.add(new ScheduleHeader("Monday 18 June",5));
        header.add(new ScheduleHeader("Tuesday 19 June",6));
        header.add(new ScheduleHeader("Wednesday 20 June",7));
        header.add(new ScheduleHeader("Thursday 21 June",8));
        header.add(new ScheduleHeader("Friday 22 June",9));
        header.add(new ScheduleHeader("Saturday 23 June",10));
        header.add(new ScheduleHeader("Sunday 24 June",11));
        header.add(new ScheduleHeader("Monday 25 June",12));
        header.add(new ScheduleHeader("Tuesday 26 June",13));
        header.add(new ScheduleHeader("Wednesday 27 June",14));
        header.add(new ScheduleHeader("Thursday 28 June",15));
        header.add(new ScheduleHeader("Round of 16 : Wednesday 30 June ",16));
        header.add(new ScheduleHeader("Round of 16 : Sunday 01 July  ",17));
        header.add(new ScheduleHeader("Round of 16 : Monday 02 July  ",18));
        header.add(new ScheduleHeader("Round of 16 : Tuesday 03 July  ",19));
        header.add(new ScheduleHeader("Quarter-finals : Friday 06 July  ",20));
        header.add(new ScheduleHeader("Quarter-finals : Saturday 07 July  ",21));
        header.add(new ScheduleHeader("Semi-finals : Tuesday 10 July  ",22));
        header.add(new ScheduleHeader("Semi-finals : Wednesday 11 July  ",25));
        header.add(new ScheduleHeader("Third place : Saturday 14 July  ",23));
        header.add(new ScheduleHeader("Final : Sunday 15 July  ",24));


    }

    private void loadFirestoreData(){

        // The headers must exist before the first snapshot arrives, because the grouping loop
        // walks them.
        getHeaderData();

        // The first event reports every existing document as ADDED, and later events carry only
        // what changed.
        registration = firebaseFirestore.collection("Schedule").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {
                // The dialog goes with the first answer, an error included.
                progressDialog.dismiss();
                loaded = true;
                if (e != null) {
                    Log.w("", "Listen failed.", e);
                } else {
                    for (DocumentChange doc : documentSnapshots.getDocumentChanges()) {

                        if (doc.getType() == DocumentChange.Type.ADDED) {
                            ScheduleChild scheduleChild = doc.getDocument().toObject(ScheduleChild.class);
                            // Example: with three documents on the first snapshot, they arrive at
                            // indices 0, 1 and 2 and fill childs in query order.
                            childs.add(doc.getNewIndex(), scheduleChild);
                            adapter.notifyDataSetChanged();
                        }
                        if (doc.getType() == DocumentChange.Type.MODIFIED) {
                            ScheduleChild scheduleChild = doc.getDocument().toObject(ScheduleChild.class);
                            // childs mirrors the query order because every change is applied at
                            // its own index. getNewIndex is therefore a valid position in it.
                            childs.set(doc.getNewIndex(), scheduleChild);
                            adapter.notifyDataSetChanged();
                        }
                        if (doc.getType() == DocumentChange.Type.REMOVED) {
                            childs.remove(doc.getOldIndex());
                            adapter.notifyDataSetChanged();
                        }

                    }

                    // group the matches under the header with the same id
                    for (int i = 0; i < header.size(); i++) {
                        // Each pass builds a fresh list, and put replaces that header's previous
                        // list because the same header objects are reused as keys. Example: a
                        // match with id 25 goes under "Semi-finals : Wednesday 11 July", the 23rd
                        // header, which is group index 22. A header with no matching match gets an
                        // empty list.
                        List<ScheduleChild> child = new ArrayList<>();
                        for (int j = 0; j < childs.size(); j++) {
                            if (childs.get(j).getId() == header.get(i).getId()) {
                                child.add(childs.get(j));
                            }
                        }
                        hashMap.put(header.get(i), child);
                        // Expands through the view stored by the latest onCreateView. i is both
                        // the header's position in header and its group position in the list.
                        expandableListView.expandGroup(i);
                    }

                    // One more notify after the grouping, so the adapter sees the rebuilt map.
                    adapter.notifyDataSetChanged();

                    // The list is revealed only after a snapshot without error.
                    expandableListView.setVisibility(View.VISIBLE);

                }


            }
        });

    }






}
