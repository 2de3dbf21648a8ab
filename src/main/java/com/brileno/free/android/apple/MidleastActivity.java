/*
 * Lists twenty-three countries of the Middle East and Africa with flags under a banner ad, and
 * sends the tapped row's index to MiddleeastWebActivity, which chooses the page from it. Only the
 * index travels, so this list's order must match MiddleeastWebActivity's url() chain, which has
 * cases 0 to 22. Back returns to HomeActivity.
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

public class MidleastActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ListView lv;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_midleast);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // These 23 names run parallel with the 23 drawable ids below, and one index names and
        // pictures one country. For example, index 20 is "Israel" with ic_israel.
        String states[] = {"Armenia","Bahrain","Botswana","Cameroun","Egypt","Jordan","Kenya","Kuwait","Madagascar","Mali","Maroc","Mozambique"
        ,"Niger","Nigeria","Oman","Qatar","Saudi Arabia","Senegal","Tunisie","Uganda","Israel","United Arab Emirates","South Africa"};

        lv = findViewById(R.id.list);

        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(),states,
                new int[]{R.drawable.ic_armenia,R.drawable.ic_bahrain,R.drawable.ic_botswana,R.drawable.ic_cameroon,R.drawable.ic_egypt,R.drawable.ic_jordan,R.drawable.ic_kenya,
                R.drawable.ic_kwait,R.drawable.ic_madagascar,R.drawable.ic_mali,R.drawable.ic_morocco,R.drawable.ic_mozambique,R.drawable.ic_niger,R.drawable.ic_nigeria,R.drawable.ic_oman,
                R.drawable.ic_qatar,R.drawable.ic_saudi_arabia,R.drawable.ic_senegal,R.drawable.ic_tunisia,R.drawable.ic_uganda,R.drawable.ic_israel,R.drawable.ic_united_arab_emirates,R.drawable.ic_south_africa,});

        lv.setAdapter(customAdapter);
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent it = new Intent(getApplicationContext(),MiddleeastWebActivity.class);
        // The index runs from 0 to 22. For example, "Qatar" sends 15, which the web screen turns
        // into the qa page.
        it.putExtra("position",i);
        startActivity(it);
    }

    @Override
    public void onBackPressed() {
        // Starts HomeActivity again instead of finishing this screen.
        startActivity(new Intent(getApplicationContext(),HomeActivity.class));
    }
}
