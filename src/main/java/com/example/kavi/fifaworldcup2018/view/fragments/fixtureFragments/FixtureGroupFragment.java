/*
 * Keeps a live list of fixtures for one group, read from a Firestore subcollection under
 * Fixtures/Groups whose name comes in the "LIST" argument set by newInstance. The instance is
 * retained across configuration changes, so onCreate builds the list and adapter and registers a
 * snapshot listener once, and each view made in onCreateView reuses that adapter. The listener
 * applies every document change to the list by index and then notifies the adapter. The loading
 * dialog belongs to each view, while the listener lasts until onDestroy.
 */
package com.example.kavi.fifaworldcup2018.view.fragments.fixtureFragments;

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
import com.example.kavi.fifaworldcup2018.model.Fixture;
import com.example.kavi.fifaworldcup2018.view.adapters.FixtureGroupAdapter;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class FixtureGroupFragment extends Fragment {

    private FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Shared with the adapter as the same instance, so edits made by the listener show up once the
     * adapter is notified.
     */
    private List<Fixture> fixturList;
    private FixtureGroupAdapter adapter;
    private ProgressDialog progressDialog;
    private String listName;
    /**
     * Kept so onDestroy can stop the listener.
     */
    private ListenerRegistration registration;
    /** Set by the listener's first answer; until then each new view shows the loading dialog. */
    private boolean loaded;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment survives a rotation, so only the view is rebuilt and the listener and list
        // carry over.
        setRetainInstance(true);

        // The group name arrives through the arguments that newInstance sets.
        listName = getArguments().getString("LIST");

        fixturList = new ArrayList<>();
        adapter = new FixtureGroupAdapter(getContext(), fixturList);

        // Registering here rather than in onCreateView gives one listener for the fragment's whole
        // life.
        loadFirestoreData();
    }

    /**
     * Passes the group name through a Bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static FixtureGroupFragment newInstance(String listName) {
        FixtureGroupFragment fragment = new FixtureGroupFragment();

        Bundle args = new Bundle();
        args.putString("LIST", listName);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView =inflater.inflate(R.layout.fixture_recycleview, container, false);

        RecyclerView recyclerView = rootView.findViewById(R.id.fixture_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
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
        // The dialog was made with this view's context, so it is closed together with the view.
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops snapshot callbacks once the fragment is gone.
        registration.remove();
    }


    private void loadFirestoreData() {

        registration = firebaseFirestore.collection("Fixtures").document("Groups").collection(listName).addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {
                // The dialog goes with the first answer, an empty snapshot or an error included.
                progressDialog.dismiss();
                loaded = true;
                if (e != null) {
                    Log.w("", "Listen failed.", e);
                } else {
                    // In the first snapshot, every document comes as ADDED with new indexes 0, 1,
                    // 2 and so on, so the list fills in query order. Each later change's index
                    // assumes the earlier ones in the same snapshot are already applied, which is
                    // why they are applied one by one.
                    for (DocumentChange doc: documentSnapshots.getDocumentChanges()) {

                        if (doc.getType() == DocumentChange.Type.ADDED) {
                            Fixture fixtureAdded = doc.getDocument().toObject(Fixture.class);
                            // Inserting at the new index shifts later items. For example, with [A,
                            // C], adding B at index 1 gives [A, B, C].
                            fixturList.add(doc.getNewIndex(), fixtureAdded);
                            adapter.notifyDataSetChanged();
                        }

                        if (doc.getType() == DocumentChange.Type.MODIFIED) {
                            Fixture fixtureMod = doc.getDocument().toObject(Fixture.class);
                            // getNewIndex is the document's position in the new snapshot, and
                            // fixturList holds fixtures in the query's result order.
                            fixturList.set(doc.getNewIndex(), fixtureMod);
                            adapter.notifyDataSetChanged();
                        }

                        if (doc.getType() == DocumentChange.Type.REMOVED) {
                            // The old index is the position in the previous snapshot, which is the
                            // position in fixturList because every earlier change was applied in
                            // order.
                            fixturList.remove(doc.getOldIndex());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }
}
