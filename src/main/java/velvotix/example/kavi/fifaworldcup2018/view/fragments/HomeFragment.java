/*
 * Shows home items from the Firestore collection "Home" in a ListView inside a SwipeRefreshLayout,
 * with a text that marks the device as offline. onCreate retains the instance, builds homeList and
 * one adapter over it, and posts the listener registration to run 250 ms later; every later view
 * reuses that adapter. Snapshot changes update homeList by index and notify the adapter. A swipe
 * only re-checks connectivity and toggles the offline text, and onDestroy cancels the pending post
 * or removes the listener.
 */
package velvotix.example.kavi.fifaworldcup2018.view.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.kavi.fifaworldcup2018.R;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import com.example.kavi.fifaworldcup2018.model.Home;
import velvotix.example.kavi.fifaworldcup2018.services.NetworkAvailability;
import velvotix.example.kavi.fifaworldcup2018.view.adapters.CustomHomeAdapter;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener  {

    private CustomHomeAdapter adapter;
    private ArrayList<Home> homeList;
    private ListView listView;
    /**
     * Taken from the activity in onCreate and kept across rotations; NetworkAvailability reads it
     * on each view creation and refresh.
     */
    public ConnectivityManager connectivityManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView textView;
    private FirebaseFirestore firebaseFirestore=FirebaseFirestore.getInstance();
    private ImageView imageView;
    /**
     * Created at field initialization, so it posts to the Looper of the thread that constructs the
     * fragment, and the registration runnable runs there.
     */
    private Handler mHandler=new Handler();
    /**
     * Stays null until the delayed runnable has run.
     */
    private ListenerRegistration registration;

    public HomeFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        connectivityManager=(ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        homeList = new ArrayList<Home>();
        // Built once; each onCreateView attaches this same adapter to its new ListView.
        adapter=new CustomHomeAdapter(getActivity(), homeList);
        loadFirestoreData();

    }
   
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        View rootView=inflater.inflate(R.layout.fragment_home, container,false);
        swipeRefreshLayout=rootView.findViewById(R.id.swipe_view);
        swipeRefreshLayout.setOnRefreshListener(this);
        listView = rootView.findViewById(R.id.home_list_view);
        textView=rootView.findViewById(R.id.offline_text);
        // The offline text starts hidden and is shown only when no network is available at the
        // time the view is created.
        textView.setVisibility(View.INVISIBLE);
        if(!NetworkAvailability.isNetworkAvailable(connectivityManager)){
            textView.setVisibility(View.VISIBLE);
        }
        listView.setAdapter(adapter);
        return rootView;
    }
    /** Drops the delayed registration if it has not run yet, else the listener itself. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (registration != null) {
            registration.remove();
        }
    }
    private void loadFirestoreData(){
        // Registration waits 250 ms on mHandler; until then homeList stays empty and the list
        // shows nothing.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {registration = firebaseFirestore.collection("Home").addSnapshotListener(new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(@Nullable QuerySnapshot documentSnapshots,
                                    @Nullable FirebaseFirestoreException e) {
                    // On error the list keeps its current entries.
                    if (e != null) {
                        Log.w("", "Listen failed.", e);
                        return;
                    }
                    // Snapshot indices drive add, set and remove, so homeList matches the
                    // query-result order.
                    for (DocumentChange doc : documentSnapshots.getDocumentChanges()) {
                        if (doc.getType() == DocumentChange.Type.ADDED) {
                            Home homeAdded = doc.getDocument().toObject(Home.class);
                            // On the first snapshot every document arrives as ADDED with indices
                            // 0, 1, 2, …, so homeList fills from the start.
                            homeList.add(doc.getNewIndex(), homeAdded);
                            adapter.notifyDataSetChanged();
                        }
                        if (doc.getType() == DocumentChange.Type.MODIFIED) {
                            Home homeMod = doc.getDocument().toObject(Home.class);
                            homeList.set(doc.getNewIndex(), homeMod);
                            adapter.notifyDataSetChanged();
                        }
                        if (doc.getType() == DocumentChange.Type.REMOVED) {
                            // getOldIndex is an int, so List.remove(int) drops the entry by
                            // position.
                            homeList.remove(doc.getOldIndex());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            }
        },250); //length(milliseconds)
    }
    @Override
    public void onRefresh() {
        // Both branches end the refresh spinner at once; the list's data changes only through the
        // snapshot listener, never through a swipe.
        if(NetworkAvailability.isNetworkAvailable(connectivityManager)){
            textView.setVisibility(View.INVISIBLE);
            listView.getAdapter();
            swipeRefreshLayout.setRefreshing(false);
        }
        else {
            textView.setVisibility(View.VISIBLE);
            listView.getAdapter();
            swipeRefreshLayout.setRefreshing(false);
        }

    }
}
