/*
 * Opens one European country's Apple page in a fullscreen WebView, chosen by the "position" extra
 * that EurpActivity sends. onCreate reads position, turns it into the url field through url(), and
 * loads that page. Myclient keeps followed links inside the same WebView and shows a
 * non-cancelable progress dialog while each page loads. An interstitial ad is requested at the
 * same time, and display() shows it over the page once it loads. Back walks the WebView's history
 * before opening EurpActivity again.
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

public class EurpWebActivity extends AppCompatActivity {
    WebView webView;
    String url;
    int position;

    private InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is applied before setContentView, together with hiding the action
        // bar below, so the page fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_eurp_web);

        getSupportActionBar().hide();

        // If the extra is missing, position falls back to 0, and the Belgium page opens.
        position = getIntent().getIntExtra("position",0);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // Whenever the ad finishes loading, display() puts it on screen at once, even if a page is
        // still loading underneath.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                display();
            }
        });



        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading,Please wait");
        progressDialog.setTitle("Wait");
        // The dialog is not cancelable, so only onPageFinished or onDestroy removes it.
        progressDialog.setCancelable(false);

        webView = findViewById(R.id.web);
        // Fills url from position, so it must come before loadUrl.
        url();
        // JavaScript is enabled before the first load, so the first page's scripts already run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Myclient is set before loadUrl, so the first page already triggers the dialog and link
        // handling.
        webView.setWebViewClient(new Myclient());
        webView.loadUrl(url);
    }

    /**
     * Each position from 0 to 24 picks one page, in the order of EurpActivity's list. For example, 0
     * (Belgium) gives the benl page and 24 (UK) the uk page. Other values leave url unchanged,
     * which is null on the first call.
     */
    public void url(){
        if(position == 0){
            url = "https://www.apple.com/benl/";
        }else if (position == 1){
            url = "https://www.apple.com/dk/";
        }else if (position == 2){
            url = "https://www.apple.com/ee/";
        }else if (position == 3){
            url = "https://www.apple.com/es/";
        }else if (position == 4){
            url = "https://www.apple.com/fr/";
        }else if (position == 5){
            url = "https://www.apple.com/ie/";
        }else if (position == 6){
            url = "https://www.apple.com/it/";
        }else if (position == 7){
            url = "https://www.apple.com/lv/";
        }else if (position == 8){
            url = "https://www.apple.com/lu/";
        }else if (position == 9){
            url = "https://www.apple.com/mk/";
        }else if (position == 10){
            url = "https://www.apple.com/mt/";
        }else if (position == 11){
            url = "https://www.apple.com/md/";
        }else if (position == 12){
            url = "https://www.apple.com/me/";
        }else if (position == 13){
            url = "https://www.apple.com/nl/";
        }else if (position == 14){
            url = "https://www.apple.com/no/";
        }else if (position == 15){
            url = "https://www.apple.com/pl/";
        }else if (position == 16){
            url = "https://www.apple.com/pt/";
        }else if (position == 17){
            url = "https://www.apple.com/ro/";
        }else if (position == 18){
            url = "https://www.apple.com/sk/";
        }else if (position == 19){
            url = "https://www.apple.com/si/";
        }else if (position == 20){
            url = "https://www.apple.com/chde/";
        }else if (position == 21){
            url = "https://www.apple.com/fi/";
        }else if (position == 22){
            url = "https://www.apple.com/se/";
        }else if (position == 23){
            url = "https://www.apple.com/tr/";
        }else if (position == 24){
            url = "https://www.apple.com/uk/";
        }
    }

    private class Myclient extends WebViewClient{

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Runs at every page start, including links reloaded through shouldOverrideUrlLoading,
            // so each navigation shows the dialog again.
            progressDialog.show();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the link in this view keeps all navigation inside the
            // app instead of passing the link to another handler.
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
        // Earlier pages in the WebView are revisited first. Only with no history is a new
        // EurpActivity started.
        if (webView.canGoBack()) webView.goBack();
        else startActivity(new Intent(getApplicationContext(),EurpActivity.class));
    }

    public void display(){
        // show() is called only after the ad reports it has loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


}
