package velvotix.example.kavi.fifaworldcup2018.view.fragments.fixtureFragments;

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
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import velvotix.example.kavi.fifaworldcup2018.model.Fixture;
import velvotix.example.kavi.fifaworldcup2018.view.adapters.FixtureGroupAdapter;

public class FixtureGroupFragment extends Fragment{

    private FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

    private List<Fixture> fixturList;
    private FixtureGroupAdapter adapter;

    private ProgressDialog progressDialog;
    private ListenerRegistration registration;
    /** Set by the listener's first answer; until then each new view shows the loading dialog. */
    private boolean loaded;

    // name of the Firestore collection, read from the "LIST" argument
    private String listName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so onCreate runs once and the list,
        // adapter and snapshot listener are set up only once.
        setRetainInstance(true);

        // initialize collection name
        listName = getArguments().getString("LIST");

        fixturList = new ArrayList<>();
        // The adapter holds this same list, so every change to fixturList must be followed by a
        // notify call.
        adapter = new FixtureGroupAdapter(getContext(), fixturList);

        loadFirestoreData();
    }

    // creates the fragment with the collection name passed as the "LIST" argument
    public static FixtureGroupFragment newInstance(String listName) {
        // Arguments are kept when the framework re-creates the fragment. onCreate reads "LIST"
        // back from them and fails if they were never set.
        FixtureGroupFragment fragment = new FixtureGroupFragment();
        Bundle args = new Bundle();
        args.putString("LIST", listName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fixture_recycleview, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.fixture_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Content changes never resize the RecyclerView itself, so updates skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        //create progressdialog, dismissed in the listener on its first answer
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

        // The listener stays registered until onDestroy and each snapshot carries only the changes
        // since the last one. The first snapshot reports every existing document as ADDED.
        registration = firebaseFirestore.collection("Fixtures").document("Groups").collection(listName).addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {
                progressDialog.dismiss();
                loaded = true;
                if (e != null) {
                    Log.w("", "Listen failed.", e);
                    return;
                } else {
                    for (DocumentChange doc : documentSnapshots.getDocumentChanges()) {

                        if (doc.getType() == DocumentChange.Type.ADDED) {
                            Fixture fixtureAdded = doc.getDocument().toObject(Fixture.class);
                            fixturList.add(doc.getNewIndex(), fixtureAdded);
                            adapter.notifyDataSetChanged();
                        }

                        if (doc.getType() == DocumentChange.Type.MODIFIED) {
                            Fixture fixtureMod = doc.getDocument().toObject(Fixture.class);
                            // getNewIndex is a list position because fixturList keeps the
                            // query's result order, as each change goes in at its own index.
                            fixturList.set(doc.getNewIndex(), fixtureMod);
                            adapter.notifyDataSetChanged();
                        }

                        if (doc.getType() == DocumentChange.Type.REMOVED) {
                            fixturList.remove(doc.getOldIndex());
                            adapter.notifyDataSetChanged();
                        }

                    }
                }
            }
        });
    }
}
