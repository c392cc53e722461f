/*
 * Builds the library's standard dialogs by inflating a shared root layout with two text buttons,
 * then filling its content container with one layout chosen by a type string. Callers may set the
 * type, title, message and state in any order, because these values are only stored and are
 * applied in create(). create() first inflates the type's layout through buildView(), then calls
 * the platform create(), and then writes the text and state icon into the views just found.
 * Buttons are configured at once on the root layout. A button given a null listener only dismisses
 * the dialog, through this builder's own onClick.
 */
package com.alvavia.commonlib.ui.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvavia.commonlib.R;
import com.alvavia.commonlib.widget.ClearEditText;

public class DefaultDialogBuilder extends AlertDialog.Builder implements View.OnClickListener {

    /**
     * Type strings are compared with equals in create() and matched by switch in buildView(); any
     * value not listed here makes buildView() throw.
     */
    public static final String DIALOG_TYPE_PROGRESS = "PROGRESS";
    public static final String DIALOG_TYPE_PROGRESS_HORIZONTAL = "PROGRESS_HORIZONTAL";
    public static final String DIALOG_TYPE_TITLE_ONLY = "TITLE_ONLY";
    public static final String DIALOG_TYPE_MESSAGE_ONLY = "DIALOG_TYPE_MESSAGE_ONLY";
    public static final String DIALOG_TYPE_TITLE_AND_MESSAGE = "TITLE_AND_MESSAGE";
    public static final String DIALOG_TYPE_INPUT_SIGN_QUALITY = "INPUT_SIGN_QUALITY";
    public static final String DIALOG_TYPE_UPDATE_VERSION = "DIALOG_TYPE_UPDATE_VERSION";
    public static final String DIALOG_TYPE_CUSTOMIZED_VIEW = "PROGRESS_CUSTOMIZED_VIEW";

    /**
     * In create(), state 1 shows the success icon, and any other positive value, including 2,
     * shows the tinted warning icon.
     */
    public static final int DIALOG_OPERATE_STATE_SUCCESS = 1;
    public static final int DIALOG_OPERATE_STATE_WARM = 2;

    /**
     * Used when setDialogType is never called, so a plain builder produces a title-only dialog.
     */
    private String currentDialogType = DIALOG_TYPE_TITLE_ONLY;

    /**
     * Assigned in create(); the button wrappers read this field at click time, so they reach the
     * dialog even though they were attached before it existed.
     */
    private AlertDialog mDialog;

    /**
     * Both stay null until buildView() inflates a layout that contains them, so anything touching
     * them before create() has no view to act on.
     */
    private TextView mTitle;
    private TextView mMessage;

    private TextView mButton01;
    private TextView mButton02;
    private EditText ecInput;

    private FrameLayout mContentContainer;

    /**
     * Stored text, applied in create(); a null passed to the setters is replaced by an empty
     * string.
     */
    private CharSequence titleCS = "";
    private CharSequence messageCS = "";
    /**
     * -1 means no state was set, so no icon is shown.
     */
    private int operateState = -1;
    private ImageView ivState;


    public DefaultDialogBuilder(Context context) {
        super(context);

        init();
    }

