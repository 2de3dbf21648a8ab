/*
 * Opens one Middle East or Africa country's Apple page in a fullscreen WebView, chosen by the
 * "position" extra that MidleastActivity sends. onCreate reads position, has url() fill the url
 * field, and loads it. Myclient keeps followed links in the same view and shows a blocking
 * progress dialog during each page load. An interstitial ad is requested at the same time, and
 * display() shows it once it loads. Back goes through the WebView's history before opening
 * MidleastActivity again.
 */
package com.brileno.free.android.apple;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MiddleeastWebActivity extends AppCompatActivity {
    WebView webView;
    String url;
    int position;

    ProgressDialog progressDialog;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature must be called before content is added, so it comes ahead of
        // setContentView here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_middleeast_web);

        // The support action bar is hidden as well, so neither a title nor a bar takes space from
        // the page.
        getSupportActionBar().hide();

        // If the extra is missing, position falls back to 0, and the Armenia page opens.
        position = getIntent().getIntExtra("position",0);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // The ad is shown the moment it finishes loading, over whatever page is open, with no user
        // action.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                display();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading,Please wait");
        progressDialog.setTitle("Wait");
        // The dialog is not cancelable, so back cannot close it while loading. onPageFinished and
        // onDestroy are the only places that dismiss it.
        progressDialog.setCancelable(false);

        webView = findViewById(R.id.web);
        // Fills url from position, so it must run before loadUrl.
        url();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new Myclient());
        webView.loadUrl(url);
    }

    /**
     * Maps 0 to 22 onto pages in MidleastActivity's list order. For example, 3 (Cameroun) gives cm
     * and 22 (South Africa) gives za. Other values leave url unchanged, which is null on the first
     * call.
     */
    public void url(){
        if(position == 0){
            url = "https://www.apple.com/am/";
        }else if (position == 1){
            url = "https://www.apple.com/bh/";
        }else if (position == 2){
            url = "https://www.apple.com/bw/";
        }else if (position == 3){
            url = "https://www.apple.com/cm/";
        }else if (position == 4){
            url = "https://www.apple.com/eg/";
        }else if (position == 5){
            url = "https://www.apple.com/jo/";
        }else if (position == 6){
            url = "https://www.apple.com/ke/";
        }else if (position == 7){
            url = "https://www.apple.com/kw/";
        }else if (position == 8){
            url = "https://www.apple.com/mg/";
        }else if (position == 9){
            url = "https://www.apple.com/ml/";
        }else if (position == 10){
            url = "https://www.apple.com/ma/";
        }else if (position == 11){
            url = "https://www.apple.com/mz/";
        }else if (position == 12){
            url = "https://www.apple.com/ne/";
        }else if (position == 13){
            url = "https://www.apple.com/ng/";
        }else if (position == 14){
            url = "https://www.apple.com/om/";
        }else if (position == 15){
            url = "https://www.apple.com/qa/";
        }else if (position == 16){
            url = "https://www.apple.com/sa/";
        }else if (position == 17){
            url = "https://www.apple.com/sn/";
        }else if (position == 18){
            url = "https://www.apple.com/tn/";
        }else if (position == 19){
            url = "https://www.apple.com/ug/";
        }else if (position == 20){
            url = "https://www.apple.com/il/";
        }else if (position == 21){
            url = "https://www.apple.com/ae/";
        }else if (position == 22){
            url = "https://www.apple.com/za/";
        }
    }

    private class Myclient extends WebViewClient{

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Runs for every page start, including links loaded by shouldOverrideUrlLoading, so
            // each navigation shows the dialog.
            progressDialog.show();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView
            // instead of passing the link to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the dialog when a page ends. With redirects, each start shows it again and
            // each finish hides it.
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
        // Visited pages are revisited first. Only with no history left is a new MidleastActivity
        // started.
        if (webView.canGoBack()) webView.goBack();
        else startActivity(new Intent(getApplicationContext(),MidleastActivity.class));
    }

    public void display(){
        // show() is called only once the ad reports it has loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
