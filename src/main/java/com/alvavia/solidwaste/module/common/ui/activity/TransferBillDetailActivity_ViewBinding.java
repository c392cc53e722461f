/*
 * Looks up each view of TransferBillDetailActivity's layout by resource id, stores it into the
 * activity's matching field, and attaches a ButterKnife DebouncingOnClickListener to thirteen
 * clickable views. Every one of those listeners forwards to the single target.onClick(View).
 * References to the clickable views are kept in private fields so unbind() can later detach their
 * listeners. The binding is built once per activity instance. unbind() then nulls every injected
 * field and listener, and it may run only once, since a second call finds target already null and
 * throws.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

/**
 * Holds the activity being bound plus one reference per click-wired view. These references are the
 * only link unbind() has to the views whose listeners it must clear, because tvOperatingHistory
 * and tvWasteList have no field on the activity at all.
 */
public class TransferBillDetailActivity_ViewBinding implements Unbinder {
    private TransferBillDetailActivity target;

    /**
     * Each ...ClickView field is set in the constructor where its listener is attached and nulled
     * in unbind() right after its listener is removed, so all of them are non-null between those
     * two calls.
     */
    private View tvGpsClickView;
    private View ivGpsClickView;
    private View btnConsultCancleClickView;
    private View btnConsultAgreeClickView;
    private View btnUpdateClickView;
    private View btnConsultNegotiationClickView;
    private View btnReClickView;
    private View btnConfirmCreationClickView;
    private View btnWaitSignClickView;
    private View btnWaitOutClickView;
    private View btnArriveClickView;
    private View tvOperatingHistoryClickView;
    private View tvWasteListClickView;

