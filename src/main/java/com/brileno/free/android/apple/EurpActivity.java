/*
 * Lists twenty-five European countries with flags under a banner ad, and sends the tapped row's
 * index to EurpWebActivity, which picks the page from it. Because only the index travels, the
 * order here must match EurpWebActivity's url() chain, which has cases 0 to 24. Back returns to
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

public class EurpActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ListView lv;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eurp);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // These 25 names run parallel with the 25 drawable ids below, and one index names and
        // pictures one country. For example, index 20 is "Scweiz" with ic_switzerland.
        String eu[] = {"Belgium","Danmark","Eesti","Espana","France","Ireland","Italia","Latvija",
                "Luxembourg","Macedonia","Malta","Moldova","Montenegro","Nederland","Norge","Polska","Portugal","Romania",
        "Slovensko","Slovenia","Scweiz","Suomi","Sverige","Turkiye","UK"};

        lv = findViewById(R.id.list);

        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(),eu,
                new int[]{R.drawable.ic_belgium,R.drawable.ic_denmark,R.drawable.ic_estonia,R.drawable.ic_spain,R.drawable.ic_france,
                R.drawable.ic_ireland,R.drawable.ic_italy,R.drawable.ic_latvia,R.drawable.ic_luxembourg,R.drawable.ic_republic_of_macedonia,
                R.drawable.ic_malta,R.drawable.ic_moldova,R.drawable.ic_montenegro,R.drawable.ic_netherlands,R.drawable.ic_norway,
                R.drawable.ic_poland,R.drawable.ic_portugal,R.drawable.ic_romania,R.drawable.ic_slovakia,R.drawable.ic_slovenia,
                R.drawable.ic_switzerland,R.drawable.ic_finland,R.drawable.ic_sweden,R.drawable.ic_turkey,R.drawable.ic_england});

        lv.setAdapter(customAdapter);
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        Intent it = new Intent(getApplicationContext(),EurpWebActivity.class);
        // The index runs from 0 to 24. For example, "UK" at the end of the list sends 24.
        it.putExtra("position",i);
        startActivity(it);

    }

    @Override
    public void onBackPressed() {
        // Starts HomeActivity again instead of finishing this screen.
        startActivity(new Intent(getApplicationContext(),HomeActivity.class));
    }
}