    public DefaultDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);

        init();
    }

    private void init() {
        // The root holds the content container and both buttons; setView hands it to
        // AlertDialog.Builder, so the dialog created later uses this layout.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_root, null);
        mContentContainer = rootView.findViewById(R.id.content_container);
        mButton01 = rootView.findViewById(R.id.dialog_button01);
        mButton02 = rootView.findViewById(R.id.dialog_button02);

        setView(rootView);
    }

    /**
     * 将确定按钮设置为自定义功能按钮
     *
     * @param customizedClickListener 点击事件监听
     * @return DefaultDialogBuilder
     */
    public DefaultDialogBuilder setCustomizedPositiveButton(OnCustomizedClickListener customizedClickListener) {
        // -1 asks the two-argument overload for the default confirm text.
        return setCustomizedPositiveButton(-1, customizedClickListener);
    }

    /**
     * 将确定按钮设置为自定义功能按钮
     *
     * @param btnTextResId            确定按钮的文字
     * @param customizedClickListener 点击事件监听
     * @return DefaultDialogBuilder
     */
    public DefaultDialogBuilder setCustomizedPositiveButton(int btnTextResId, final OnCustomizedClickListener customizedClickListener) {
        // -1 is the sentinel for the default text; any other value is used directly as a string
        // resource id.
        if (btnTextResId == -1) btnTextResId = R.string.btn_text_confirm;

        mButton02.setVisibility(View.VISIBLE);
        mButton02.setText(btnTextResId);
        // With a null listener the button falls back to this builder's onClick, which dismisses;
        // otherwise the wrapper passes the view and the built dialog, and the listener decides
        // whether to dismiss.
        mButton02.setOnClickListener(customizedClickListener == null ?
                this : new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                customizedClickListener.onClick(v, mDialog);
            }
        });

        return this;
    }

    /**
     * Unlike the resource-id overload, this one has no default, so the given text is used exactly
     * as passed.
     */
    public DefaultDialogBuilder setCustomizedPositiveButton(String btnText, final OnCustomizedClickListener customizedClickListener) {
        mButton02.setVisibility(View.VISIBLE);
        mButton02.setText(btnText);
        mButton02.setOnClickListener(customizedClickListener == null ? this : new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                customizedClickListener.onClick(v, mDialog);
            }
        });

        return this;
    }

    /**
     * 将取消按钮设置为自定义功能按钮
     *
     * @param customizedClickListener 点击事件监听
     * @return DefaultDialogBuilder
     */
    public DefaultDialogBuilder setCustomizedNegativeButton(OnCustomizedClickListener customizedClickListener) {
        return setCustomizedNegativeButton(-1, customizedClickListener);
    }

    /**
     * 将取消按钮设置为自定义功能按钮
     *
     * @param btnTextResId            取消按钮的文字
     * @param customizedClickListener 点击事件监听
     * @return DefaultDialogBuilder
     */
    public DefaultDialogBuilder setCustomizedNegativeButton(int btnTextResId, final OnCustomizedClickListener customizedClickListener) {
        // -1 selects the default cancel text.
        if (btnTextResId == -1) btnTextResId = R.string.btn_text_cancel;

        mButton01.setVisibility(View.VISIBLE);
        mButton01.setText(btnTextResId);
        mButton01.setOnClickListener(customizedClickListener == null ?
                this : new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                customizedClickListener.onClick(v, mDialog);
            }
        });

        return this;
    }

    /**
     * 设置两个按钮都是自定义功能按钮
     *
     * @param customizedClickListener01 按钮01的点击监听
     * @param customizedClickListener02 按钮02的点击监听
     * @return DefaultDialogBuilder
     */
    public DefaultDialogBuilder setCustomizedButtons(OnCustomizedClickListener customizedClickListener01,
                                                     OnCustomizedClickListener customizedClickListener02) {
        // Passing -1 for both ids gives button01 the cancel text and button02 the confirm text.
        return setCustomizedButtons(-1, -1, customizedClickListener01, customizedClickListener02);
    }

    /**
     * 设置两个按钮都是自定义功能按钮
     *
     * @param btnTextResId01            按钮01的文字
     * @param btnTextResId02            按钮02的文字
     * @param customizedClickListener01 按钮01的点击监听
     * @param customizedClickListener02 按钮02的点击监听
     * @return DefaultDialogBuilder
     */
    public DefaultDialogBuilder setCustomizedButtons(int btnTextResId01, int btnTextResId02,
                                                     final OnCustomizedClickListener customizedClickListener01,
                                                     final OnCustomizedClickListener customizedClickListener02) {
        // button01 is the cancel-side button and button02 the confirm-side one, the same pairing
        // the single-button methods use.
        if (btnTextResId01 == -1) btnTextResId01 = R.string.btn_text_cancel;
        if (btnTextResId02 == -1) btnTextResId02 = R.string.btn_text_confirm;

        mButton01.setVisibility(View.VISIBLE);
        mButton02.setVisibility(View.VISIBLE);
        mButton01.setText(btnTextResId01);
        mButton02.setText(btnTextResId02);

        mButton01.setOnClickListener(customizedClickListener01 == null ?
                this : new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                customizedClickListener01.onClick(v, mDialog);
            }
        });
        mButton02.setOnClickListener(customizedClickListener02 == null ?
                this : new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                customizedClickListener02.onClick(v, mDialog);
            }
        });

        return this;
    }

    @Override
    public DefaultDialogBuilder setTitle(int titleId) {
        // Routes through the CharSequence overload so that the null handling lives in one place.
        setTitle(getContext().getText(titleId));
        return this;
    }

    @Override
    public DefaultDialogBuilder setTitle(CharSequence title) {
        // The title is only stored; create() shows it only for the types whose layouts have a
        // title view.
        if (title == null) {
            title = "";
        }
        titleCS = title;

        return this;
    }

    @Override
    public DefaultDialogBuilder setMessage(int messageId) {
        setMessage(getContext().getText(messageId));
        return this;
    }

    @Override
    public DefaultDialogBuilder setMessage(CharSequence message) {
        if (message == null) {
            message = "";
        }
        messageCS = message;

        return this;
    }

    public TextView getmMessageTv() {
        return mMessage;
    }

    /**
     * Picked at compile time for Spanned arguments; it stores the value the same way the
     * CharSequence overload does.
     */
    public DefaultDialogBuilder setMessage(Spanned message) {
        if (message == null) {
            messageCS = "";
        } else {
            messageCS = message;
        }

        return this;
    }

    public DefaultDialogBuilder setMessageColor(int colorResId) {
        if (mMessage != null) {
            // mMessage exists only after create() has run for a type with a message view, so
            // calling this earlier changes nothing; the argument is read as a color resource id.
            mMessage.setTextColor(getContext().getResources().getColor(colorResId));
        }

        return this;
    }

    /**
     * 对话框操作提示状态，影响状态图标显示
     */
    public DefaultDialogBuilder setOperateState(int operateState) {
        // Stored here and applied in create(); the icon can only appear when the inflated layout
        // provides ivState.
        this.operateState = operateState;
        return this;
    }

    @Override
    public DefaultDialogBuilder setCancelable(boolean cancelable) {
        // Overridden only so the chained call returns DefaultDialogBuilder rather than the base
        // builder type.
        super.setCancelable(cancelable);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Default handler for buttons without a custom listener; it does nothing if the dialog was
        // never created or is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public AlertDialog create() {
        // buildView() has to come first, because it is what finds mTitle, mMessage and ivState
        // used below.
        buildView();

        mDialog = super.create();

        // Only these four types receive text; the progress and customized types ignore the stored
        // title and message, and INPUT_SIGN_QUALITY receives only the title.
        if (currentDialogType.equals(DIALOG_TYPE_MESSAGE_ONLY)) {
            mMessage.setText(messageCS);
        } else if (currentDialogType.equals(DIALOG_TYPE_TITLE_ONLY)) {
            mTitle.setText(titleCS);
        } else if (currentDialogType.equals(DIALOG_TYPE_TITLE_AND_MESSAGE)) {
            mTitle.setText(titleCS);
            mMessage.setText(messageCS);
        } else if (currentDialogType.equals(DIALOG_TYPE_INPUT_SIGN_QUALITY)) {
            mTitle.setText(titleCS);
        }
        // ivState is looked up only in the TITLE_ONLY layout, so the icon appears only for that
        // type with a state above zero.
        if (ivState != null && operateState > 0) {
            switch (operateState) {
                case DIALOG_OPERATE_STATE_SUCCESS:
                    ivState.setImageResource(R.mipmap.ic_success);
                    ivState.setVisibility(View.VISIBLE);
                    break;
                case DIALOG_OPERATE_STATE_WARM:
                default:
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_warn);
                    // The drawable is wrapped so that DrawableCompat can apply the warning tint.
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), R.color.colorAuxiliaryWarning));

                    ivState.setImageDrawable(drawable);
                    ivState.setVisibility(View.VISIBLE);
                    break;
            }
        }

        return mDialog;
    }

    public DefaultDialogBuilder setDialogType(String dialogType) {
        currentDialogType = dialogType;
        return this;
    }

    private void buildView() {
        // A switch on a String uses equals, and a null type throws NullPointerException here.
        switch (currentDialogType) {
            case DIALOG_TYPE_PROGRESS_HORIZONTAL:
                LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_progress_horizontal, mContentContainer, true);
                break;
            case DIALOG_TYPE_PROGRESS:
                LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_progress, mContentContainer, true);
                // The spinner's indeterminate drawable is multiplied with the primary color to
                // recolor it.
                ContentLoadingProgressBar loadingProgressBar = mContentContainer.findViewById(R.id.dialog_loading_progress_bar);
                Drawable indeterminateDrawable = loadingProgressBar.getIndeterminateDrawable();
                indeterminateDrawable.setColorFilter(getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                break;
            case DIALOG_TYPE_MESSAGE_ONLY:
                LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_message, mContentContainer, true);
                mMessage = mContentContainer.findViewById(R.id.dialog_title_only_message);
                break;
            case DIALOG_TYPE_TITLE_ONLY:
                LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_title, mContentContainer, true);
                mTitle = mContentContainer.findViewById(R.id.dialog_title_only_title);
                ivState = mContentContainer.findViewById(R.id.ivState);
                break;
            case DIALOG_TYPE_TITLE_AND_MESSAGE:
                LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_title_and_message, mContentContainer, true);

                mTitle = mContentContainer.findViewById(R.id.dialog_title);
                mMessage = mContentContainer.findViewById(R.id.dialog_message);
                break;
            case DIALOG_TYPE_INPUT_SIGN_QUALITY:
                LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_input_sign_quality, mContentContainer, true);

                mTitle = mContentContainer.findViewById(R.id.dialog_title);
                ecInput = mContentContainer.findViewById(R.id.ecInput);
                break;
            // Nothing is inflated for this type; callers fill the container themselves through
            // getContentContainer().
            case DIALOG_TYPE_CUSTOMIZED_VIEW:

                break;
            default:
                // An unknown type surfaces as an exception from create(), because create() is what
                // calls this method.
                throw new IllegalArgumentException("unknown dialog type");
        }
    }

    /**
     * 自定义按钮的点击监听
     */
    public interface OnCustomizedClickListener {
        /**
         * Receives the clicked view and the dialog built by this builder; the dialog is not
         * dismissed unless the listener does it.
         */
        void onClick(View view, AlertDialog customizedDialog);
    }

    /**
     * Non-null only after create() for INPUT_SIGN_QUALITY, or after setEcInput.
     */
    public EditText getEcInput() {
        return ecInput;
    }

    public void setEcInput(ClearEditText ecInput) {
        this.ecInput = ecInput;
    }

    /**
     * The same container that buildView() inflates into; CustomizedProgressHorizontalDialog looks
     * up its views here after create().
     */
    public FrameLayout getContentContainer() {
        return mContentContainer;
    }
}
