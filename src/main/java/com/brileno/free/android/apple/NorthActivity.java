/*
 * Sets up the North American list screen in one pass of onCreate: first a banner request, then the
 * two names and two flags handed to CustomAdapter, then this activity as the list's click
 * listener. A tap turns the row index into an explicit intent for NorthWebActivity.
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

/**
 * Lists the North American countries. Tapping a row opens NorthWebActivity and passes the row
 * index as "position".
 */
public class NorthActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ListView lv;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_north);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Names, icons and NorthWebActivity's url() branches are matched by index, 0 and 1.
        String north[] = {"Canada","United States"};

        lv = findViewById(R.id.list);

        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(),north,
                new int[]{R.drawable.ic_canada,R.drawable.ic_united_states});

        lv.setAdapter(customAdapter);
        // With this as listener, onItemClick's i is the adapter row, so 0 is Canada and 1 is the
        // United States.
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent it = new Intent(getApplicationContext(),NorthWebActivity.class);
        // The key "position" must match what NorthWebActivity reads.
        it.putExtra("position",i);
        startActivity(it);
    }

    /**
     * super is not called, so this activity is not finished and stays under the HomeActivity it
     * starts.
     */
    @Override
    public void onBackPressed() {
        // Back opens HomeActivity rather than finishing this screen.
        startActivity(new Intent(getApplicationContext(),HomeActivity.class));
    }
}
