/*
 * Loads one country's store page and keeps the user on it. onCreate goes full screen, reads
 * position, asks for an interstitial whose listener calls display(), prepares the progress dialog,
 * and lets url() pick the address before loadUrl. Myclient ties the dialog to every page load and
 * keeps followed links inside the WebView. Back walks web history before returning to
 * NorthActivity.
 */
package com.brileno.free.android.apple;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the store page for the country chosen in NorthActivity, full screen, with a blocking
 * progress dialog and an interstitial ad.
 */
public class NorthWebActivity extends AppCompatActivity {
    WebView webView;
    String url;
    int position;

    private InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_north_web);

        // Relies on the theme giving this activity an action bar, since getSupportActionBar
        // returns null without one.
        getSupportActionBar().hide();

        // A missing extra falls back to 0, the first branch of url().
        position = getIntent().getIntExtra("position",0);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        // setAdListener comes after this call, so onAdLoaded is heard only because the load result
        // arrives later; the InterstitialAd in this program posts it to the main looper.
        mInterstitialAd.loadAd(adRequest);

        // Shows the interstitial as soon as it has loaded.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                display();
            }
        });

        // Created before loadUrl at the end of onCreate, because Myclient uses progressDialog with
        // no null check and onDestroy dismisses it unconditionally.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading,Please wait");
        progressDialog.setTitle("Wait");
        // Not cancelable, so it goes away only when onPageFinished dismisses it.
        progressDialog.setCancelable(false);

        webView = findViewById(R.id.web);
        // Fills url from position, so it must come before loadUrl.
        url();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new Myclient());
        webView.loadUrl(url);
    }

    /**
     * 0 (Canada) gives the ca page and 1 (United States) the main page, in the order of
     * NorthActivity's list. Other values leave url unchanged, which is null on the first call.
     */
    public void url(){
        if(position == 0){
            url = "https://www.apple.com/ca/";
        }else if (position == 1){
            url = "https://www.apple.com/";
        }
    }

    /**
     * An inner class, not static, so its callbacks reach the activity's progressDialog.
     */
    private class Myclient extends WebViewClient{

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Runs for every page start, including followed links, so each load shows the dialog
            // again.
            progressDialog.show();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading here and returning true keeps followed links in this WebView instead of
            // opening another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Dismisses only a showing dialog, so a finish call without a matching start changes
            // nothing.
            if (progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still up from a page that was loading would outlive this activity's window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Web history is used up first. Only then does back open the country list.
        if (webView.canGoBack()) webView.goBack();
        else startActivity(new Intent(getApplicationContext(),NorthActivity.class));
    }

    /**
     * Called from onAdLoaded; the isLoaded check keeps show() from running on an ad that has not
     * loaded.
     */
    public void display(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
