package com.alvavia.solidwaste.module.baseInfo.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.solidwaste.module.baseInfo.entity.LicenceEntity;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.EntLicenceListView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntLicenceListPresenterTest {

    private List<LicenceEntity> shown;

    @Test
    public void licencePageFromTheServerReachesTheView() throws Exception {
        String[] sent = new String[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/basicManagement/getLicence", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = exchange.getRequestBody()) {
                byte[] buf = new byte[4096];
                for (int n; (n = body.read(buf)) > 0; ) in.write(buf, 0, n);
            }
            sent[0] = exchange.getRequestURI() + " " + in.toString("UTF-8");
            byte[] answer = ("{\"status\":1,\"data\":[{\"id\":\"L7\",\"licenceNo\":\"JS3201\","
                    + "\"certificationAuthority\":\"省生态环境厅\",\"beginTime\":\"2021-01-01 00:00:00\","
                    + "\"isNotOverdue\":1}]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            AppConfig.BASE_URL_API = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
            ApiCenter.getInstance().reset();
            MyApp.getInstance().setEntId("ENT9");

            EntLicenceListPresenter presenter = new EntLicenceListPresenter();
            presenter.attachView(new EntLicenceListView() {
                @Override
                public void showData(List<LicenceEntity> data) {
                    shown = data;
                }

                @Override
                public void onError(String error) {
                    throw new AssertionError(error);
                }
            });
            presenter.getLicence(2, 10);
            for (int i = 0; i < 250 && shown == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            server.stop(0);
        }

        assertNotNull(shown);
        assertEquals(1, shown.size());
        LicenceEntity licence = shown.get(0);
        assertEquals("L7", licence.getId());
        assertEquals("JS3201", licence.getLicenceNo());
        assertEquals("省生态环境厅", licence.getCertificationAuthority());
        assertEquals(1, licence.getIsNotOverdue());
        assertTrue(sent[0], sent[0].contains("\"entId\":\"ENT9\""));
        assertTrue(sent[0], sent[0].contains("\"current\":\"2\"") && sent[0].contains("\"size\":\"10\""));
    }
}
