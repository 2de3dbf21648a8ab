/*
 * Opens one Asia-Pacific country's Apple page in a fullscreen WebView, chosen by the "position"
 * extra that AsiActivity sends. onCreate reads position, calls url() to fill the url field, then
 * loads it. Myclient keeps every followed link inside the WebView and shows a blocking progress
 * dialog from each page start until that page finishes. An interstitial ad is requested at the
 * same time, and display() shows it over the page once it loads. Back steps through the WebView's
 * history before returning to AsiActivity.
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

public class AsiaWebActivity extends AppCompatActivity {
    WebView webView;
    String url;
    int position;
    ProgressDialog progressDialog;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set on the window before setContentView builds the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_asia_web);

        getSupportActionBar().hide();

        // If the extra is missing, position defaults to 0, which opens the Japan page.
        position = getIntent().getIntExtra("position",0);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // Shows the ad as soon as it has loaded, with no user action, over whatever page is open
        // at that moment.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                display();
            }
        });


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading,Please wait");
        progressDialog.setTitle("Wait");
        // The dialog is not cancelable, so back cannot close it while a page loads. Only
        // onPageFinished or onDestroy dismisses it.
        progressDialog.setCancelable(false);

       webView = findViewById(R.id.web);
       // Must run before loadUrl, because it sets the url field that loadUrl reads.
       url();
       webView.getSettings().setJavaScriptEnabled(true);
       webView.setWebViewClient(new Myclient());
       webView.loadUrl(url);
    }

    /**
     * Maps positions 0 to 14 onto pages in the same order as AsiActivity's list. For example, 6
     * (Hong Kong) gives the hk/en page. Any other value leaves url as it was, which is null on the
     * first call.
     */
    public void url(){
     if(position == 0){
         url = "https://www.apple.com/jp/";
     }else if (position == 1){
         url = "https://www.apple.com/cn/";
     }else if (position == 2){
         url = "https://www.apple.com/au/";
     }else if (position == 3){
         url = "https://www.apple.com/nz/";
     }else if (position == 4){
         url = "https://www.apple.com/kr/";
     }else if (position == 5){
         url = "https://www.apple.com/my/";
     }else if (position == 6){
         url = "https://www.apple.com/hk/en/";
     }else if (position == 7){
         url = "https://www.apple.com/tw/";
     }else if (position == 8){
         url = "https://www.apple.com/sg/";
     }else if (position == 9){
         url = "https://www.apple.com/mo/";
     }else if (position == 10){
         url = "https://www.apple.com/id/";
     }else if (position == 11){
         url = "https://www.apple.com/th/";
     }else if (position == 12){
         url = "https://www.apple.com/ph/";
     }else if (position == 13){
         url = "https://www.apple.com/vn/";
     }else if (position == 14){
         url = "https://www.apple.com/in/";
     }
    }

    private class Myclient extends WebViewClient{

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Runs for every page the WebView starts, including links reloaded by
            // shouldOverrideUrlLoading, so the dialog covers each navigation.
            progressDialog.show();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView, so
            // the link is not handed to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressDialog.isShowing() && progressDialog != null){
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
        // Steps back through pages visited in the WebView first. A new AsiActivity is started only
        // when there is no history left.
        if (webView.canGoBack()) webView.goBack();
        else startActivity(new Intent(getApplicationContext(),AsiActivity.class));
    }

    public void display(){
        // show() is called only once the ad reports it is loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
