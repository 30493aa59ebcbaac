/*
 * Shows the entries of the Firestore "Home" collection in a ListView inside a SwipeRefreshLayout,
 * with an offline notice driven by NetworkAvailability. The fragment is retained, so onCreate runs
 * once: it gets the ConnectivityManager, creates homeList and its adapter, and schedules the
 * snapshot listener to be registered 250 ms later through mHandler. The listener applies each
 * document change to homeList and notifies the adapter. onCreateView and onRefresh only set the
 * offline notice from the current network state. A pull to refresh stops its spinner at once and
 * fetches nothing.
 */
package com.example.kavi.fifaworldcup2018.view.fragments;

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
import com.example.kavi.fifaworldcup2018.model.Home;
import com.example.kavi.fifaworldcup2018.services.NetworkAvailability;
import com.example.kavi.fifaworldcup2018.view.adapters.CustomHomeAdapter;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    private SwipeRefreshLayout swipeRefreshLayout;

    private ArrayList<Home> homeList;

    private CustomHomeAdapter adapter;
    private ListView listView;
    /**
     * Initialized when the fragment object is constructed, before onCreate runs.
     */
    private FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

    /**
     * Taken from the activity in onCreate and reused for the network check in onCreateView and
     * onRefresh.
     */
    public ConnectivityManager connectivityManager;

    private TextView textView;
    private ImageView imageView;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the delayed registration runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Stays null until the delayed task runs, which is why onDestroy checks it.
     */
    private ListenerRegistration registration;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);

        setRetainInstance(true);

        // Fetched once; the retained instance keeps it across rotations.
        connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        homeList = new ArrayList<>();
        adapter = new CustomHomeAdapter(getActivity(), homeList);

        loadFirestoreData();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);


        swipeRefreshLayout = rootView.findViewById(R.id.swipe_view);
        swipeRefreshLayout.setOnRefreshListener(this);

        listView = rootView.findViewById(R.id.home_list_view);
        textView = rootView.findViewById(R.id.offline_text);

        // Reset to hidden for each new view, then shown only if the check below finds no network.
        textView.setVisibility(View.INVISIBLE);

        if (!NetworkAvailability.isNetworkAvailable(connectivityManager)) {
            textView.setVisibility(View.VISIBLE);

        }

        // The adapter from onCreate is reused for every view, so entries already in homeList
        // appear at once after a rotation.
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

        // Registration is delayed by 250 ms. If the fragment is destroyed before then, onDestroy
        // cancels the task and the listener is never added.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                registration = firebaseFirestore.collection("Home").addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {

                        if (e != null) {
                            Log.w("", "Listen failed.", e);
                            return;
                        }else {
                            // homeList mirrors the query result because each change is applied
                            // here at its own index, so getNewIndex and getOldIndex line up with
                            // list positions.
                            for (DocumentChange doc : documentSnapshots.getDocumentChanges()) {

                                if(doc.getType() == DocumentChange.Type.ADDED){
                                    Home homeAdded = doc.getDocument().toObject(Home.class);
                                    // Example: if a document is added at query position 1 while
                                    // homeList holds two entries, it is inserted between them, and
                                    // the old second entry moves to position 2.
                                    homeList.add(doc.getNewIndex(), homeAdded);
                                    adapter.notifyDataSetChanged();
                                }

                                if(doc.getType() == DocumentChange.Type.MODIFIED){
                                    Home homeMod = doc.getDocument().toObject(Home.class);
                                    homeList.set(doc.getNewIndex(),homeMod);
                                    adapter.notifyDataSetChanged();
                                }
                                if(doc.getType() == DocumentChange.Type.REMOVED){
                                    // getOldIndex is an int, so remove(int) drops the element at
                                    // that position.
                                    homeList.remove(doc.getOldIndex());
                                    adapter.notifyDataSetChanged();
                                }

                            }

                        }

                    }

                });
            }
        }, 250);

    }


    @Override
    public void onRefresh() {

        // Both branches stop the refresh spinner right away. Only the offline notice differs: it
        // is hidden when a network is available and shown otherwise.
        if (NetworkAvailability.isNetworkAvailable(connectivityManager)) {
            textView.setVisibility(View.INVISIBLE);
            listView.getAdapter();
            swipeRefreshLayout.setRefreshing(false);
        } else {
            textView.setVisibility(View.VISIBLE);
            listView.getAdapter();
            swipeRefreshLayout.setRefreshing(false);
        }

    }


}