    /**
     * Uses the window's decor view as the search root, so views anywhere in the activity's window
     * can be found; the activity's content view must already be set, or the required lookups below
     * throw.
     */
    public TransferBillDetailActivity_ViewBinding(TransferBillDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched by every lookup, and target is kept so the anonymous listeners
     * and unbind() can reach it. Lookups run in order, and the first missing or mistyped required
     * view aborts the constructor with an exception, leaving the later fields unset.
     */
    public TransferBillDetailActivity_ViewBinding(final TransferBillDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts; the quoted description names the field in
        // the error message when the id is absent or the view has another type.
        target.tvTransferQuantity = Utils.findRequiredViewAsType(source, R.id.tvTransferQuantity, "field 'tvTransferQuantity'", TextView.class);
        target.tvSignQuantity = Utils.findRequiredViewAsType(source, R.id.tvSignQuantity, "field 'tvSignQuantity'", TextView.class);
        target.tvTransferPackageSize = Utils.findRequiredViewAsType(source, R.id.tvTransferPackageSize, "field 'tvTransferPackageSize'", TextView.class);
        target.tvSignPackageSize = Utils.findRequiredViewAsType(source, R.id.tvSignPackageSize, "field 'tvSignPackageSize'", TextView.class);
        target.bottomBtnLayout = Utils.findRequiredViewAsType(source, R.id.bottomBtnLayout, "field 'bottomBtnLayout'", LinearLayout.class);
        // Views that are both a field and a click source are found once as a plain View, then cast
        // into the field and wired for clicks, so one object serves both roles; the shared local
        // view is reassigned for each such pair.
        View view = Utils.findRequiredView(source, R.id.tvGps, "field 'tvGps' and method 'onClick'");
        // castView checks the type separately from the lookup, so a layout change that makes tvGps
        // something other than a TextView fails here instead of later in the activity.
        target.tvGps = Utils.castView(view, R.id.tvGps, "field 'tvGps'", TextView.class);
        tvGpsClickView = view;
        // DebouncingOnClickListener turns clicks into doClick calls while filtering out rapid
        // repeats; passing p0 on is what lets the one shared onClick tell which view fired, by its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivGps is wired to the same onClick as tvGps, so the two are told apart only by the id of
        // p0.
        view = Utils.findRequiredView(source, R.id.ivGps, "field 'ivGps' and method 'onClick'");
        target.ivGps = Utils.castView(view, R.id.ivGps, "field 'ivGps'", ImageView.class);
        ivGpsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views such as the company names and times get a field but no listener, so
        // unbind() only has to null them.
        target.tvProduceCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_produce_company_name, "field 'tvProduceCompanyName'", TextView.class);
        target.tvDisposeCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_dispose_company_name, "field 'tvDisposeCompanyName'", TextView.class);
        target.tvTransportCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_transport_company_name, "field 'tvTransportCompanyName'", TextView.class);
        target.tvTransferTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_time, "field 'tvTransferTime'", TextView.class);
        target.tvNumberPlate = Utils.findRequiredViewAsType(source, R.id.tv_number_plate, "field 'tvNumberPlate'", TextView.class);
        target.tvTransportTime = Utils.findRequiredViewAsType(source, R.id.tv_transport_time, "field 'tvTransportTime'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        // rvDynamicInfo is bound only as a RecyclerView; its layout manager and adapter are left
        // for the activity to set.
        target.rvDynamicInfo = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_info, "field 'rvDynamicInfo'", RecyclerView.class);
        target.tvBusiStatus = Utils.findRequiredViewAsType(source, R.id.tvBusiStatus, "field 'tvBusiStatus'", TextView.class);
        // The action buttons from here through btnArrive each get a field plus a listener. They
        // all share the single onClick, which receives the clicked View and so has to branch on
        // its id.
        view = Utils.findRequiredView(source, R.id.btnConsultCancle, "field 'btnConsultCancle' and method 'onClick'");
        target.btnConsultCancle = Utils.castView(view, R.id.btnConsultCancle, "field 'btnConsultCancle'", Button.class);
        btnConsultCancleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConsultAgree, "field 'btnConsultAgree' and method 'onClick'");
        target.btnConsultAgree = Utils.castView(view, R.id.btnConsultAgree, "field 'btnConsultAgree'", Button.class);
        btnConsultAgreeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onClick'");
        target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
        btnUpdateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConsultNegotiation, "field 'btnConsultNegotiation' and method 'onClick'");
        target.btnConsultNegotiation = Utils.castView(view, R.id.btnConsultNegotiation, "field 'btnConsultNegotiation'", Button.class);
        btnConsultNegotiationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRe, "field 'btnRe' and method 'onClick'");
        target.btnRe = Utils.castView(view, R.id.btnRe, "field 'btnRe'", Button.class);
        btnReClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirmCreation, "field 'btnConfirmCreation' and method 'onClick'");
        target.btnConfirmCreation = Utils.castView(view, R.id.btnConfirmCreation, "field 'btnConfirmCreation'", Button.class);
        btnConfirmCreationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWaitSign, "field 'btnWaitSign' and method 'onClick'");
        target.btnWaitSign = Utils.castView(view, R.id.btnWaitSign, "field 'btnWaitSign'", Button.class);
        btnWaitSignClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWaitOut, "field 'btnWaitOut' and method 'onClick'");
        target.btnWaitOut = Utils.castView(view, R.id.btnWaitOut, "field 'btnWaitOut'", Button.class);
        btnWaitOutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnArrive, "field 'btnArrive' and method 'onClick'");
        target.btnArrive = Utils.castView(view, R.id.btnArrive, "field 'btnArrive'", Button.class);
        btnArriveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvProduceEnterpriseContact = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_contact, "field 'tvProduceEnterpriseContact'", TextView.class);
        target.tvProduceEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_phone, "field 'tvProduceEnterprisePhone'", TextView.class);
        target.tvDisposeEnterpriseContact = Utils.findRequiredViewAsType(source, R.id.tv_dispose_enterprise_contact, "field 'tvDisposeEnterpriseContact'", TextView.class);
        target.tvDisposeEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.tv_dispose_enterprise_phone, "field 'tvDisposeEnterprisePhone'", TextView.class);
        target.tvTransferEnterpriseContact = Utils.findRequiredViewAsType(source, R.id.tv_transfer_enterprise_contact, "field 'tvTransferEnterpriseContact'", TextView.class);
        target.tvTransferEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.tv_transfer_enterprise_phone, "field 'tvTransferEnterprisePhone'", TextView.class);
        // stateView is a StatesView from the base library, bound by type in the same way as the
        // text views.
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
        target.tvTransferQuantityTitle = Utils.findRequiredViewAsType(source, R.id.tvTransferQuantityTitle, "field 'tvTransferQuantityTitle'", TextView.class);
        target.tvSignQuantityTitle = Utils.findRequiredViewAsType(source, R.id.tvSignQuantityTitle, "field 'tvSignQuantityTitle'", TextView.class);
        // tvOperatingHistory is wanted only for its clicks: no field is written on the activity,
        // and the description string mentions only the method.
        view = Utils.findRequiredView(source, R.id.tvOperatingHistory, "method 'onClick'");
        tvOperatingHistoryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same click-only pattern as tvOperatingHistory; its listener also calls target.onClick.
        view = Utils.findRequiredView(source, R.id.tvWasteList, "method 'onClick'");
        tvWasteListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before this.target is cleared, so the rest of the method can
        // still null the activity's fields.
        TransferBillDetailActivity target = this.target;
        // A second unbind() finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first drops the binding's hold on the activity even if a later
        // line throws.
        this.target = null;

        // Nulling the injected fields lets the views be released while the activity object lives
        // on; activity code that touches these fields after unbind() gets null.
        target.tvTransferQuantity = null;
        target.tvSignQuantity = null;
        target.tvTransferPackageSize = null;
        target.tvSignPackageSize = null;
        target.bottomBtnLayout = null;
        target.tvGps = null;
        target.ivGps = null;
        target.tvProduceCompanyName = null;
        target.tvDisposeCompanyName = null;
        target.tvTransportCompanyName = null;
        target.tvTransferTime = null;
        target.tvNumberPlate = null;
        target.tvTransportTime = null;
        target.tvDriverName = null;
        target.rvDynamicInfo = null;
        target.tvBusiStatus = null;
        target.btnConsultCancle = null;
        target.btnConsultAgree = null;
        target.btnUpdate = null;
        target.btnConsultNegotiation = null;
        target.btnRe = null;
        target.btnConfirmCreation = null;
        target.btnWaitSign = null;
        target.btnWaitOut = null;
        target.btnArrive = null;
        target.tvProduceEnterpriseContact = null;
        target.tvProduceEnterprisePhone = null;
        target.tvDisposeEnterpriseContact = null;
        target.tvDisposeEnterprisePhone = null;
        target.tvTransferEnterpriseContact = null;
        target.tvTransferEnterprisePhone = null;
        target.stateView = null;
        target.tvTransferQuantityTitle = null;
        target.tvSignQuantityTitle = null;

        // Each listener is an anonymous class that captures the final target. Removing it stops a
        // late click from calling onClick on an unbound activity and drops the views' references
        // to the activity.
        tvGpsClickView.setOnClickListener(null);
        // The listener is removed before the reference is nulled; nulling first would leave the
        // listener attached with no handle left to remove it.
        tvGpsClickView = null;
        ivGpsClickView.setOnClickListener(null);
        ivGpsClickView = null;
        btnConsultCancleClickView.setOnClickListener(null);
        btnConsultCancleClickView = null;
        btnConsultAgreeClickView.setOnClickListener(null);
        btnConsultAgreeClickView = null;
        btnUpdateClickView.setOnClickListener(null);
        btnUpdateClickView = null;
        btnConsultNegotiationClickView.setOnClickListener(null);
        btnConsultNegotiationClickView = null;
        btnReClickView.setOnClickListener(null);
        btnReClickView = null;
        btnConfirmCreationClickView.setOnClickListener(null);
        btnConfirmCreationClickView = null;
        btnWaitSignClickView.setOnClickListener(null);
        btnWaitSignClickView = null;
        btnWaitOutClickView.setOnClickListener(null);
        btnWaitOutClickView = null;
        btnArriveClickView.setOnClickListener(null);
        btnArriveClickView = null;
        tvOperatingHistoryClickView.setOnClickListener(null);
        tvOperatingHistoryClickView = null;
        tvWasteListClickView.setOnClickListener(null);
        tvWasteListClickView = null;
    }
}
