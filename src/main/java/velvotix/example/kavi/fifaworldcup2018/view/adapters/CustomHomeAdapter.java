/*
 * Fills one news row per Home item with title, description and source text and an image loaded by
 * DownloadImageTask. Each getView first checks connectivity: offline rows show a fixed drawable.
 * Online rows start a download only when the image view's tag differs from the item's image, so a
 * recycled row that already holds that image is not fetched again.
 */
package velvotix.example.kavi.fifaworldcup2018.view.adapters;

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

import java.util.ArrayList;
import java.util.Objects;

import com.example.kavi.fifaworldcup2018.model.Home;
import com.example.kavi.fifaworldcup2018.services.DownloadImageTask;
import velvotix.example.kavi.fifaworldcup2018.services.NetworkAvailability;

public class CustomHomeAdapter extends ArrayAdapter<Home> {
    /**
     * Fetched again from the context on every getView call. Outside getView it holds whatever the
     * last call stored, and it is null before any row is bound.
     */
    public ConnectivityManager connectivityManager;

    public CustomHomeAdapter(Activity context, ArrayList<Home> homeList) {
        // Layout id 0 is passed because getView inflates home_listview_single itself and never
        // uses ArrayAdapter's own row layout.
        super(context, 0, homeList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listView = convertView;
        if (listView == null) {
            listView = LayoutInflater.from(getContext()).inflate(R.layout.home_listview_single, parent, false);
        }
        connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Home currentHome = getItem(position);
        TextView titleTextView = listView.findViewById(R.id.home_new_title1_text);
        ImageView newsImageView = listView.findViewById(R.id.home_news1_image);
        TextView descTextView = listView.findViewById(R.id.home_news1_desc_text);
        TextView sourceTextView = listView.findViewById(R.id.home_news1_src_text);

        titleTextView.setText(currentHome.getTitle());
        descTextView.setText(currentHome.getDesc());
        sourceTextView.setText(currentHome.getSource());
        sourceTextView.setText(currentHome.getSource());
        if (!NetworkAvailability.isNetworkAvailable(connectivityManager)) {
            // Offline, the tag is cleared so it no longer equals the item's image, and the first
            // bind after the network returns downloads the image again.
            newsImageView.setImageResource(R.drawable.nigeria);
            newsImageView.setTag(null);
        } else if (!Objects.equals(currentHome.getImage(), newsImageView.getTag())) {
            // Starts a download only when the view's tag names another image; one still running
            // for the old image then no longer sets it.
            newsImageView.setTag(currentHome.getImage());
            new DownloadImageTask(newsImageView).execute(currentHome.getImage());
        }

        return listView;
    }
}
