/*
 * Shows a list of 24 countries, each with a flag icon, above a banner ad. Tapping a row opens
 * SouthWebActivity and passes the row's index as the "position" extra, and that index alone
 * chooses the page to load. The name array, the drawable array and the branches in
 * SouthWebActivity.url() must therefore stay in the same order.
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

public class SouthActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{
    ListView lv;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_south);

        //for ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Index i here names the row whose flag is drawable i below; for example, "Brasil" at
        // index 6 pairs with ic_brazil and with branch 6 in SouthWebActivity.url().
        String countries[] = {"antigua & barbuda", "Argentina", "Barbados", "Belize","Bermuda", "Bolivia", "Brasil",
                "Chile","Colombia","Costa Rica","Dominica","Ecuador","Grenada","Guatemala","Guyana","Honduras","Jamaica","Mexico","Panama",
                "Paraguay","Peru","Trinidad & Tobago","Uruguay","Venezuela"};

        lv = findViewById(R.id.list);

        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), countries, new int[]{R.drawable.ic_antigua_and_barbuda,
                R.drawable.ic_argentina, R.drawable.ic_barbados, R.drawable.ic_belize, R.drawable.ic_bermuda, R.drawable.ic_bolivia,
                R.drawable.ic_brazil,R.drawable.ic_chile, R.drawable.ic_colombia, R.drawable.ic_costa_rica, R.drawable.ic_dominica, R.drawable.ic_ecuador,
                R.drawable.ic_grenada, R.drawable.ic_guatemala, R.drawable.ic_guyana, R.drawable.ic_honduras, R.drawable.ic_jamaica,
                R.drawable.ic_mexico, R.drawable.ic_panama, R.drawable.ic_paraguay, R.drawable.ic_peru,
                R.drawable.ic_trinidad_and_tobago, R.drawable.ic_uruguay, R.drawable.ic_venezuela});

        lv.setAdapter(customAdapter);
        lv.setOnItemClickListener(this);

    }
    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // Only the list index is passed, not the country name, so reordering rows changes which
        // page opens.
        Intent it = new Intent(getApplicationContext(),SouthWebActivity.class);
        it.putExtra("position",position);
        startActivity(it);

    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; Back starts a fresh HomeActivity
        // on top of it instead.
        startActivity(new Intent(getApplicationContext(),HomeActivity.class));

    }
}
