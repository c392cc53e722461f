/*
 * Loads lists of waste parcels and batches for a storage picker and hands them to
 * StorageSelectByGenIDView. Two methods build a ListStorageInfoRequestEntity for the same
 * temporary-storage query and differ only in status and storage filter. The third method pages
 * through a project's waste packages using plain query parameters. setTransferManifestType must be
 * called beforehand if the default is not wanted, because transferManifestType decides which
 * source fields the two request-entity queries fill. On success each method copies server fields
 * into the display fields the view reads and then calls showDataList; on failure it calls onError.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListStorageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.StorageSelectByGenIDView;

import java.util.ArrayList;
import java.util.List;

public class StorageSelectByGenIDPresenter extends BasePresenter<StorageSelectByGenIDView> {
    /**
     * Defaults to "1". Only the exact value "2" switches both request-building methods to the
     * collect-transfer form; any other value, including null, gives the waste-transfer form.
     */
    private String transferManifestType = "1";
    public void setTransferManifestType(String transferManifestType) {
        this.transferManifestType = transferManifestType;
    }


    /**
     * Requests parcels with status "0" in the given storage. current and size are turned into
     * strings, so page 1 of 20 is sent as "1" and "20".
     */
    public void getListStorageParcelInfo(String wasteCode,String storageID,int current,int size,String wasteUnit){
        ListStorageInfoRequestEntity entity = new ListStorageInfoRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        entity.setCurrent(current+"");
        entity.setSize(size+"");
        entity.setStatus("0");
        entity.setStorageId(storageID);
        entity.setType("select");
        entity.setWasteUnit(wasteUnit);
        // The one wasteCode argument is sent as wasteCode in collect mode and as generatedWasteId
        // otherwise, and the two branches never fill both fields.
        if ("2".equals(this.transferManifestType))
        {
            entity.setSourceType("COLLECT_TRANSFER");
            entity.setWasteCode(wasteCode);
        }else
        {
            entity.setTransferType("WASTE_TRANSFER");
            entity.setGeneratedWasteId(wasteCode);
        }
        // inventoryIds is set to a new empty list on every call.
        entity.setInventoryIds(new ArrayList<>());
        addSubscription(apiClient.getService(ProvinceWebServer.class).getTemporaryStorageParcelCount(entity), new BaseEmptyCallback<BaseResponseEntity<List<BatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<BatchInfoEntity>> entity) {
                // Copies batchCode into batchNumber and transferQuantity into quantity for each
                // row. A null data list skips the loop and reaches showDataList as null.
                if (entity.getData() != null) {
                    for (BatchInfoEntity b : entity.getData()) {
                        b.setBatchNumber(b.getBatchCode());
                        b.setQuantity(b.getTransferQuantity());
                    }
                }
                mvpView.showDataList(entity.getData());
            }

            @Override
            public void onFailure(String message) {
                mvpView.onError(message);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Pages a project's waste packages by disposal date, sorted by createdTime ascending. The
     * storage ID "-100" is not sent as an ID. For example, ("p1","-100",...) sends storageID ""
     * with storage type "1", while ("p1","s9",...) sends "s9" with storage type "".
     */
    public void getPageProjectWatePackage(String projectId, String storageID, String disposalDate,int pageNumber,int pageSize) {

        String storageTypeVal = "";
        if ("-100".equals(storageID)) {
            storageID = "";
            storageTypeVal = "1";
        }

        String ordCol = "createdTime asc ";

        // Arguments go in the order pageSize, pageNumber, date, project, storage, storage type, an
        // empty string and ordering. Note that pageSize comes before pageNumber here, the reverse
        // of this method's own parameter order.
        addSubscription(apiClient.getService(ProvinceWebServer.class).listProduceEntDisWasteNew(
                pageSize+"",pageNumber+"",
                disposalDate,
                projectId,
                storageID,storageTypeVal,"",ordCol), new BaseEmptyCallback<BaseResponseEntity<List<BatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<BatchInfoEntity>> entity) {
                // Rows from this query get unit and wasteName mapped from unitValue and
                // generatedWasteName, instead of the quantity mapping the other two queries do.
                if (entity.getData() != null) {
                    for (BatchInfoEntity b : entity.getData()) {
                        b.setBatchNumber(b.getBatchCode());
                        b.setUnit(b.getUnitValue());
                        b.setWasteName(b.getGeneratedWasteName());
                    }
                }
                mvpView.showDataList(entity.getData());
            }

            @Override
            public void onFailure(String message) {
                mvpView.onError(message);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Same temporary-storage query as getListStorageParcelInfo, but with status "1" and an empty
     * storageId instead of a specific storage.
     */
    public void getListStorageStaging(String wasteCode, String storageId,int pageNumber,int pageSize,String wasteUnit){
        ListStorageInfoRequestEntity entity = new ListStorageInfoRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        entity.setCurrent(pageNumber+"");
        entity.setSize(pageSize+"");
        entity.setStatus("1");
        entity.setStorageId("");
        entity.setType("select");
        entity.setWasteUnit(wasteUnit);
        if ("2".equals(this.transferManifestType))
        {
            entity.setSourceType("COLLECT_TRANSFER");
            entity.setWasteCode(wasteCode);
        }else
        {
            entity.setTransferType("WASTE_TRANSFER");
            entity.setGeneratedWasteId(wasteCode);
        }

        entity.setInventoryIds(new ArrayList<>());
        addSubscription(apiClient.getService(ProvinceWebServer.class).getTemporaryStorageParcelCount(entity), new BaseEmptyCallback<BaseResponseEntity<List<BatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<BatchInfoEntity>> entity) {
                // Every returned row gets the same fixed storageName on top of the batchNumber and
                // quantity mapping. A null or empty list is passed to the view unchanged.
                if (entity.getData() != null && entity.getData().size() >0) {
                    for (BatchInfoEntity b : entity.getData()) {
                        b.setStorageName("待出库区");
                        b.setBatchNumber(b.getBatchCode());
                        b.setQuantity(b.getTransferQuantity());
                    }
                }
                mvpView.showDataList(entity.getData());
            }

            @Override
            public void onFailure(String message) {
                mvpView.onError(message);
            }

            @Override
            public void onFinish() {
            }
        });
    }

}
