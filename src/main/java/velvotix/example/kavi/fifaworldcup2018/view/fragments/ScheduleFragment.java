/*
 * Shows the match schedule as an ExpandableListView with one group per match day or knock-out
 * round. onCreate retains the instance, builds the fixed header list and registers one snapshot
 * listener on the Firestore collection "Schedule". Each event mirrors the document changes into
 * the flat childs list by index. It then rebuilds every header's child list in hashMap by matching
 * ids, expands all groups and shows the list.
 */
package velvotix.example.kavi.fifaworldcup2018.view.fragments;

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
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.example.kavi.fifaworldcup2018.model.ScheduleChild;
import com.example.kavi.fifaworldcup2018.model.ScheduleHeader;
import com.example.kavi.fifaworldcup2018.view.adapters.ScheduleExpandableListViewAdapter;

public class ScheduleFragment extends Fragment{
    private ScheduleExpandableListViewAdapter adapter;
    private ExpandableListView expandableListView;
    private List<ScheduleHeader> header;
    /**
     * Holds every schedule document in snapshot order; only the regrouping step in the listener
     * places its entries into hashMap.
     */
    private List<ScheduleChild> childs;
    /**
     * Keyed by the same ScheduleHeader objects on every event, so put replaces a header's list
     * instead of adding a new key.
     */
    private HashMap<ScheduleHeader, List<ScheduleChild>> hashMap;
    private FirebaseFirestore firebaseFirestore=FirebaseFirestore.getInstance();
    private ProgressDialog progressDialog;
    private ListenerRegistration registration;
    /** Set by the listener's first answer; until then each new view shows the loading dialog. */
    private boolean loaded;
    
    public ScheduleFragment() {}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        header = new ArrayList<>();
        childs = new ArrayList<>();
        hashMap = new HashMap<>();

        // The adapter gets header and hashMap themselves, so it sees every change made to them; it
        // is built once and reused by each new view.
        adapter = new ScheduleExpandableListViewAdapter(getActivity(), header, hashMap);

        loadFirestoreData();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView= inflater.inflate(R.layout.fragment_schedule, container, false);
        // initialize the View
        expandableListView = rootView.findViewById(R.id.schedule_expandablelist_view);
        expandableListView.setAdapter(adapter);
        // Hidden until the first snapshot has been grouped under the headers; a view made after
        // that shows the groups expanded at once.
        if (hashMap.isEmpty()) {
            expandableListView.setVisibility(View.INVISIBLE);
        } else {
            for (int i = 0; i < header.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }
        // The dialog belongs to this view's activity, so a view made after a rotation shows its own.
        if (!loaded) {
            progressDialog=new ProgressDialog(getContext());
            progressDialog.setMessage("Loading");
            progressDialog.show();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog along with the view, so it does not outlive its window.
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only on real destruction, not on rotation, since the instance is retained.
        registration.remove();
    }

    /**
     * The header id is the key that matches are grouped by. The second semi-final day has 25, so
     * each semi-final header gets its own match. Calling this again appends duplicate headers.
     */
    public void getHeaderData(){
        header.add(new ScheduleHeader("Thursday 14 June", 1));
        header.add(new ScheduleHeader("Friday 15 June", 2));
        header.add(new ScheduleHeader("Saturday 16 June", 3));
        header.add(new ScheduleHeader("Sunday 17 June", 4));
        header.add(new ScheduleHeader("Monday 18 June", 5));
        header.add(new ScheduleHeader("Tuesday 19 June", 6));
        header.add(new ScheduleHeader("Wednesday 20 June", 7));
        header.add(new ScheduleHeader("Thursday 21 June", 8));
        header.add(new ScheduleHeader("Friday 22 June", 9));
        header.add(new ScheduleHeader("Saturday 23 June", 10));
        header.add(new ScheduleHeader("Sunday 24 June", 11));
        header.add(new ScheduleHeader("Monday 25 June", 12));
        header.add(new ScheduleHeader("Tuesday 26 June", 13));
        header.add(new ScheduleHeader("Wednesday 27 June", 14));
        header.add(new ScheduleHeader("Thursday 28 June", 15));

        header.add(new ScheduleHeader("Round of 16 : Wednesday 30 June ", 16));
        header.add(new ScheduleHeader("Round of 16 : Sunday 01 July  ", 17));
        header.add(new ScheduleHeader("Round of 16 : Monday 02 July  ", 18));
        header.add(new ScheduleHeader("Round of 16 : Tuesday 03 July  ", 19));

        header.add(new ScheduleHeader("Quarter-finals : Friday 06 July  ", 20));
        header.add(new ScheduleHeader("Quarter-finals : Saturday 07 July  ", 21));

        header.add(new ScheduleHeader("Semi-finals : Tuesday 10 July  ", 22));
        header.add(new ScheduleHeader("Semi-finals : Wednesday 11 July  ", 25));

        header.add(new ScheduleHeader("Third place : Saturday 14 July  ", 23));
        header.add(new ScheduleHeader("Final : Sunday 15 July  ", 24));
    }
    private void loadFirestoreData(){
        // Headers must exist before the first event groups children under them; since this runs
        // only from onCreate, they are added once per instance.
        getHeaderData();
        registration = firebaseFirestore.collection("Schedule").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {
                // The first event, success or error, ends the loading state, so views created
                // later skip the dialog.
                progressDialog.dismiss();
                loaded = true;
                if (e != null) {
                    Log.w("", "Listen failed.", e);
                    return;
                }
                for (DocumentChange doc : documentSnapshots.getDocumentChanges()) {
                    if (doc.getType() == DocumentChange.Type.ADDED) {
                        ScheduleChild scheduleChild = doc.getDocument().toObject(ScheduleChild.class);
                        // On the first snapshot every document arrives as ADDED with indices 0, 1,
                        // 2, …, so childs fills in order.
                        childs.add(doc.getNewIndex(), scheduleChild);
                        adapter.notifyDataSetChanged();
                    }
                    if (doc.getType() == DocumentChange.Type.MODIFIED) {
                        ScheduleChild scheduleChild = doc.getDocument().toObject(ScheduleChild.class);
                        childs.set(doc.getNewIndex(), scheduleChild);
                        adapter.notifyDataSetChanged();
                    }
                    if (doc.getType() == DocumentChange.Type.REMOVED) {
                        // getOldIndex is an int, so List.remove(int) removes the entry by
                        // position.
                        childs.remove(doc.getOldIndex());
                        adapter.notifyDataSetChanged();
                    }
                }
                // group the children under the header with the matching id
                for (int i = 0; i < header.size(); i++) {
                    // Each event rebuilds every group from scratch, so a match that was removed or
                    // whose id changed leaves its old group. Example: a child with id 3 lands
                    // under "Saturday 16 June", while one whose id matches no header appears in no
                    // group.
                    List<ScheduleChild> child = new ArrayList<>();
                    for (int j = 0; j < childs.size(); j++){
                        if(childs.get(j).getId() == header.get(i).getId()){
                            child.add(childs.get(j));
                        }
                    }
                    hashMap.put(header.get(i), child);
                    // Called for every header after each event, so all groups are open again even
                    // if the user collapsed some.
                    expandableListView.expandGroup(i);
                }
                // The per-change notifications above fire before the regrouping; this one shows
                // the rebuilt groups.
                adapter.notifyDataSetChanged();
                // On an error snapshot the early return skips this, so the list stays hidden.
                expandableListView.setVisibility(View.VISIBLE);
            }
        });


    }
}
