/*
 * Shows a scrolling list of fifteen Asia-Pacific countries under a banner ad, and opens
 * AsiaWebActivity for whichever row is tapped. The row's index is the only data passed on, so the
 * order of the names here has to match the order of AsiaWebActivity's url() chain. Back goes to
 * HomeActivity.
 */
package com.brileno.free.android.apple;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AsiActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ListView lv;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asi);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Names and the drawable ids below are two parallel arrays of 15 entries. The same index
        // in each stands for the same country, and that index is what a tap sends on.
        String asia[] = {"Japan","China","Australia","New Zealand","South Korea","Malaysia","Hong Kong","Taiwan","Singapore","Macau","Indonesia","Thailand","Philippines","Vietnam","India"};

        lv = findViewById(R.id.list);

        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(),asia,
                new int[]{R.drawable.ic_japan,R.drawable.ic_china,R.drawable.ic_australia,R.drawable.ic_new_zealand,R.drawable.ic_south_korea,
                        R.drawable.ic_malasya,R.drawable.ic_hong_kong,R.drawable.ic_taiwan,R.drawable.ic_singapore,R.drawable.ic_macao,
                        R.drawable.ic_indonesia,R.drawable.ic_thailand,R.drawable.ic_philippines,R.drawable.ic_vietnam,R.drawable.ic_india});

        lv.setAdapter(customAdapter);
        lv.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent it = new Intent(getApplicationContext(),AsiaWebActivity.class);
        // The list index runs from 0 to 14, and AsiaWebActivity turns it into a page. For example,
        // a tap on "India" sends 14.
        it.putExtra("position",i);
        startActivity(it);

    }

    @Override
    public void onBackPressed() {
        // Starts a new HomeActivity instead of letting the default back behaviour finish this
        // screen.
        startActivity(new Intent(getApplicationContext(),HomeActivity.class));
    }
}
