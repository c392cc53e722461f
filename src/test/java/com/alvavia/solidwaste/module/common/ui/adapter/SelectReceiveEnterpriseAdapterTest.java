/*
 * Puts SelectReceiveEnterpriseAdapter on a RecyclerView in a bare activity, binds two enterprises,
 * and checks the row texts and the click and load-more listeners. Both listeners record into one
 * list, so the final assertion also fixes their order: the load-more request is recorded during
 * layout and idling, before the tap.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.ReceiveEnterpriseEntity;
import com.alvavia.testutil.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The receiving-enterprise list binds its rows, reports a tapped row and asks for the next page. */
@RunWith(RobolectricTestRunner.class)
public class SelectReceiveEnterpriseAdapterTest {

    /**
     * Builds an entity with only the three fields the row shows; all other fields keep their
     * defaults.
     */
    private static ReceiveEnterpriseEntity enterprise(String name, String code, String type) {
        ReceiveEnterpriseEntity e = new ReceiveEnterpriseEntity();
        e.setEnterpriseName(name);
        e.setDispositionTypeCode(code);
        e.setDispositionTypeName(type);
        return e;
    }

    @Test
    public void bindsTwoEnterprisesAndReportsTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rv);

        // The row layout passed in provides the enterprise name and disposition type views read
        // below.
        SelectReceiveEnterpriseAdapter adapter = new SelectReceiveEnterpriseAdapter(R.layout.item_select_transport_company_content);
        List<String> seen = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) ->
                seen.add(position + " " + ((ReceiveEnterpriseEntity) a.getItem(position)).getEnterpriseName()));
        // The load-more listener is bound to rv, the list the adapter is then attached to.
        adapter.setOnLoadMoreListener(() -> seen.add("more"), rv);
        rv.setAdapter(adapter);
        // The second enterprise has a null code, which shows how a row renders without one.
        adapter.setNewData(Arrays.asList(enterprise("甲处置公司", "D10", "焚烧"), enterprise("乙处置公司", null, "填埋")));
        // Lays out 1600 pixels so both rows get view holders, then idles so posted work, including
        // the load-more call, has run.
        Screens.layOut(rv, 1600);
        shadowOf(getMainLooper()).idle();

        RecyclerView.ViewHolder second = rv.findViewHolderForAdapterPosition(1);
        assertEquals("乙处置公司", Screens.text(second.itemView, R.id.tv_enterprise_name));
        // With a null code the disposition column shows only the type name.
        assertEquals("填埋", Screens.text(second.itemView, R.id.tv_disposition_type));
        // With a code, the code and type name are joined with no separator: D10 and the first
        // row's type name give the expected text.
        assertEquals("D10焚烧", Screens.text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_disposition_type));

        second.itemView.performClick();
        // "more" comes first because it was recorded while laying out, and the tap reports its
        // position and the enterprise name from the adapter item.
        assertEquals(Arrays.asList("more", "1 乙处置公司"), seen);
    }
}
