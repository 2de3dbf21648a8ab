/*
 * Runs the real activities through Start's helpers. home() launches the launcher screen, a click
 * or tap records a started intent, and Start.next() builds the activity that intent names, so each
 * check follows a user's path. The first test covers the home buttons and back, region() checks
 * one list and the page its row opens, and the last test checks what every page screen shares.
 */
package com.brileno.free.android.apple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Runs the app's screens as the manifest and their intents join them, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startScreenOpensEachRegionAndBackClosesTheApp() throws Exception {
        Activity home = Start.home();
        int[] buttons = {R.id.europe, R.id.asia, R.id.middleeast, R.id.north, R.id.south};
        Class<?>[] lists = {EurpActivity.class, AsiActivity.class, MidleastActivity.class, NorthActivity.class, SouthActivity.class};
        for (int b = 0; b < buttons.length; b++) {
            home.findViewById(buttons[b]).performClick();
            // next() consumes the recorded intent, so the following click is checked against its
            // own screen.
            assertEquals(lists[b], Start.next(home).getClass());
        }
        // Back on the launcher screen must finish it, unlike the list screens, whose back opens
        // HomeActivity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** Opens a region from the start screen, checks one row and the page that its tap loads. */
    private static void region(int button, int count, int row, String name, int flag, String page) throws Exception {
        Activity home = Start.home();
        home.findViewById(button).performClick();
        Activity list = Start.next(home);
        ListView lv = list.findViewById(R.id.list);
        assertEquals(count, lv.getAdapter().getCount());
        // A null view makes CustomAdapter inflate a fresh row, so the row is checked apart from
        // what the ListView has laid out.
        View view = lv.getAdapter().getView(row, null, lv);
        assertEquals(name, ((TextView) view.findViewById(R.id.name)).getText().toString());
        // getCreatedFromResId gives the drawable resource that setImageResource was passed, so the
        // flag is matched by id, not by pixels.
        assertEquals(flag, shadowOf(((ImageView) view.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

        // Runs the list's click listener with this row, which the list screen sends on as the
        // position extra.
        shadowOf(lv).performItemClick(row);
        Activity web = Start.next(list);
        // The WebView's shadow records the last loadUrl, here the address that the page screen
        // chose for the row.
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());

        list.onBackPressed();
        assertEquals(HomeActivity.class, Start.next(list).getClass());
    }

    @Test
    public void europeListsItsCountriesAndOpensTheirPages() throws Exception {
        region(R.id.europe, 25, 20, "Scweiz", R.drawable.ic_switzerland, "https://www.apple.com/chde/");
    }

    @Test
    public void asiaListsItsCountriesAndOpensTheirPages() throws Exception {
        region(R.id.asia, 15, 14, "India", R.drawable.ic_india, "https://www.apple.com/in/");
    }

    @Test
    public void middleEastListsItsCountriesAndOpensTheirPages() throws Exception {
        region(R.id.middleeast, 23, 22, "South Africa", R.drawable.ic_south_africa, "https://www.apple.com/za/");
    }

    @Test
    public void northAmericaListsItsCountriesAndOpensTheirPages() throws Exception {
        // Row 0 reaches NorthWebActivity as position 0, whose url() branch gives the ca page; the
        // North list has only two rows.
        region(R.id.north, 2, 0, "Canada", R.drawable.ic_canada, "https://www.apple.com/ca/");
    }

    @Test
    public void southAmericaListsItsCountriesAndOpensTheirPages() throws Exception {
        region(R.id.south, 24, 6, "Brasil", R.drawable.ic_brazil, "https://www.apple.com/br/");
    }

    @Test
    public void everyPageScreenKeepsItsRules() throws Exception {
        Class<?>[][] screens = {{EurpWebActivity.class, EurpActivity.class}, {AsiaWebActivity.class, AsiActivity.class},
                {MiddleeastWebActivity.class, MidleastActivity.class}, {NorthWebActivity.class, NorthActivity.class},
                {SouthWebActivity.class, SouthActivity.class}};
        for (Class<?>[] screen : screens) {
            // Clears earlier logs so that the count below holds only this screen's InterstitialAd
            // lines.
            ShadowLog.clear();
            // Position 1 fits even North's two rows, the shortest list checked above.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen[0]).putExtra("position", 1);
            AppCompatActivity page = (AppCompatActivity) Start.open(intent);
            String name = screen[0].getSimpleName();
            assertFalse(name, page.getSupportActionBar().isShowing());
            assertTrue(name, (page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            // show() in InterstitialAd writes one line under this tag, so one line means the load
            // callback reached display() once.
            assertEquals(name, 1, ShadowLog.getLogsForTag("InterstitialAd").size());

            WebView web = page.findViewById(R.id.web);
            WebViewClient client = shadowOf(web).getWebViewClient();
            client.onPageStarted(web, "https://www.apple.com/x/", null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(name, dialog.isShowing());
            client.onPageFinished(web, "https://www.apple.com/x/");
            assertFalse(name, dialog.isShowing());

            assertTrue(name, client.shouldOverrideUrlLoading(web, "https://www.apple.com/y/"));
            assertEquals(name, "https://www.apple.com/y/", shadowOf(web).getLastLoadedUrl());

            shadowOf(web).setCanGoBack(true);
            page.onBackPressed();
            assertEquals(name, 1, shadowOf(web).getGoBackInvocations());
            // While the WebView can go back, back starts no activity.
            assertNull(name, Start.next(page));
            shadowOf(web).setCanGoBack(false);
            page.onBackPressed();
            // With no history left, back opens the region list named in screen[1].
            assertEquals(name, screen[1], Start.next(page).getClass());
        }
    }
}
