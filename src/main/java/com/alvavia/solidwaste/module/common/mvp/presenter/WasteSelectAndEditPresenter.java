/*
 * Fills the waste select-and-edit screen with its option lists: disposal types, waste names,
 * original patterns, hazard features, package types, material types and a province web
 * configuration. The transferManifestType field picks where disposal types and waste names come
 * from. With "2", disposal types come from a collecting endpoint and each carries its own entity,
 * and waste names are read from the chosen disposal type's list without a request. When setDefault
 * is true and exactly one option arrives, a selection at position 0 is built and sent to
 * onBatchChange, as if the user had picked it. The code-value lists report failures by toast,
 * while the other lists use onError.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.DispositionTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.WasteInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.WasteSelectAndEditView;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class WasteSelectAndEditPresenter extends BasePresenter<WasteSelectAndEditView> {
    /**
     * Defaults to "1". Any value other than "2" takes the non-collecting branches, and the list
     * methods read this field each time they are called.
     */
    private String transferManifestType="1";
    /**
     * 设置联单类型类型
     *
     * @param transferManifestType 联单类型类型
     */
    public void setTransferManifestType(String transferManifestType) {
        // The value is not checked, so anything other than "2" behaves like the default.
        this.transferManifestType = transferManifestType;
    }

    //处置方式
    public void getListManifestDispositionType(final String enterpriseName, String businessLicenceNo, final boolean setDefault) {
        //获取危废处置方式
        if ("2".equals(transferManifestType)) {
            // In collecting mode, disposal types are looked up by enterpriseName. The other mode
            // ignores enterpriseName for this list.
            addSubscription(apiClient.getService(ProvinceWebServer.class).getListManifestDispositionTypeCollecting(enterpriseName, businessLicenceNo), new BaseEmptyCallback<BaseResponseEntity<List<DispositionTypeEntity>>>() {
                // The full list goes to the view before any default selection is attempted.
                @Override
                public void onSuccess(BaseResponseEntity<List<DispositionTypeEntity>> response) {
                    mvpView.showDataDispositionType(response.getData());
                    // Auto-selection happens only for exactly one item. For example, code "X" with
                    // text "Foo" gives the label "Foo-X" at position 0 for the hsDisposeType
                    // selector.
                    if (setDefault && response.getData() != null && response.getData().size() == 1) {
                        DispositionTypeEntity dispositionType = response.getData().get(0);
                        // This branch attaches the DispositionTypeEntity to the item, and
                        // collecting-mode getListManifestWasteInfo reads the waste list from such
                        // an entity.
                        GeneralSelectItemEntity entity = new GeneralSelectItemEntity(dispositionType.getDispositionType(), dispositionType.getDispositionTypeText() + "-" + dispositionType.getDispositionType(), dispositionType);
                        GeneralSelectResponseEntity resp = new GeneralSelectResponseEntity();
                        resp.setEntity(entity);
                        resp.setSelectPosition(0);
                        // The request id tells onBatchChange which selector the default belongs
                        // to.
                        resp.setRequestId(R.id.hsDisposeType);
                        mvpView.onBatchChange(resp);
                    }
                }

                @Override
                public void onFailure(String message) {
                    mvpView.onError(message);
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            // Uses the fixed dictionary type "WASTE_DISPOSE_MODE" with businessLicenceNo.
            addSubscription(apiClient.getService(ProvinceWebServer.class).getListManifestDispositionType("WASTE_DISPOSE_MODE", businessLicenceNo), new BaseEmptyCallback<BaseResponseEntity<List<DispositionTypeEntity>>>() {
                @Override
                public void onSuccess(BaseResponseEntity<List<DispositionTypeEntity>> response) {
                    // Same flow as the collecting branch above.
                    mvpView.showDataDispositionType(response.getData());
                    if (setDefault && response.getData() != null && response.getData().size() == 1) {
                        DispositionTypeEntity dispositionType = response.getData().get(0);
                        // Here the item carries only the code and the label, with no entity
                        // attached.
                        GeneralSelectItemEntity entity = new GeneralSelectItemEntity(dispositionType.getDispositionType(), dispositionType.getDispositionTypeText() + "-" + dispositionType.getDispositionType());
                        GeneralSelectResponseEntity resp = new GeneralSelectResponseEntity();
                        resp.setEntity(entity);
                        resp.setSelectPosition(0);
                        resp.setRequestId(R.id.hsDisposeType);
                        mvpView.onBatchChange(resp);
                    }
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

    //获取原始形态
    public void getListPattern() {
        // Requests the code-value list of type "WASTE_PATTERN".
        addSubscription(apiClient.getService(ProvinceWebServer.class).listCodeValueByType("WASTE_PATTERN"), new BaseEmptyCallback<BaseResponseEntity<List<WebCodeValueEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<WebCodeValueEntity>> response) {
                mvpView.showDataPattern(response.getData());
            }

            @Override
            public void onFailure(String message) {
                // On failure only a short toast is shown, and the view gets no callback.
                ToastUtils.showShort("获取容器类型错误：" + message);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    //获取危废特性
    public void getListFeatures() {
        // Requests the code-value list of type "WASTE_FEATURES", and failures are again shown only
        // as a toast.
        addSubscription(apiClient.getService(ProvinceWebServer.class).listCodeValueByType("WASTE_FEATURES"), new BaseEmptyCallback<BaseResponseEntity<List<WebCodeValueEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<WebCodeValueEntity>> response) {
                mvpView.showDataFeatures(response.getData());
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShort("获取容器类型错误：" + message);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    //危废名称
    public void getListManifestWasteInfo(DispositionTypeEntity dispositionType, String licenceNo, String dispositionTypeCode, final boolean setDefault) {
        //获取危废名称
        if ("2".equals(transferManifestType)) {
            // In collecting mode, dispositionTypeCode is only checked for null, and no request is made.
            // dispositionType must be non-null here.
            if (dispositionTypeCode == null) {
                // Only dispositionTypeCode is checked. When it is non-null, dispositionType is
                // dereferenced directly.
                mvpView.onError("危险信息为空");
            } else {
                // The waste list is taken from the disposition entity without any request, and a
                // null list is passed on to the view as is.
                List<WasteInfoEntity> wasteList = dispositionType.getWasteList();
                mvpView.showDataWaste(wasteList);
                // With one waste entry, the default item holds its generated waste id, code, name
                // and the entity itself, and targets the hsWasteName selector.
                if (setDefault && wasteList != null && wasteList.size() == 1) {
                    WasteInfoEntity wasteInfoEntity = wasteList.get(0);
                    GeneralSelectItemEntity entity = new GeneralSelectItemEntity(wasteInfoEntity.getGeneratedWasteId(), wasteInfoEntity.getWasteCode(), wasteInfoEntity.getWasteName(), wasteInfoEntity);
                    GeneralSelectResponseEntity resp = new GeneralSelectResponseEntity();
                    resp.setEntity(entity);
                    resp.setSelectPosition(0);
                    resp.setRequestId(R.id.hsWasteName);
                    mvpView.onBatchChange(resp);
                }
            }

        } else {
            // dispositionType is not used in this mode; waste names come from dispositionTypeCode and
            // licenceNo.
            addSubscription(apiClient.getService(ProvinceWebServer.class).getListManifestWasteInfo(dispositionTypeCode, licenceNo), new BaseEmptyCallback<BaseResponseEntity<List<WasteInfoEntity>>>() {
                @Override
                public void onSuccess(BaseResponseEntity<List<WasteInfoEntity>> response) {
                    // The server list is shown first, and the single-item default below mirrors
                    // the collecting branch.
                    mvpView.showDataWaste(response.getData());
                    if (setDefault && response.getData() != null && response.getData().size() == 1) {
                        WasteInfoEntity wasteInfoEntity = response.getData().get(0);
                        GeneralSelectItemEntity entity = new GeneralSelectItemEntity(wasteInfoEntity.getGeneratedWasteId(), wasteInfoEntity.getWasteCode(), wasteInfoEntity.getWasteName(), wasteInfoEntity);
                        GeneralSelectResponseEntity resp = new GeneralSelectResponseEntity();
                        resp.setEntity(entity);
                        resp.setSelectPosition(0);
                        resp.setRequestId(R.id.hsWasteName);
                        mvpView.onBatchChange(resp);
                    }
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

    //包装类型
    public void getListPackageType() {
        // Requests the code-value list of type "CONTAINER_TYPE".
        addSubscription(apiClient.getService(ProvinceWebServer.class).listCodeValueByType("CONTAINER_TYPE"), new BaseEmptyCallback<BaseResponseEntity<List<WebCodeValueEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<WebCodeValueEntity>> response) {
                mvpView.showDataListPackageType(response.getData());
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShort("获取容器类型错误：" + message);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Loads the "MATERIAL_TYPE" code values for the material selector, and failures are shown only
     * as a toast.
     */
    public void getListMaterialType() {
        //获取材质
        addSubscription(apiClient.getService(ProvinceWebServer.class).listCodeValueByType("MATERIAL_TYPE"), new BaseEmptyCallback<BaseResponseEntity<List<WebCodeValueEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<WebCodeValueEntity>> response) {
                mvpView.showDataListMaterialType(response.getData());
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShort("获取容器类型错误：" + message);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void getWebConfig() {
        // The key comes from MyStringUtils.getFiledName applied to a fresh ProvinceWebConfig. Its
        // bytes are taken in the platform default charset and sent Base64-encoded.
        String name = MyStringUtils.getFiledName(new ProvinceWebConfig());
        addSubscription(apiClient.getService(ProvinceWebServer.class).getWebConfig(EncodeUtils.base64Encode2String(name.getBytes())), new BaseEmptyCallback<BaseResponseEntity<String>>() {
            @Override
            public void onSuccess(BaseResponseEntity<String> entity) {
                try {
                    // The response object is Base64 text. Its decoded bytes are read as GBK and
                    // then parsed from JSON into a ProvinceWebConfig.
                    String config = new String(EncodeUtils.base64Decode(entity.getObj()), "GBK");
                    ProvinceWebConfig webConfig = GsonUtils.fromJson(config, ProvinceWebConfig.class);
                    mvpView.showWebConfig(webConfig);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // Only UnsupportedEncodingException is caught here, and it reaches the view
                    // with a prefixed message.
                    mvpView.onError("解析配置失败：" + e.getMessage());
                }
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
