/*
 * Checks the commonlib module's screen, dialog and list-item layouts by handing Layouts.check one
 * string per layout. Each string is a layout name followed by space-separated id:Type pairs, so an
 * entry such as base_activity_splash lists no views at all. Types are simple class names, from
 * framework widgets to custom views such as ClearEditText, FlowLayout and MyWebView.
 */
package com.alvavia.commonlib;

import com.alvavia.testutil.Layouts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The layouts of commonlib inflate with the app theme and hold every view their classes bind, of the bound type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void screensAndDialogs() throws Exception {
        // The two login layouts list the same nine pairs, including ivSetting and constraintLayout
        // typed only as View. et_userName, et_pwd and btn_login are the ids StartTest and AppStart
        // type into and click. layout_security_setting holds the switch, panel, field and button
        // that SecuritySettingActivityTest drives, and dialog_button01 in layout_dialog_root is
        // the button VersionActivityTest presses.
        Layouts.check(
                "layout_dialog_root content_container:FrameLayout dialog_button01:TextView dialog_button02:TextView",
                "base_spiner_window_layout listview:ListView",
                "base_spiner_item_layout tv_name:TextView",
                "base_item_tree_view tree_item_arrow_img:ImageView tree_item_content_text:TextView",
                "activity_scanner_error tvScanCode:TextView tvErrorMsg:TextView",
                "layout_security_setting fingerprint_setting_switch:Switch phone_num_text:TextView pwd_visible_check:CheckBox pwd_edit_text:EditText next_btn:TextView verify_pwd_lay:ConstraintLayout fingerprint_disable_tips_text:TextView",
                "base_activity_login_anhui et_userName:EditText et_pwd:EditText btn_login:TextView cb_pwdSee:CheckBox rememberPasswordCb:CheckBox rememberPasswordSw:Switch txtVersion:TextView ivSetting:View constraintLayout:View",
                "base_activity_login et_userName:EditText et_pwd:EditText btn_login:TextView cb_pwdSee:CheckBox rememberPasswordCb:CheckBox rememberPasswordSw:Switch txtVersion:TextView ivSetting:View constraintLayout:View",
                "activity_all_round_scanner fl_zxing_container:FrameLayout",
                "activity_version tvVersionCode:TextView tvVersionLog:TextView btnCheckAndUpdate:Button tvVersion:TextView",
                "layout_fingerprint_dialog finger_dialog_msg_text:TextView cancel:View",
                "base_layout_horizontal_select_item key:TextView value:TextView icon_right:ImageView top_divider:View bottom_divider:View",
                "activity_about_us tvVersion:TextView",
                "activity_web webview:MyWebView",
                "base_activity_fingerprint_login tvPhone:TextView btnFingerprint:View btnUsePwd:View",
                "base_activity_splash",
                "base_layout_horizontal_checkboxs_item key:TextView top_divider:View bottom_divider:View flCheckBox:FlowLayout",
                "base_layout_horizontal_input_item key:TextView value:ClearEditText icon_right:ImageView tv_right:TextView top_divider:View bottom_divider:View",
                "layout_dialog_input_sign_quality dialog_title:TextView ecInput:EditText",
                "layout_dialog_message dialog_title_only_message:TextView",
                "layout_dialog_progress dialog_loading_progress_bar:ContentLoadingProgressBar",
                "layout_dialog_progress_horizontal",
                "layout_dialog_title dialog_title_only_title:TextView ivState:ImageView",
                "layout_dialog_title_and_message dialog_title:TextView dialog_message:TextView");
    }
}
