package com.first.kavi.fifaworldcup2018.view.fragments.fixtureFragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.kavi.fifaworldcup2018.R;
import com.first.kavi.fifaworldcup2018.model.Fixture;
import com.first.kavi.fifaworldcup2018.view.adapters.FixtureGroupAdapter;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class FixtureGroupFragment extends Fragment {

    private String listName;
    private List<Fixture> fixturList;
    private ProgressDialog progressDialog;
    private FixtureGroupAdapter adapter;
    private ListenerRegistration registration;
    /** Set by the listener's first answer; until then each new view shows the loading dialog. */
    private boolean loaded;

    private FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The instance survives configuration changes, so this onCreate, the listener and the list
        // run once, and each new view gets the same adapter.
        setRetainInstance(true);

        // Get the name of the group from the bundle
        listName = getArguments().getString("LIST");

        // Initialize the arraylist and create the adapter
        fixturList = new ArrayList<>();
        // The adapter is created before any view exists, so snapshot events that arrive before
        // onCreateView are kept in fixturList and shown once the RecyclerView is attached.
        adapter = new FixtureGroupAdapter(getContext(), fixturList);

        // Load the data from firestore
        loadFirestoreData();
    }

    // Static function to pass name of group to fragment.
    public static FixtureGroupFragment newInstance(String listName) {
        FixtureGroupFragment fragment = new FixtureGroupFragment();

        // Supply listName as an argument.
        Bundle args = new Bundle();
        // The key "LIST" must match the one read in onCreate. Without newInstance, getArguments()
        // has no bundle to read.
        args.putString("LIST", listName);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fixture_recycleview, container, false);

        // Initialize the recyclerView
        RecyclerView recyclerView = rootView.findViewById(R.id.fixture_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The RecyclerView's own size does not depend on how many fixtures the adapter holds.
        recyclerView.setHasFixedSize(true);

        // Set the adapter of recyclerView
        recyclerView.setAdapter(adapter);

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
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registration.remove();
    }

    private void loadFirestoreData() {

        // Listens on Fixtures/Groups/<listName>, so listName must be a non-null collection name.
        registration = firebaseFirestore.collection("Fixtures").document("Groups")
                .collection(listName)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {
                        // Dismiss the progress dialog at the first answer. On a listener error
                        // the list is unchanged.
                        progressDialog.dismiss();
                        loaded = true;
                        if (e != null) {
                            Log.w("", "Listen failed.", e);
                            return;
                        }

                        // Update the fixture list
                        // Iterate through all the documents in the changeset
                        for (DocumentChange doc : documentSnapshots.getDocumentChanges()) {
                            // If an item is added
                            if (doc.getType() == DocumentChange.Type.ADDED) {
                                // Added fixtures go in at their index in the query's order.
                                Fixture fixtureAdded = doc.getDocument().toObject(Fixture.class);

                                // Add the document into the arraylist and notify the adapter
                                fixturList.add(doc.getNewIndex(), fixtureAdded);
                                adapter.notifyDataSetChanged();
                            }
                            // If an item is modified
                            if (doc.getType() == DocumentChange.Type.MODIFIED) {
                                // getNewIndex refers to the position in the query result, which
                                // fixturList keeps.
                                Fixture fixtureMod = doc.getDocument().toObject(Fixture.class);

                                // Replace the document at newIndex
                                fixturList.set(doc.getNewIndex(), fixtureMod);
                                adapter.notifyDataSetChanged();
                            }
                            // If an item is removed
                            if (doc.getType() == DocumentChange.Type.REMOVED) {
                                fixturList.remove(doc.getOldIndex());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
}
