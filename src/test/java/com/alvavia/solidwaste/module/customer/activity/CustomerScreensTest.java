package com.alvavia.solidwaste.module.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.customer.adapter.CustomerAdapter;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.AppServer;

/** J35: PDA menu 客户 of the transport enterprise: the list filters by part of a name, a salesman and an industry, and opens a customer's tabs. */
@RunWith(RobolectricTestRunner.class)
public class CustomerScreensTest {

    private CustomerMainActivity customers;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
        customers = (CustomerMainActivity) Screens.pdaMenu("13800000003", "客户");
        rows = customers.findViewById(R.id.recyclerView);
        Loopers.await(() -> rows.getAdapter().getItemCount() == 3);
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    private static List<String> shown(Activity activity) {
        List<String> texts = new ArrayList<>();
        Screens.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Taps a view as a person would, a moment after the last tap (the screen drops repeated taps within a second). */
    private void tap(int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        customers.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks the entry at position in the selection screen that the drawer row opens. */
    private void pick(int row, int position) throws InterruptedException {
        tap(row);
        Activity select = Screens.next();
        RecyclerView entries = select.findViewById(R.id.rc);
        Loopers.await(() -> entries.findViewHolderForAdapterPosition(position) != null);
        entries.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The names in the list once it holds count customers. */
    private List<String> names(int count) throws InterruptedException {
        Loopers.await(() -> rows.getAdapter().getItemCount() == count);
        List<String> names = new ArrayList<>();
        for (CustomerEntity customer : ((CustomerAdapter) rows.getAdapter()).getData()) {
            names.add(customer.getName());
        }
        return names;
    }

    @Test
    public void filtersByNameAndSalesmanAndOpensACustomersTabs() throws Exception {
        tap(R.id.btn_right);
        ((EditText) customers.findViewById(R.id.customerNameEt)).setText("化工");
        tap(R.id.btnConfirm);
        assertEquals(Arrays.asList("示例化工有限公司"), names(1));

        tap(R.id.btnReset);
        assertEquals(3, names(3).size());
        pick(R.id.chooseSalesmanLayout, 1);
        assertEquals("孙业务", ((TextView) customers.findViewById(R.id.salesmanTv)).getText().toString());
        tap(R.id.btnConfirm);
        assertEquals(Arrays.asList("示例汽车维修有限公司"), names(1));

        ((EditText) customers.findViewById(R.id.customerNameEt)).setText("化工");
        tap(R.id.btnConfirm);
        Loopers.await(() -> rows.getAdapter().getItemCount() == 0);
        View empty = customers.findViewById(R.id.stateView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(customers.getString(R.string.state_view_empty), ((TextView) empty.findViewById(R.id.tv_state)).getText().toString());

        tap(R.id.btnReset);
        names(3);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CustomerDetailActivity detail = (CustomerDetailActivity) Screens.next();
        Loopers.await(() -> shown(detail).contains("示例化工有限公司"));
        assertTrue(shown(detail).containsAll(Arrays.asList("示例化工", "91130102MA0000001A", "长安区", "示例市长安区工业路1号")));
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        Loopers.await(() -> shown(detail).contains("废矿物油"));
        assertTrue(shown(detail).containsAll(Arrays.asList("废包装桶", "HW49/900-041-49", "HW08/900-249-08")));
        tabs.getTabAt(2).select();
        Loopers.await(() -> shown(detail).contains("CW-0001"));
        assertTrue(shown(detail).containsAll(Arrays.asList("示例银行长安支行", "6222000000000001", "月结")));
    }

    @Test
    public void industryPickerListsTheServersIndustriesAndFilters() throws Exception {
        tap(R.id.btn_right);
        pick(R.id.chooseIndustryLayout, 1);
        assertEquals("金属制品业", ((TextView) customers.findViewById(R.id.industryTv)).getText().toString());
        tap(R.id.btnConfirm);
        assertEquals(Arrays.asList("示例电镀厂"), names(1));
    }
}
