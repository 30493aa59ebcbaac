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
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import velvotix.example.kavi.fifaworldcup2018.model.Group;
import velvotix.example.kavi.fifaworldcup2018.view.adapters.CustomGroupAdapter;

/**
 * Lists groups and keeps groupList in step with the Firestore "Group" collection through a live
 * snapshot listener.
 */
public class GroupFragment extends Fragment {

    private View rootView;
    private CustomGroupAdapter adapter;
    private ListView listView;
    private FirebaseFirestore firebaseFirestore;
    private ProgressDialog progressDialog;
    private ArrayList<Group> groupList;

    public GroupFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance and groupList survive configuration changes, so onCreate, and with it the
        // listener and the dialog, runs once.
        setRetainInstance(true);
        groupList = new ArrayList<Group>();
        adapter=new CustomGroupAdapter(getActivity(), groupList);
        //Progress dialog
        progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Loading");
        progressDialog.show();
        loadFirestoreData();
    }
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        rootView=inflater.inflate(R.layout.fragment_group, container,false);
        // Each new view gets a fresh adapter over the same groupList. The listener notifies
        // whichever adapter the field holds at that time.
        adapter=new CustomGroupAdapter(getActivity(),groupList);
        listView = (ListView) rootView.findViewById(R.id.group_list_view);
        listView.setAdapter(adapter);
        return rootView;
    }
    private void loadFirestoreData() {
        firebaseFirestore = FirebaseFirestore.getInstance();
        firebaseFirestore.getFirestoreSettings().isPersistenceEnabled();
        firebaseFirestore.collection("Group").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot documentSnapshots,
                                @Nullable FirebaseFirestoreException e) {
                // On error nothing is applied and the dialog stays shown.
                if (e != null) {
                    Log.w("", "Listen failed.", e);
                    return;
                }
                // set and remove use the snapshot's new and old indices, so groupList must hold
                // the documents in query-result order.
                for (DocumentChange doc : documentSnapshots.getDocumentChanges()) {
                    if (doc.getType() == DocumentChange.Type.ADDED) {
                        Group groupAdd = doc.getDocument().toObject(Group.class);
                        groupList.add(groupAdd);
                        adapter.notifyDataSetChanged();
                    }
                    if (doc.getType() == DocumentChange.Type.MODIFIED) {
                        Group groupMod = doc.getDocument().toObject(Group.class);
                        groupList.set(doc.getNewIndex(), groupMod);
                        adapter.notifyDataSetChanged();
                    }
                    if (doc.getType() == DocumentChange.Type.REMOVED) {
                        groupList.remove(doc.getOldIndex());
                        adapter.notifyDataSetChanged();
                    }
                }
                // Dismissed after every successful snapshot, the first one included.
                progressDialog.dismiss();
            }
        });
    }
}
