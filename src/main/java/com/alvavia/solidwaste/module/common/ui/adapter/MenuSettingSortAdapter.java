/*
 * Lists menu entries by name on top of BaseItemDraggableAdapter, which supplies the drag handling
 * used to reorder them.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.MenuInfoEntity;

import java.util.List;

public class MenuSettingSortAdapter extends BaseItemDraggableAdapter<MenuInfoEntity, BaseViewHolder> {

    /**
     * The data list is handed over at construction, while the other adapters here take only a
     * layout id.
     */
    public MenuSettingSortAdapter(int layoutResId, List<MenuInfoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuInfoEntity item) {
        helper.setText(R.id.tvMenuName, item.getMenuName());
    }
}
