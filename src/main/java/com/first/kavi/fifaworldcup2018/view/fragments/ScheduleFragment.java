/*
 * Shows the match schedule in an ExpandableListView. The groups are a fixed list of days built in
 * code, each with an id. The children are documents of the Firestore "Schedule" collection, which
 * the listener mirrors into childs in query order. After each snapshot the listener rebuilds each
 * day's child list by matching ids into hashMap. It then expands every group and makes the list
 * visible. The adapter holds references to header and hashMap, so changes made in place show after
 * notifyDataSetChanged. The fragment is retained, so the headers and the listener are set up once
 * in onCreate.
 */
package com.first.kavi.fifaworldcup2018.view.fragments;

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

    private FirebaseFirestore firebaseFirestore= FirebaseFirestore.getInstance();
    private ExpandableListView expandableListView;
    private List<ScheduleHeader> header;
    /**
     * Holds every schedule document in snapshot order; the adapter never sees it directly, only
     * the per-day lists built from it.
     */
    private List<ScheduleChild> childs;
    /**
     * Each header maps to a list built by id matching; the adapter was given this same map, so
     * refilling it updates what the list shows.
     */
    private HashMap<ScheduleHeader, List<ScheduleChild>> hashMap;
    private ScheduleExpandableListViewAdapter adapter;
    private ProgressDialog progressDialog;
    private ListenerRegistration registration;
    /** Set by the listener's first answer; until then each new view shows the loading dialog. */
    private boolean loaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        this.header = new ArrayList<>();
        this.childs = new ArrayList<>();
        this.hashMap = new HashMap<>();
        this.adapter = new ScheduleExpandableListViewAdapter(getActivity(), this.header, this.hashMap);
        this.loadFirestoreData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_schedule, container,false);
        this.expandableListView = rootView.findViewById(R.id.schedule_expandablelist_view);
        expandableListView.setAdapter(this.adapter);
        // Hidden until the listener has grouped the first snapshot; a view made after that shows
        // the groups expanded at once.
        if (hashMap.isEmpty()) {
            expandableListView.setVisibility(View.INVISIBLE);
        } else {
            // Expansion belongs to the view, so a view created after data arrived expands all
            // groups itself.
            for (int i = 0; i < header.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }
        // The dialog belongs to this view's activity, so a view made after a rotation shows its own.
        if (!loaded) {
            this.progressDialog = new ProgressDialog(getContext());
            this.progressDialog.setMessage("Loading");
            this.progressDialog.show();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is tied to the window of the activity that made it, so it is dismissed
        // together with that view.
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops Firestore events once the retained fragment is finished for good.
        registration.remove();
    }

    /**
     * A header's id links it to the children whose getId matches. The second semi-final day
     * carries 25, so each semi-final day lists its own match. A child whose id matches no header
     * appears under none.
     */
    public void getHeaderData(){

        // Group positions follow insertion order, not id: ids 1 to 22 sit at positions 0 to 21,
        // then 25 at 22, 23 at 23 and 24 at 24, 25 headers in all. Calling this again would append
        // a second copy of every header.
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

    private void loadFirestoreData() {

        // Headers must exist before the first event, because the grouping loop iterates over them.
        getHeaderData();

        // Firestore first calls the listener with the current collection and again after each
        // change, so every change rebuilds all the groups.
        registration = firebaseFirestore.collection("Schedule").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {
                // Dismissed before the error check, so a failed listen also clears the dialog.
                // Setting loaded means later views skip the dialog.
                progressDialog.dismiss();
                loaded = true;

                if (e != null) {
                    Log.w("", "Listen failed.", e);
                }else {

                    for (DocumentChange doc : documentSnapshots.getDocumentChanges()) {

                        if (doc.getType() == DocumentChange.Type.ADDED) {
                            ScheduleChild scheduleChild = doc.getDocument().toObject(ScheduleChild.class);
                            // Inserting at the new index keeps childs in snapshot order, which
                            // later MODIFIED and REMOVED indexes rely on.
                            childs.add(doc.getNewIndex(), scheduleChild);
                            adapter.notifyDataSetChanged();
                        }

                        if(doc.getType() == DocumentChange.Type.MODIFIED){
                            ScheduleChild scheduleChild =  doc.getDocument().toObject(ScheduleChild.class);
                            childs.set(doc.getNewIndex(),scheduleChild);
                            adapter.notifyDataSetChanged();
                        }

                        if (doc.getType() == DocumentChange.Type.REMOVED) {
                            // Removal uses the old index because the document no longer has a
                            // position in the new snapshot.
                            childs.remove(doc.getOldIndex());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // Each header's list is rebuilt from scratch and replaces the old one, so
                    // removed or moved children disappear from their former day. With 25 headers
                    // and n children this makes 25 × n id comparisons per event.
                    for(int i=0; i<header.size();i++){
                        List<ScheduleChild> child = new ArrayList<>();
                        for(int j=0; j<childs.size(); j++){
                            if(childs.get(j).getId() == header.get(i).getId()){
                                child.add(childs.get(j));
                            }
                        }
                        hashMap.put(header.get(i), child);
                        // Uses the ExpandableListView from the latest onCreateView, so the groups
                        // expand in the view now on screen.
                        expandableListView.expandGroup(i);
                    }

                    // One final notify after all lists are rebuilt, so the adapter sees the
                    // complete grouping.
                    adapter.notifyDataSetChanged();
                    // Shown only after a successful snapshot. A listen error leaves the list hidden.
                    expandableListView.setVisibility(View.VISIBLE);


                }
            }
        });

    }
}
