/*
 * A dialog that cannot be dismissed by back or outside touch runs a fingerprint check with a
 * Cipher supplied by the caller while the dialog is on screen. On success it reports back to the
 * host activity. setCipher must be called before the dialog resumes. The "is_login" argument, read
 * on attach, picks which activity gets the success call. Listening starts in onResume and stops in
 * onPause or on the cancel button. isSelfCancelled is shared between stopListening and the error
 * callback, so the error that follows our own cancel is not shown.
 */
package com.alvavia.commonlib.ui.fragment;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.ui.activity.FingerprintLoginActivity;
import com.alvavia.commonlib.ui.activity.SecuritySettingActivity;

import javax.crypto.Cipher;

public class FingerprintDialogFragment extends DialogFragment {

    private CancellationSignal mCancellationSignal;
    private Cipher mCipher;
    private FingerprintManager fingerprintManager;
    /**
     * Set to true by stopListening, so the cancel error that authenticate reports afterwards is
     * ignored in onAuthenticationError.
     */
    private boolean isSelfCancelled;
    private TextView msgText;
    private Context mContext;
    private boolean isLogin = false;

    public void setCipher(Cipher mCipher) {
        this.mCipher = mCipher;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The fragment must carry an arguments bundle or this throws; a missing "is_login" key
        // reads as false, which sends success to SecuritySettingActivity.
        isLogin = getArguments().getBoolean("is_login");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel off, the dialog closes only through the cancel button, a lockout error or a
        // successful match.
        setCancelable(false);
        fingerprintManager = getContext().getSystemService(FingerprintManager.class);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fingerprint_dialog, container, false);

        msgText = view.findViewById(R.id.finger_dialog_msg_text);

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                stopListening();
            }
        });

        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause cancels listening, so it is restarted on every resume; mCipher must already be
        // set by then.
        startListening(mCipher);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListening();
    }

    /**
     * 开启指纹侦听
     */
    private void startListening(Cipher cipher) {
        isSelfCancelled = false;
        // A cancelled signal stays cancelled, so each start needs a new one for stopListening to
        // cancel later.
        mCancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher), mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (!isSelfCancelled) {
                    msgText.setText(errString);

                    // Only lockout (too many failed tries) closes the dialog; any other error just
                    // leaves its text in msgText.
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                        Toast.makeText(mContext, errString, Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                msgText.setText(helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                ToastUtils.showShort(R.string.verify_success);
                // The host activity is cast by isLogin, so it must be FingerprintLoginActivity
                // when true and SecuritySettingActivity when false, or a ClassCastException is
                // thrown.
                if (isLogin) {
                    FingerprintLoginActivity activity = (FingerprintLoginActivity) getActivity();
                    activity.onAuthenticated();
                } else {
                    SecuritySettingActivity activity = (SecuritySettingActivity) getActivity();
                    activity.setFingerprintCheckTrue();
                }
                dismiss();
            }

            @Override
            public void onAuthenticationFailed() {
                msgText.setText(R.string.verify_fail);
            }
        }, null);
    }

    /**
     * 停止指纹侦听
     */
    private void stopListening() {
        // The null check lets stopListening run more than once (cancel button, then onPause)
        // without cancelling twice.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
            isSelfCancelled = true;
        }
    }

}
