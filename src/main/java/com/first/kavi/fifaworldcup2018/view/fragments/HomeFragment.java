/*
 * Shows the documents of the Firestore "Home" collection in a ListView inside a swipe-to-refresh
 * layout. It also shows an offline label when NetworkAvailability reports no connection. The
 * fragment is retained; onCreate builds one adapter over homeList and posts the listener
 * registration to run 250 ms later on a Handler. The listener keeps homeList in query order and
 * notifies that adapter. onCreateView and onRefresh only set the offline label's visibility from
 * the current connection state. onDestroy cancels the pending post or removes the listener.
 */
package com.first.kavi.fifaworldcup2018.view.fragments;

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
import com.first.kavi.fifaworldcup2018.services.NetworkAvailability;
import com.first.kavi.fifaworldcup2018.view.adapters.CustomHomeAdapter;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener{

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Taken when the fragment object is constructed, before onCreate, so the delayed registration
     * can use it directly.
     */
    private FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    private CustomHomeAdapter adapter;
    private ArrayList<Home> homeList;
    private ListView listView;
    public ConnectivityManager connectivityManager;
    private TextView textView;
    private ImageView imageView;
    /**
     * The no-argument Handler binds to the looper of the creating thread, the main thread for a
     * fragment, so the delayed registration runs there.
     */
    private Handler mHandler = new Handler();
    private ListenerRegistration registration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retention keeps homeList, the adapter and the listener across rotation; only the views
        // are rebuilt.
        setRetainInstance(true);
        // The system service is fetched once and kept for every later connectivity check,
        // including those made after rotation.
        this.connectivityManager = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        homeList = new ArrayList<>();
        this.adapter = new CustomHomeAdapter(getActivity(), homeList);
        this.loadFirestoreData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container,false);
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipe_view);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.listView = rootView.findViewById(R.id.home_list_view);
        this.textView = rootView.findViewById(R.id.offline_text);
        // INVISIBLE keeps the label's space in the layout while hiding it; it becomes visible only
        // when no network is found at view creation.
        textView.setVisibility(View.INVISIBLE);
        if(!NetworkAvailability.isNetworkAvailable(this.connectivityManager)){
            textView.setVisibility(View.VISIBLE);
        }
        // The adapter from onCreate is reused for every new view, so the listener's notifications
        // always reach the one on screen.
        listView.setAdapter(this.adapter);
        return rootView;
    }

    /** Drops the delayed registration if it has not run yet, else the listener itself. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token matches every pending callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
        if (registration != null) {
            registration.remove();
        }
    }

    private void loadFirestoreData() {

        // registration is assigned only when this runnable runs, so it stays null for the first
        // 250 ms; onDestroy checks for that.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Unlike the other fragments, no loading dialog is shown; a listen failure is only
                // logged and the list stays as it was.
                registration = firebaseFirestore.collection("Home").addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {

                        if (e != null) {
                            Log.w("", "Listen failed.", e);
                        }else {
                            // MODIFIED and REMOVED indexes are snapshot positions, so homeList
                            // keeps the query's order by adding each document at its own index.
                            for (DocumentChange doc : documentSnapshots.getDocumentChanges()) {
                                if (doc.getType() == DocumentChange.Type.ADDED) {
                                    Home homeAdded = doc.getDocument().toObject(Home.class);
                                    homeList.add(doc.getNewIndex(), homeAdded);
                                    adapter.notifyDataSetChanged();
                                }

                                if (doc.getType() == DocumentChange.Type.MODIFIED) {
                                    Home homeMod = doc.getDocument().toObject(Home.class);
                                    homeList.set(doc.getNewIndex(),homeMod);
                                    adapter.notifyDataSetChanged();
                                }

                                if(doc.getType() == DocumentChange.Type.REMOVED){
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
        // The refresh re-checks connectivity and toggles the offline label only; list content
        // keeps arriving from the snapshot listener alone.
        if(NetworkAvailability.isNetworkAvailable(this.connectivityManager)){

            textView.setVisibility(View.INVISIBLE);
            listView.getAdapter();
            // Nothing is awaited, so the spinner is stopped as soon as the label is updated.
            swipeRefreshLayout.setRefreshing(false);

        }else {

            textView.setVisibility(View.VISIBLE);
            listView.getAdapter();
            swipeRefreshLayout.setRefreshing(false);

        }

    }
}
