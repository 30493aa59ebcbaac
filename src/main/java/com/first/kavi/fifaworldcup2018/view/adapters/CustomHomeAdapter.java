package com.first.kavi.fifaworldcup2018.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.kavi.fifaworldcup2018.R;
import com.example.kavi.fifaworldcup2018.model.Home;
import com.example.kavi.fifaworldcup2018.services.DownloadImageTask;
import com.first.kavi.fifaworldcup2018.services.NetworkAvailability;

import java.util.ArrayList;
import java.util.Objects;

//Adapter class to add array list to listview of home
public class CustomHomeAdapter extends ArrayAdapter<Home> {

    /**
     * Reassigned on every getView call, just before the network check reads it.
     */
    public ConnectivityManager connectivityManager;

    /**
     * The Activity is only handed to ArrayAdapter, and getContext() returns it in getView.
     */
    public CustomHomeAdapter(Activity context, ArrayList<Home> homeList) {
        super(context, 0, homeList);
    }

    /**
     * Rows are recycled, so the texts and the image must be set on each call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if the existing view is being reused, otherwise inflate the view
        View listView = convertView;
        if (listView == null) {
            listView = LayoutInflater.from(getContext()).inflate(R.layout.home_listview_single, parent, false);
        }

        // Get the connectivity manager used to check network availability
        connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Get the Home object located at this position in the list
        Home currentHome = getItem(position);

        // Find the TextView in the home_listview_single.xml layout with the ID home_new_title1_text
        TextView titleTextView = listView.findViewById(R.id.home_new_title1_text);
        // Find the ImageView in the home_listview_single.xml layout with the ID home_news1_image
        ImageView newsImageView = listView.findViewById(R.id.home_news1_image);

        TextView descTextView = listView.findViewById(R.id.home_news1_desc_text);

        TextView srcTextView = listView.findViewById(R.id.home_news1_src_text);

        // Get the title from the current Home object and set this text on the TextView
        titleTextView.setText(currentHome.getTitle());

        descTextView.setText(currentHome.getDesc());

        srcTextView.setText(currentHome.getSource());

        //Get the source name from the current Home object and set this text on the TextView
        srcTextView.setText(currentHome.getSource());

        //Download the news image and set as image view
        if(!NetworkAvailability.isNetworkAvailable(connectivityManager)){
            // Checked for each row as it is drawn. A row drawn while offline keeps this image
            // until it is drawn again with a connection.
            newsImageView.setImageResource(R.drawable.networdfailed);
            newsImageView.setTag(null);
        }else if (!Objects.equals(currentHome.getImage(), newsImageView.getTag())) {
            // A download starts when the row is drawn for another image than the one its view's
            // tag names; a download still running for the old image then no longer sets it.
            newsImageView.setTag(currentHome.getImage());
            new DownloadImageTask(newsImageView).execute(currentHome.getImage());
        }
        return listView;
    }
}
