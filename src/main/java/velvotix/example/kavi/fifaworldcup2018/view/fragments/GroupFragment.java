/*
 * Shows the tournament groups in a ListView fed live from the Firestore collection "Group".
 * onCreate retains the instance, creates groupList and registers one snapshot listener. Each
 * onCreateView inflates a new list with a new adapter over that same groupList and shows a loading
 * dialog until the listener's first answer. The listener applies each document change to groupList
 * by index and notifies the adapter, and onDestroy removes the listener.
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
import android.widget.ListView;

import com.example.kavi.fifaworldcup2018.R;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import velvotix.example.kavi.fifaworldcup2018.model.Group;
import velvotix.example.kavi.fifaworldcup2018.view.adapters.CustomGroupAdapter;

public class GroupFragment extends Fragment {

    private View rootView;
    private CustomGroupAdapter adapter;
    private ListView listView;
    private FirebaseFirestore firebaseFirestore;
    private ProgressDialog progressDialog;
    private ListenerRegistration registration;
    /** Set by the listener's first answer; until then each new view shows the loading dialog. */
    private boolean loaded;
    private ArrayList<Group> groupList;

    public GroupFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance and groupList survive configuration changes, so onCreate, and with it the
        // listener, runs once.
        setRetainInstance(true);
        groupList = new ArrayList<Group>();
        // Built here as well, so the listener has an adapter to notify if it answers before the
        // first view exists.
        adapter=new CustomGroupAdapter(getActivity(), groupList);
        loadFirestoreData();
    }
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        rootView=inflater.inflate(R.layout.fragment_group, container,false);
        // A fresh adapter for this view's activity over the same groupList; because the listener
        // reads the field, its notifications reach the adapter attached here.
        adapter=new CustomGroupAdapter(getActivity(),groupList);
        listView = rootView.findViewById(R.id.group_list_view);
        listView.setAdapter(adapter);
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
        // Dismisses the dialog along with the view, so it does not outlive the window it was shown
        // in.
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only when the retained fragment is really destroyed, not on rotation, so the one
        // listener lasts as long as groupList.
        registration.remove();
    }
    private void loadFirestoreData() {
        firebaseFirestore = FirebaseFirestore.getInstance();
        firebaseFirestore.getFirestoreSettings().isPersistenceEnabled();
        registration = firebaseFirestore.collection("Group").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot documentSnapshots,
                                @Nullable FirebaseFirestoreException e) {
                // The dialog goes with the first answer; on error nothing is applied.
                progressDialog.dismiss();
                loaded = true;
                if (e != null) {
                    Log.w("", "Listen failed.", e);
                    return;
                }
                // add, set and remove use the snapshot's new and old indices, so groupList holds
                // the documents in query-result order.
                for (DocumentChange doc : documentSnapshots.getDocumentChanges()) {
                    if (doc.getType() == DocumentChange.Type.ADDED) {
                        Group groupAdd = doc.getDocument().toObject(Group.class);
                        // The first snapshot reports every document as ADDED with new indices 0,
                        // 1, 2, …, so the list fills in order.
                        groupList.add(doc.getNewIndex(), groupAdd);
                        adapter.notifyDataSetChanged();
                    }
                    if (doc.getType() == DocumentChange.Type.MODIFIED) {
                        Group groupMod = doc.getDocument().toObject(Group.class);
                        groupList.set(doc.getNewIndex(), groupMod);
                        adapter.notifyDataSetChanged();
                    }
                    if (doc.getType() == DocumentChange.Type.REMOVED) {
                        // getOldIndex returns an int, so this is List.remove(int): the entry goes
                        // by position, not by equality.
                        groupList.remove(doc.getOldIndex());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
