package com.example.kavi.fifaworldcup2018.view.fragments;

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
import com.example.kavi.fifaworldcup2018.model.Group;
import com.example.kavi.fifaworldcup2018.view.adapters.CustomGroupAdapter;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * Lists the groups in a ListView and keeps them in step with the Firestore "Group" collection
 * through a snapshot listener.
 */
public class GroupFragment extends Fragment {

    private View rootView;
    private ListView listView;
    private ArrayList<Group> groupList;
    private CustomGroupAdapter adapter;
    private FirebaseFirestore firebaseFirestore;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Because the instance is retained, onCreate runs once across configuration changes. The
        // list and the listener are created once, while onCreateView runs for every new view.
        setRetainInstance(true);

        groupList = new ArrayList<>();
        adapter = new CustomGroupAdapter(getActivity(),groupList);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading");
        // The dialog is dismissed only after a snapshot arrives without error. If the listener
        // reports an error, the dialog stays up.
        progressDialog.show();

        loadFirestoreData();

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_group, container, false);

        // Each new view gets a fresh adapter over the same groupList. The listener notifies
        // whichever adapter is currently in the field.
        adapter = new CustomGroupAdapter(getActivity(), groupList);
        listView = (ListView) rootView.findViewById(R.id.group_list_view);

        listView.setAdapter(adapter);


        return rootView;
    }

    private void loadFirestoreData(){

        firebaseFirestore = FirebaseFirestore.getInstance();

        firebaseFirestore.getFirestoreSettings().isPersistenceEnabled();

        firebaseFirestore.collection("Group").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {

                if (e != null) {
                    Log.w("", "Listen failed.", e);
                    return;
                }else {
                    // The first snapshot reports every existing document as ADDED, in query order.
                    for (DocumentChange doc : documentSnapshots.getDocumentChanges()) {

                        if(doc.getType() == DocumentChange.Type.ADDED){
                            Group groupAdd = doc.getDocument().toObject(Group.class);
                            groupList.add(groupAdd);
                            adapter.notifyDataSetChanged();
                        }

                        if(doc.getType() == DocumentChange.Type.MODIFIED){
                            Group groupMod = doc.getDocument().toObject(Group.class);
                            // Indices from DocumentChange are positions in the query result. They
                            // match groupList only because the list is built solely from these
                            // changes, in the order they arrive.
                            groupList.set(doc.getNewIndex(),groupMod);
                            adapter.notifyDataSetChanged();
                        }
                        if(doc.getType() == DocumentChange.Type.REMOVED){
                            groupList.remove(doc.getOldIndex());
                            adapter.notifyDataSetChanged();
                        }

                    }

                    progressDialog.dismiss();

                }

            }
        });

    }


}
