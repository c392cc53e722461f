/*
 * Runs the presenter against a local JDK HttpServer. The server records each request's path and
 * query and answers every request with the same JSON payload. The test then checks that the
 * request carried the enterprise id and that the parsed list reached the view. Setup points the
 * API base URL at the server and resets ApiCenter, and teardown restores the old URL and resets it
 * again. The view stub keeps only the lists it receives and turns any onError into a test failure.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.solidwaste.module.common.model.entitys.WasteStorageEntity;
import com.alvavia.solidwaste.module.common.mvp.view.main.PandectStorageView;
import com.alvavia.testutil.Loopers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PandectStoragePresenterTest {
    /**
     * The fixed answer holds two wastes, so the view must receive a list of size 2 with these
     * codes and quantities.
     */
    private static final String ANSWER = "{\"code\":200,\"success\":true,\"msg\":\"\","
            + "\"data\":[{\"wasteCode\":\"900-041-49\",\"quantity\":2.5},{\"wasteCode\":\"772-006-49\",\"quantity\":0.75}]}";

    private HttpServer server;
    private String baseUrl;
    /**
     * Filled on the server's handler thread and read only after the view has received its data.
     */
    private final List<String> queries = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port on loopback, and a backlog of 0 uses the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // URI.getQuery returns the decoded query, which is why the JSON parameter is matched
            // unescaped below.
            queries.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            byte[] body = ANSWER.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The body is encoded before the headers are sent, so its exact length can be
            // declared.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The original base URL is kept so teardown can restore it for other tests.
        baseUrl = AppConfig.BASE_URL_API;
        AppConfig.BASE_URL_API = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The reset comes after the new URL is set, so anything ApiCenter rebuilds from AppConfig
        // points at the test server.
        ApiCenter.getInstance().reset();
    }

    @After
    public void stopServer() {
        server.stop(0);
        AppConfig.BASE_URL_API = baseUrl;
        ApiCenter.getInstance().reset();
    }

    @Test
    public void storedWastesOfTheEnterpriseReachTheView() throws Exception {
        // This id must appear in the request's jsonParam.
        MyApp.getInstance().setEntId("ENT-7");
        List<List<WasteStorageEntity>> shown = new ArrayList<>();
        PandectStoragePresenter presenter = new PandectStoragePresenter();
        presenter.attachView(new PandectStorageView() {
            @Override
            public void showWasteStaticData(List<WasteStorageEntity> list) {
                shown.add(list);
            }

            @Override
            public void onError(String msg) {
                throw new AssertionError(msg);
            }

            @Override
            public void initData() {
            }

            @Override
            public void showData(Object o) {
            }

            @Override
            public void onDestroy() {
            }

            @Override
            public void setLoadingIndicator(int state) {
            }
        });

        presenter.getPandectStorage();
        // The response is handled off the calling thread, so the test waits until the view has
        // been called.
        Loopers.await(() -> !shown.isEmpty());

        // Exactly one request is expected for a single call to getPandectStorage.
        assertEquals(1, queries.size());
        assertTrue(queries.get(0), queries.get(0).startsWith("/system/resource/listByDynamicParam?"));
        assertTrue(queries.get(0), queries.get(0).contains("resCode=APP005"));
        assertTrue(queries.get(0), queries.get(0).contains("jsonParam={\"entId\":\"ENT-7\"}"));
        assertEquals(1, shown.size());
        List<WasteStorageEntity> wastes = shown.get(0);
        assertEquals(2, wastes.size());
        assertEquals("900-041-49", wastes.get(0).getWasteCode());
        // The quantities are doubles, so they are compared within 1e-9.
        assertEquals(2.5, wastes.get(0).getQuantity(), 1e-9);
        assertEquals("772-006-49", wastes.get(1).getWasteCode());
        assertEquals(0.75, wastes.get(1).getQuantity(), 1e-9);
    }
}
