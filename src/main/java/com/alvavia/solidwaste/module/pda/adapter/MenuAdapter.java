package com.alvavia.solidwaste.module.pda.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.utils.GetResourcesUtils;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.pda.entity.MenuEntity;

public class MenuAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {

    public MenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEntity item) {
        helper.setText(R.id.tvMenuName, item.getName());
        String ico = item.getIcon();
        ImageView ivIco= helper.getView(R.id.ivIco);
        if(ico!=null&&ico.length()>0){
            try{
                // Only these two prefixes count as web URLs. The image is fitted into a 45pt
                // square, converted to pixels for the current screen.
                if(ico.startsWith("http://")||ico.startsWith("https://")){
                    Glide.with(MyApp.getInstance())
                            .load(ico)
                            .apply(new RequestOptions()
                                    .priority(Priority.HIGH)
                                    .fitCenter()
                                    .override(AdaptScreenUtils.pt2Px(45.0F),AdaptScreenUtils.pt2Px(45.0F)))
                            .into(ivIco);
                }else{
                    int drawableId = GetResourcesUtils.getMipmapId(mContext, ico);
                    // A result of zero or less means no resource with that name. Nothing is set
                    // then, so the view keeps its current image.
                    if(drawableId>0){
                        helper.setImageResource(R.id.ivIco, drawableId);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            // Clearing the Glide request matters on a recycled row, because an earlier URL load
            // could otherwise finish later and overwrite the placeholder.
            helper.setBackgroundRes(R.id.ivIco,0);
            Glide.with(MyApp.getInstance()).clear(ivIco);
            helper.setImageResource(R.id.ivIco, R.drawable.layout_image_placeholder);
        }
        String bgColor = item.getBgColor();
        if(bgColor!=null&&bgColor.length()>0){
            try{
                // An unparsable color string is only logged here, so this row's background is not
                // set by this call.
                helper.setBackgroundColor(R.id.cl, ColorUtils.string2Int(bgColor));
            }catch (Exception e){
                e.printStackTrace();
            }

        }else{
            // 默认背景色
            helper.setBackgroundColor(R.id.cl,MyApp.getInstance().getResources().getColor(R.color.colorPrimary));
        }
    }
}
