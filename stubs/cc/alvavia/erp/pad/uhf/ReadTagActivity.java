// Stand-in for the UHF reader module's tag-read screen (cc.alvavia.erp.pad.uhf.ReadTagActivity, not served):
// runs an inventory on the UHF reader stand-in (com.speedata.libuhf) and returns the first tag it reads,
// its EPC as INTENT_BATCH_BATCH_NUMBER and its TID as INTENT_BATCH_TID.
package cc.alvavia.erp.pad.uhf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.speedata.libuhf.IUHFService;
import com.speedata.libuhf.UHFManager;
import com.speedata.libuhf.bean.SpdInventoryData;
import com.speedata.libuhf.interfaces.OnSpdInventoryListener;
import com.speedata.libuhf.utils.ErrorStatus;

public class ReadTagActivity extends Activity implements OnSpdInventoryListener {
    private IUHFService reader;
    private TextView state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = new TextView(this);
        state.setText("请将标签靠近读写器");
        setContentView(state);
        reader = UHFManager.getUHFService(this);
        reader.openDev();
        reader.setOnInventoryListener(this);
        reader.inventoryStart();
    }

    @Override
    public void getInventoryData(SpdInventoryData data) {
        runOnUiThread(() -> {
            if (isFinishing()) return;
            reader.inventoryStop();
            setResult(RESULT_OK, new Intent().putExtra("INTENT_BATCH_BATCH_NUMBER", data.epc).putExtra("INTENT_BATCH_TID", data.tid));
            finish();
        });
    }

    @Override
    public void onInventoryStatus(int status) {
        runOnUiThread(() -> state.setText(ErrorStatus.getErrorStatus(this, status)));
    }

    @Override
    protected void onDestroy() {
        reader.inventoryStop();
        reader.closeDev();
        super.onDestroy();
    }
}
