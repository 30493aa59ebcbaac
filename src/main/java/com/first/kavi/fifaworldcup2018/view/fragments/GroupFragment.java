/*
 * Shows the documents of the Firestore "Group" collection in a ListView, with a loading dialog
 * until the first answer arrives. The fragment is retained, so onCreate registers a single
 * snapshot listener before any view exists. That listener keeps groupList in the collection's
 * order and notifies the adapter. Each new view builds its own adapter over the same groupList and
 * its own dialog. onDestroy removes the listener.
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
import android.widget.ListView;

import com.example.kavi.fifaworldcup2018.R;
import com.first.kavi.fifaworldcup2018.model.Group;
import com.first.kavi.fifaworldcup2018.view.adapters.CustomGroupAdapter;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

public class GroupFragment extends Fragment {

    private FirebaseFirestore firebaseFirestore;
    private View rootView;
    private CustomGroupAdapter adapter;
    private ListView listView;
    private ArrayList<Group> groupList;
    private ProgressDialog progressDialog;
    private ListenerRegistration registration;
    /** Set by the listener's first answer; until then each new view shows the loading dialog. */
    private boolean loaded;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment survives rotation, so onCreate and the listener registration happen
        // once while onCreateView runs again for every new view.
        setRetainInstance(true);

        this.groupList = new ArrayList<>();
        // Built here so the listener has an adapter to notify even before the first view exists;
        // onCreateView replaces it.
        this.adapter = new CustomGroupAdapter(getActivity(), this.groupList);
        this.loadFirestoreData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.fragment_group, container,false);
        // The listener reads the adapter field at every event, so after this replacement its
        // notifications reach the adapter attached to the current ListView. Both adapters share
        // groupList.
        this.adapter = new CustomGroupAdapter(getActivity(), groupList);
        this.listView  = rootView.findViewById(R.id.group_list_view);
        listView.setAdapter(adapter);
        // The dialog belongs to this view's activity, so a view made after a rotation shows its own.
        // It stays shown until the listener's first answer.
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
        // together with that activity's view.
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops Firestore events once the fragment itself is finished; with retention this happens
        // only when the fragment goes away for good.
        registration.remove();
    }

    private void loadFirestoreData() {

        firebaseFirestore = FirebaseFirestore.getInstance();
        firebaseFirestore.getFirestoreSettings().isPersistenceEnabled();
        // Firestore first calls the listener with the current collection, then again after every
        // change, delivering the events on the main thread.
        registration = firebaseFirestore.collection("Group").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {
                // Dismissed before the error check, so a failed listen also clears the dialog.
                // Setting loaded means later views skip the dialog even after an error.
                progressDialog.dismiss();
                loaded = true;

                if (e != null) {
                    Log.w("", "Listen failed.", e);
                }else {



                    // The first snapshot reports every document as ADDED. MODIFIED and REMOVED use
                    // the snapshot's indexes directly, so groupList keeps the query's order by
                    // adding each document at its own index too.
                    for (DocumentChange doc : documentSnapshots.getDocumentChanges()) {
                        if (doc.getType() == DocumentChange.Type.ADDED) {
                            Group groupAdd = doc.getDocument().toObject(Group.class);
                            // Example: an ADDED change with new index 2 inserts the group before
                            // the element now at 2, keeping list positions equal to snapshot
                            // positions.
                            groupList.add(doc.getNewIndex(), groupAdd);
                            adapter.notifyDataSetChanged();
                        }

                        if(doc.getType() == DocumentChange.Type.MODIFIED){
                            Group groupMod = doc.getDocument().toObject(Group.class);
                            groupList.set(doc.getNewIndex(),groupMod);
                            adapter.notifyDataSetChanged();
                        }

                        if (doc.getType() == DocumentChange.Type.REMOVED) {
                            // Removal uses the old index because the document no longer has a
                            // position in the new snapshot.
                            groupList.remove(doc.getOldIndex());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

    }
}
