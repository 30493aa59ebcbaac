/*
 * Binds each Home item to a news row with a title, description, source and image, choosing the
 * image by current connectivity. getView rechecks the network on every bind through
 * NetworkAvailability. It uses the image view's tag to remember which image value the view was
 * last given.
 */
package com.example.kavi.fifaworldcup2018.view.adapters;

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
import com.example.kavi.fifaworldcup2018.services.NetworkAvailability;

import java.util.ArrayList;
import java.util.Objects;

public class CustomHomeAdapter extends ArrayAdapter<Home> {

    /**
     * Public and reassigned on each getView, so it holds the manager fetched for the latest bind.
     */
    public ConnectivityManager connectivityManager;

    public CustomHomeAdapter(Activity context, ArrayList<Home> homeList) {
        super(context, 0, homeList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their old tag, so a reused view carrying another item's image value
        // fails the equality check below and starts a fresh download.
        View listView = convertView;
        if (listView == null) {
            listView = LayoutInflater.from(getContext()).inflate(
                    R.layout.home_listview_single, parent, false);
        }

        connectivityManager =  (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        Home currentHome = getItem(position);

        TextView titleTextView = listView.findViewById(R.id.home_new_title1_text);
        ImageView newsImageView = listView.findViewById(R.id.home_news1_image);
        TextView descTextView = listView.findViewById(R.id.home_news1_desc_text);
        TextView sourceTextView = listView.findViewById(R.id.home_news1_src_text);

        titleTextView.setText(currentHome.getTitle());
        descTextView.setText(currentHome.getDesc());

        sourceTextView.setText(currentHome.getSource());
        sourceTextView.setText(currentHome.getSource());

        // Offline rows get the networdfailed drawable. Online rows start a DownloadImageTask for
        // the item's image value, unless the view's tag shows that it already holds or loads it.
        if (!NetworkAvailability.isNetworkAvailable(connectivityManager)) {
            newsImageView.setImageResource(R.drawable.networdfailed);
            // Clearing the tag makes the next online bind of this view see a mismatch and download
            // again, replacing the offline drawable.
            newsImageView.setTag(null);
        }else if (!Objects.equals(currentHome.getImage(), newsImageView.getTag())) {
            newsImageView.setTag(currentHome.getImage());
            DownloadImageTask downloadImageTask = new DownloadImageTask(newsImageView);
            downloadImageTask.execute(currentHome.getImage());
        }

        return listView;
    }


}
