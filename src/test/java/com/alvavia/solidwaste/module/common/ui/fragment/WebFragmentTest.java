/*
 * For three users of different enterprise types, opens the main screen, collects the URL last
 * loaded by each WebFragment's web view, then fetches each URL over HTTP. It records each page's
 * title and redirectPage value. The users run one after another in one test, so the token is
 * cleared before each. Results go into a TreeMap keyed by phone number, so the final string lists
 * the users in sorted order.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.activity.MainActivity;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** J27: the page tabs of each enterprise type load a page of the H5 server at the address the tab builds. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void eachEnterpriseTypesPageTabsLoadAServerPage() throws Exception {
        Map<String, List<String>> pages = new TreeMap<>();
        for (String user : new String[]{"13800000001", "13800000002", "13800000003"}) {
            // Clears the token before opening the next user's main screen.
            MyApp.getInstance().setToken(""); // logged out, as the settings tab's log-out leaves it
            MainActivity main = (MainActivity) Screens.main(user);
            List<String> urls = new ArrayList<>();
            // The list is rebuilt on every poll because the fragments and their web views appear
            // over time; the wait ends once at least one WebFragment has a view and none of them
            // still reports a null last-loaded URL.
            Loopers.await(() -> {
                urls.clear();
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof WebFragment && f.getView() != null) {
                        urls.add(shadowOf((WebView) f.getView().findViewById(R.id.formWebView)).getLastLoadedUrl());
                    }
                }
                return !urls.isEmpty() && !urls.contains(null);
            });
            List<String> answers = new ArrayList<>();
            for (String url : urls) {
                // Each tab must load the H5 index page under the configured H5 base address with a
                // query string.
                assertTrue(url, url.startsWith(AppConfig.BASE_URL_API_H5 + "h5/index.html?"));
                HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
                assertEquals(url, 200, page.getResponseCode());
                // The \A delimiter matches only at the start of input, so the Scanner returns the
                // whole response body as one token.
                String html = new Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                // Without DOTALL, . stops at line breaks, so the title and the redirectPage
                // parameter must appear on the same line of the page.
                Matcher shown = Pattern.compile("<title>(.*)</title>.*redirectPage=(\\w+)").matcher(html);
                assertTrue(html, shown.find());
                answers.add(shown.group(1) + " " + shown.group(2));
            }
            pages.put(user, answers);
        }
        // The second user has two web tabs, listed in the fragment manager's order; the others
        // have one each.
        assertEquals("{13800000001=[转移联单 manifestList], 13800000002=[转移联单 manifestEnterList, 转移联单 manifestList], "
                + "13800000003=[转移联单 transportList]}", pages.toString());
    }
}
