package com.alvavia.solidwaste.module.baseInfo.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.fragment.LicenceDetailFragment;
import com.alvavia.solidwaste.module.baseInfo.fragment.LicenceWasteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The licence screen puts both pages in one container and shows the detail page first. */
@RunWith(RobolectricTestRunner.class)
public class EntLicenceDetailActivityTest {

    @Test
    public void bothPagesAreAddedAndOnlyTheDetailShows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntLicenceDetailActivity.class)
                .putExtra("INTENT_LICENCE_ID", "L-1");
        EntLicenceDetailActivity activity = Robolectric.buildActivity(EntLicenceDetailActivity.class, intent).create().start().get();
        shadowOf(getMainLooper()).idle();

        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertEquals(2, fragments.size());
        for (Fragment f : fragments) {
            assertEquals(R.id.flContent, f.getId());
            if (f instanceof LicenceDetailFragment) assertFalse(f.isHidden());
            else assertTrue(f instanceof LicenceWasteFragment && f.isHidden());
        }
    }
}
