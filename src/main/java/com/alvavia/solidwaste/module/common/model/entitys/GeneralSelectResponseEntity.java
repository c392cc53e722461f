package com.alvavia.solidwaste.module.common.model.entitys;

/**
 * requestId matches a selection reply to the screen that asked for it. Both ints default to 0, so
 * an unset selectPosition looks the same as position 0.
 */
public class GeneralSelectResponseEntity {

    /**
     * 选择的位置
     */
    private int selectPosition;
    /**
     * 两个界面之间传参Id
     */
    private int requestId;
    /**
     * 选择实体
     */
    private GeneralSelectItemEntity entity;

    /**
     * @return selectPosition
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * @param selectPosition 要设置的 selectPosition
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * @return requestId
     */
    public int getRequestId() {
        return requestId;
    }

    /**
     * @param requestId 要设置的 requestId
     */
    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    /**
     * @return entity
     */
    public GeneralSelectItemEntity getEntity() {
        return entity;
    }

    /**
     * @param entity 要设置的 entity
     */
    public void setEntity(GeneralSelectItemEntity entity) {
        this.entity = entity;
    }
}
