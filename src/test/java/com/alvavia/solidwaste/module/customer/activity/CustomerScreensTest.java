/*
 * Opens the customer screen from the PDA menu of the transport enterprise user and waits for the
 * three customers the list starts with. The tests then drive the filter fields. A salesman choice
 * stays set when a name is typed afterwards, so both filters apply together. Reset brings back all
 * three. One test also opens a customer's detail and reads each tab after it fills; the other
 * filters by industry.
 */
package com.alvavia.solidwaste.module.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.customer.adapter.CustomerAdapter;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J35: PDA menu 客户 of the transport enterprise: the list filters by part of a name, a salesman and an industry, and opens a customer's tabs. */
@RunWith(RobolectricTestRunner.class)
public class CustomerScreensTest {

    @Rule
    public final Server server = new Server();

    /**
     * Both fields are set in setUp before each test and read by names and the tests.
     */
    private CustomerMainActivity customers;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        customers = (CustomerMainActivity) Screens.pdaMenu("13800000003", "客户");
        rows = customers.findViewById(R.id.recyclerView);
        // Each test starts only once the unfiltered list holds all three customers.
        Loopers.await(() -> rows.getAdapter().getItemCount() == 3);
    }

    /** The names in the list once it holds count customers. */
    private List<String> names(int count) throws InterruptedException {
        // Filtering answers later, so the count is awaited first; reading the data at once could
        // return the previous list.
        Loopers.await(() -> rows.getAdapter().getItemCount() == count);
        List<String> names = new ArrayList<>();
        for (CustomerEntity customer : ((CustomerAdapter) rows.getAdapter()).getData()) {
            names.add(customer.getName());
        }
        return names;
    }

    @Test
    public void filtersByNameAndSalesmanAndOpensACustomersTabs() throws Exception {
        Forms.click(customers.findViewById(R.id.btn_right));
        ((EditText) customers.findViewById(R.id.customerNameEt)).setText("化工");
        Forms.click(customers.findViewById(R.id.btnConfirm));
        // Part of a name matches one customer.
        assertEquals(Arrays.asList("示例化工有限公司"), names(1));

        Forms.click(customers.findViewById(R.id.btnReset));
        // Reset clears the filters, so the list grows back to three.
        assertEquals(3, names(3).size());
        Forms.pick(customers.findViewById(R.id.chooseSalesmanLayout), "孙业务");
        // The picked salesman is shown in the filter before it is applied.
        assertEquals("孙业务", Screens.text(customers, R.id.salesmanTv));
        Forms.click(customers.findViewById(R.id.btnConfirm));
        assertEquals(Arrays.asList("示例汽车维修有限公司"), names(1));

        ((EditText) customers.findViewById(R.id.customerNameEt)).setText("化工");
        // The salesman stays selected, so name and salesman apply together and no customer matches
        // both.
        Forms.click(customers.findViewById(R.id.btnConfirm));
        Loopers.await(() -> rows.getAdapter().getItemCount() == 0);
        View empty = customers.findViewById(R.id.stateView);
        // An empty result shows the state view with the app's empty-state text.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(customers.getString(R.string.state_view_empty), Screens.text(empty, R.id.tv_state));

        Forms.click(customers.findViewById(R.id.btnReset));
        // Waiting for all three rows again makes the tap below open the first customer of the full
        // list.
        names(3);
        Forms.tap(rows, 0);
        CustomerDetailActivity detail = (CustomerDetailActivity) Screens.next();
        // The detail fills after it opens, so one known value is awaited before the rest are
        // checked.
        Loopers.await(() -> Screens.texts(detail).contains("示例化工有限公司"));
        assertTrue(Screens.texts(detail).containsAll(Arrays.asList("示例化工", "91130102MA0000001A", "长安区", "示例市长安区工业路1号")));
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        // Tabs 1 and 2 fill after selection, so each waits for one value of its own before
        // checking the others.
        tabs.getTabAt(1).select();
        Loopers.await(() -> Screens.texts(detail).contains("废矿物油"));
        assertTrue(Screens.texts(detail).containsAll(Arrays.asList("废包装桶", "HW49/900-041-49", "HW08/900-249-08")));
        tabs.getTabAt(2).select();
        Loopers.await(() -> Screens.texts(detail).contains("CW-0001"));
        assertTrue(Screens.texts(detail).containsAll(Arrays.asList("示例银行长安支行", "6222000000000001", "月结")));
    }

    @Test
    public void industryPickerListsTheServersIndustriesAndFilters() throws Exception {
        Forms.click(customers.findViewById(R.id.btn_right));
        // The picker must offer this industry for the pick to succeed; applying it leaves one
        // customer.
        Forms.pick(customers.findViewById(R.id.chooseIndustryLayout), "金属制品业");
        assertEquals("金属制品业", Screens.text(customers, R.id.industryTv));
        Forms.click(customers.findViewById(R.id.btnConfirm));
        assertEquals(Arrays.asList("示例电镀厂"), names(1));
    }
}
