/*
 * Loads a web page for one country in a full-screen WebView, taking the address from the list
 * index that SouthActivity passes in the "position" extra. An interstitial ad is requested at
 * creation and shown as soon as it finishes loading, over the page. A Myclient instance keeps
 * every link inside the WebView. It also raises the shared progress dialog while each page loads
 * and dismisses it when the page finishes. Back walks the WebView history before returning to the
 * list.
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

public class SouthWebActivity extends AppCompatActivity {

    WebView webView;
    String url;
    ProgressDialog progressDialog;
    int position;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar, and hiding the action bar below lets the page fill the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_south_web);
        getSupportActionBar().hide();


        // A missing extra falls back to 0, which loads the first country's page.
        position = getIntent().getIntExtra("position",0);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // As soon as the ad loads, display() shows it on top of whatever the WebView has loaded so
        // far.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                display();
            }
        });





        // The dialog is created before the first loadUrl because Myclient.onPageStarted shows this
        // same dialog. The user cannot cancel it, so only onPageFinished or onDestroy closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading,Please wait");
        progressDialog.setTitle("Wait");
        progressDialog.setCancelable(false);


        webView = findViewById(R.id.web);
        // Must run before loadUrl so that url holds the address for the received position.
        url();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new Myclient());
        webView.loadUrl(url);

        
    }
    /**
     * Maps the list index to a regional address by comparing it with each index in turn, and
     * several countries share one regional page. For example, position 6 (Brasil) gets its own
     * path, while position 1 (Argentina) uses a shared one. Positions outside 0 to 23 match no
     * branch and leave url null.
     */
    public void url(){
        if (position==0){
            url = "https://www.apple.com/lae/";
        } else if (position==1){
            url = "https://www.apple.com/la/";
        } else if (position==2){
            url = "https://www.apple.com/lae/";
        }else if (position==3){
            url = "https://www.apple.com/lae/";
        }else if (position==4){
            url = "https://www.apple.com/lae/";
        }else if (position==5){
            url = "https://www.apple.com/la/";
        }else if (position==6){
            url = "https://www.apple.com/br/";
        }else if (position==7){
            url = "https://www.apple.com/cl/";
        }else if (position==8){
            url = "https://www.apple.com/co/";
        }else if (position==9){
            url = "https://www.apple.com/la/";
        }else if (position==10){
            url = "https://www.apple.com/lae/";
        }else if (position==11){
            url = "https://www.apple.com/la/";
        }else if (position==12){
            url = "https://www.apple.com/lae/";
        }else if (position==13){
            url = "https://www.apple.com/la/";
        }else if (position==14){
            url = "https://www.apple.com/lae/";
        }else if (position==15){
            url = "https://www.apple.com/la/";
        }else if (position==16){
            url = "https://www.apple.com/lae/";
        }else if (position==17){
            url = "https://www.apple.com/mx/";
        }else if (position==18){
            url = "https://www.apple.com/la/";
        }else if (position==19){
            url = "https://www.apple.com/la/";
        }else if (position==20){
            url = "https://www.apple.com/la/";
        }else if (position==21){
            url = "https://www.apple.com/lae/";
        }else if (position==22){
            url = "https://www.apple.com/la/";
        }else if (position==23){
            url = "https://www.apple.com/la/";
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
        // Back first steps through pages opened inside the WebView. Only at the first page does it
        // start a new SouthActivity, and since super is not called, this activity stays in the
        // stack.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            startActivity(new Intent(getApplicationContext(), SouthActivity.class));
        }
    }
    private class Myclient extends WebViewClient {
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressDialog.show();
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Loading the link into the same view and returning true keeps navigation inside this
         * WebView instead of handing the address to another app.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        public void onPageFinished(WebView view, String url) {
            if (progressDialog.isShowing() && progressDialog!=null){
                progressDialog.dismiss();
            }
        }
    }
    public void display() {
        // Shows the interstitial only if it reports a loaded ad; otherwise nothing happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    
    
}
