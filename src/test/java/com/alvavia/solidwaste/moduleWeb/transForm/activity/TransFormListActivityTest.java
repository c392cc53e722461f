/*
 * Logs a seeded user in on a PDA, opens the list screen from the menu and drives its web pages
 * through their JavaScript bridge objects, calling the bridge methods directly in place of the
 * pages' buttons. Each call must start the next screen, which Screens.next shows, and the test
 * then checks that screen's loaded URL, its dialog views or its text. The second test reads the
 * bundled HTML from the app's assets. It checks the two sides of each page's bridge contract:
 * every jsInterface call the page makes, and every callback the screen makes into the page.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.activity.RouterActivity;
import com.alvavia.solidwaste.module.common.ui.fragment.TransportFragment;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** J26: the transport list and form screens load their bundled pages, whose controls open the form, the GPS track, the out-of-factory dialog and the route screen. */
@RunWith(RobolectricTestRunner.class)
public class TransFormListActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void pagesOpenTheFormTheTrackTheOutOfFactoryDialogAndTheRoute() throws Exception {
        Activity list = Screens.pdaMenu("13800000003", "电子联单");
        WebView listView = list.findViewById(R.id.webview);
        assertTrue(page(listView).contains("<title>电子联单</title>"));
        // The bridge is looked up under the name the screen registered it with on its web view; it
        // belongs to the list screen, so it stays usable after later screens open.
        TransFormListActivity.JsInterface listPage = (TransFormListActivity.JsInterface) shadowOf(listView).getJavascriptInterface("jsInterface");

        listPage.viewGPS("TM202403050001"); // the row's 轨迹 button
        // viewGPS starts a new screen; next() waits for its intent and shows it, and that screen's
        // web view holds the track page's URL.
        String track = shadowOf((WebView) Screens.next().findViewById(R.id.webview)).getLastLoadedUrl();
        // The track URL is fetched over HTTP, so it must point at something the test's server rule
        // answers.
        HttpURLConnection answer = (HttpURLConnection) new URL(track).openConnection();
        assertEquals(track, 200, answer.getResponseCode());
        // The "\\A" delimiter makes the Scanner return the whole body as one token; the body must
        // echo the manifest number passed to viewGPS.
        assertTrue(new Scanner(answer.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("manifestNo=TM202403050001"));

        listPage.toTransFormPage("TM202403050001", "m1"); // the row's 联单 button
        Activity form = Screens.next();
        WebView formView = form.findViewById(R.id.webview);
        assertTrue(page(formView).contains("出厂"));
        TransFormActivity.JsInterface formPage = (TransFormActivity.JsInterface) shadowOf(formView).getJavascriptInterface("jsInterface");

        // GPS is switched on for this screen's LocationManager before the out-of-factory dialog is
        // asked for.
        shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        formPage.showOutFactoryDialog("TM202403050001", "赵师傅", "冀A12345", "m1", "示例环保处置有限公司", ""); // 出厂
        // The dialog is shown by posted work, so the main looper is run before getLatestDialog
        // reads it.
        ShadowLooper.idleMainLooper();
        TextView car = ShadowDialog.getLatestDialog().findViewById(R.id.carNumTv);
        assertEquals("车辆：冀A12345", car.getText().toString());
        // Forms.slide lays the toggle out 400 wide, so 420 drags it past its end and completes the
        // slide.
        Forms.slide(ShadowDialog.getLatestDialog().findViewById(R.id.slideToggleView), 420);
        ShadowLooper.idleMainLooper();
        // The form answers a completed slide by loading a javascript: URL that calls the page
        // function the contract test requires transForm.html to define.
        assertEquals("javascript:messageDialogTransportConfirm()", shadowOf(formView).getLastLoadedUrl());

        ((AudioManager) form.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0); // loud enough to hear the prompts
        // The test plays the page's reply itself by calling shiftToRouterView, which must open
        // RouterActivity carrying the manifest number.
        formPage.shiftToRouterView("TM202403050001", "冀A12345", "", "m1", "示例环保处置有限公司", ""); // the page's answer to it
        Activity route = Screens.next();
        assertEquals(RouterActivity.class, route.getClass());
        assertEquals("联单编号：TM202403050001", Screens.text(route, R.id.manifestID));
    }

    /** What each page calls on its screen's interface is there, and the page defines the functions the screen calls back. */
    @Test
    public void eachBundledPageCallsItsScreensInterfaceAndAnswersItsCallbacks() throws Exception {
        contract("transport/transportList/transportList.html", TransFormListActivity.JsInterface.class, "sendEntId");
        contract("transport/transportAllList/transportAllList.html", TransportFragment.JsInterface.class, "sendEntId", "sendDateSel");
        contract("transfer/transForm/transForm.html", TransFormActivity.JsInterface.class, "sendEntId", "messageDialogConfirm",
                "messageDialogTransportConfirm");
    }

    private static void contract(String page, Class<?> bridge, String... callbacks) throws Exception {
        String html = asset("web/app/module/" + page);
        Matcher call = Pattern.compile("jsInterface\\.(\\w+)\\(").matcher(html);
        while (call.find()) {
            boolean found = false;
            for (Method m : bridge.getMethods()) {
                found |= m.getName().equals(call.group(1)) && m.isAnnotationPresent(JavascriptInterface.class);
            }
            assertTrue(page + " calls " + call.group(1), found);
        }
        for (String callback : callbacks) {
            assertTrue(page + " lacks " + callback, html.contains("function " + callback + "("));
        }
    }

    /** The bundled page the screen's web view was asked to load. */
    private static String page(WebView view) throws Exception {
        String url = shadowOf(view).getLastLoadedUrl();
        // The URL must use the four-slash asset prefix and carry the signed-in user's token as
        // ticketId.
        assertTrue(url, url.startsWith("file:////android_asset/") && url.contains("ticketId=" + MyApp.getInstance().getToken()));
        return asset(url.substring("file:////android_asset/".length(), url.indexOf('?')));
    }

    private static String asset(String path) throws Exception {
        // try-with-resources closes the asset stream. An empty asset makes next() throw
        // NoSuchElementException.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
