/*
 * Stores the bottom-menu configuration as JSON in SharedPreferences, under a key per stored user
 * name and enterprise id. getMenuConfig reads it back and returns null when nothing is saved.
 * initMenuConfig overwrites the saved value with the full default list that getAllMenuConfig loads
 * from an asset file chosen by enterprise type.
 */
package com.alvavia.solidwaste.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.module.common.model.entitys.MenuInfoEntity;

import java.util.List;

public class MenuConfigUtils {

  /**
   * 获取底部菜单配置,为null是未初始化
   */
  public static List<MenuInfoEntity> getMenuConfig(){
    // The key depends on the current user name and enterprise id, so switching either one reads a
    // different, possibly empty, entry.
    String config = SPUtils.getInstance().getString(getUserChacheKey());
    if(StringUtils.isEmpty(config)){
      return null;
    }
    List<MenuInfoEntity> menuList = new Gson().fromJson(config,
        new TypeToken<List<MenuInfoEntity>>(){
        }.getType());
    if(menuList == null){
      return null;
    }
    return menuList;
  }

  /**
   * 保存底部菜单配置
   */
  public static void saveMenuConfig(List<MenuInfoEntity> menuList){
    String menuConfig = GsonUtils.toJson(menuList);
    SPUtils.getInstance().put(getUserChacheKey(),menuConfig);
  }

  /***
   * 初始化菜单
   */
  public static void initMenuConfig(){
    List<MenuInfoEntity> menuList = getAllMenuConfig();
    String menuConfig = GsonUtils.toJson(menuList);
    SPUtils.getInstance().put(getUserChacheKey(),menuConfig);
  }

  /**
   * 获取所有菜单配置
   */
  public static  List<MenuInfoEntity> getAllMenuConfig(){
    String menuConfigJson = "";
    // Only the three enterprise type codes map to an asset. For any other type, no asset is read
    // and parsing gets the initial value.
    if("QYSX_CZ".equals(MyApp.getInstance().getEntType())){
      menuConfigJson = ResourceUtils.readAssets2String("menuConfig/DisposeCompanyMenu.json");
    }else if("QYSX_CF".equals(MyApp.getInstance().getEntType())){
      menuConfigJson = ResourceUtils.readAssets2String("menuConfig/ProductionCompanyMenu.json");
    }else if("QYSX_YS".equals(MyApp.getInstance().getEntType())){
      menuConfigJson = ResourceUtils.readAssets2String("menuConfig/TransportationCompanyMenu.json");
    }
    List<MenuInfoEntity> menuList =  new Gson().fromJson(menuConfigJson,
        new TypeToken<List<MenuInfoEntity>>(){
        }.getType());
    if(menuList == null){
      return null;
    }
    return menuList;
  }
  /**
   * Built as the fixed prefix plus the saved user name, "_", and the enterprise id. getMenuConfig,
   * saveMenuConfig and initMenuConfig all read and write through this key.
   */
  private static String getUserChacheKey(){
    return  "cc.alvavia.solidwaste.SP_USER_MENU_CONFIG_" + SPUtils.getInstance().getString(
        "cc.alvavia.solidwaste.USER_NAME") + "_" + MyApp.getInstance().getEntId();
  }
}
