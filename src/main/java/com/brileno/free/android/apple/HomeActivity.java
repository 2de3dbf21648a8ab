/*
 * Serves as the start screen: a banner ad and region buttons, each of which opens that region's
 * country list. ClickEvent maps the tapped view's id to one of five list activities. The list
 * activities come back here by starting a new HomeActivity, and back from here finishes the whole
 * task.
 */
package com.brileno.free.android.apple;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HomeActivity extends AppCompatActivity{

    Button eu,as,middle,nor,south;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        find();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Looks up the five region buttons by id and keeps them in fields.
     */
    public void find(){
        eu = findViewById(R.id.europe);
        as = findViewById(R.id.asia);
        middle = findViewById(R.id.middleeast);
        nor = findViewById(R.id.north);
        south = findViewById(R.id.south);
    }

    /**
     * Has the public void (View) form that a layout onClick attribute requires, and nothing in
     * this class calls it. An id that matches none of the five cases does nothing.
     */
    public void ClickEvent(View v){
        switch (v.getId()){
            case R.id.europe:
                startActivity(new Intent(getApplicationContext(),EurpActivity.class));
                break;

            case R.id.asia:
                startActivity(new Intent(getApplicationContext(),AsiActivity.class));
                break;

            case R.id.middleeast:
                startActivity(new Intent(getApplicationContext(),MidleastActivity.class));
                break;

            case R.id.north:
                startActivity(new Intent(getApplicationContext(),NorthActivity.class));
                break;

            case R.id.south:
                startActivity(new Intent(getApplicationContext(),SouthActivity.class));
                break;
        }

    }

    /**
     * finishAffinity needs API 16, hence the annotation. It finishes this activity and every
     * activity below it in the task with the same affinity, clearing the list and page screens
     * stacked up by the back handlers that start new activities.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
