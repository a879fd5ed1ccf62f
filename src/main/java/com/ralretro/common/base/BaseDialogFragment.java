/*
 * Base for dialog fragments whose subclasses supply theme, layout, tag, back-key handling,
 * outside-touch behavior and view setup. onCreateDialog builds the dialog and inflates the content
 * view. onActivityCreated attaches the key listener and passes that view to initView, and onStart
 * sizes the window to a fraction of the display width. showDialog adds the fragment under its tag,
 * replacing any fragment already registered with that tag.
 */
package com.ralretro.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    private Dialog mDialog;
    private View mContentView;
    /**
     * Share of the display width given to the dialog: on a 1080-pixel-wide display the window
     * becomes (int)(1080 * 0.9) = 972 pixels wide.
     */
    private float mWidthRatio = 0.9F;
    /**
     * Notified from dialog dismissal and again from onDestroy, so it can be called twice for one
     * dialog.
     */
    private DialogDismissListener dismissListener;
    private ViewModelProvider viewModelProvider;

    public boolean shouldDismissOnPause() {
        return false;
    }

    public interface DialogDismissListener {
        void onDismiss();
    }

    protected abstract int getThemeResId();

    protected abstract int getLayoutId();

    protected abstract String getDialogTag();

    /**
     * Only the down event of the back key reaches onBackPressed, so the matching up event does not
     * trigger it again; returning true consumes the key.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN))
            return onBackPressed();
        return false;
    }

    private void onDialogDismiss(DialogInterface dialog) {
        LogUtils.i("DialogFragment", "dialog onDismiss");
        if (dismissListener != null)
            dismissListener.onDismiss();
    }


    protected abstract boolean onBackPressed();

    protected abstract boolean isCanceledOnTouchOutside();

    protected abstract void initView(Bundle savedInstanceState, View contentView);

    public void setDialogSize() {
        // Nothing is resized once the host activity is gone or finishing, or before the dialog
        // exists.
        if ((this.getActivity() == null) || (this.getActivity().isFinishing()))
            return;
        else if (getDialog() == null) {
            return;
        }
        WindowManager.LayoutParams localLayoutParams = getDialog().getWindow().getAttributes();

        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        localLayoutParams.width = (int) (display.getWidth() * this.mWidthRatio);
        // -2 is WRAP_CONTENT, so the height follows the content while only the width is fixed.
        localLayoutParams.height = -2;
        getDialog().getWindow().setAttributes(localLayoutParams);
    }

    protected boolean shouldShowOnStart() {
        return true;
    }

    public void showDialog(@NonNull Context c) {
        // Returns without doing anything when this fragment is already added or the context is not
        // a FragmentActivity, so calling it twice never adds the fragment twice.
        if (isAdded() || !(c instanceof FragmentActivity))
            return;
        try {
            String tag = getDialogTag();
            FragmentManager fragmentManager = ((FragmentActivity) c).getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // An earlier fragment with the same tag is removed in the same transaction, so one
            // dialog per tag remains.
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.remove(fragment);
            }
            transaction.add(this, tag);

            // Allowing state loss lets the dialog be shown after the activity has saved its state,
            // at the cost that this transaction may be lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Any exception from the superclass dismiss is swallowed, so callers never see it.
        try {
            super.dismiss();
        } catch (Exception localException) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle inState) {
        mDialog = new Dialog(getActivity(), getThemeResId());
        // Inflated with a null parent; the view is kept in mContentView until initView receives
        // it.
        mContentView = LayoutInflater.from(this.getActivity()).inflate(getLayoutId(), null);
        mDialog.setContentView(mContentView);
        mDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        mDialog.setOnDismissListener(di -> onDialogDismiss(di));
        return mDialog;
    }

    public boolean isShowing() {
        // Reports whether any fragment with this dialog's tag is registered, which can be a
        // different instance; it does not check whether a window is visible.
        if (getActivity() == null)
            return false;
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(getDialogTag());
        return fragment != null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here rather than in onCreateDialog, and uses getDialog, which exists by this point
        // because onCreateDialog has already run.
        getDialog().setOnKeyListener((di, keyCode, event) -> onDialogKey(di, keyCode, event));
        initView(savedInstanceState, mContentView);
    }


    @Override
    public void onDestroy() {
        if (dismissListener != null)
            dismissListener.onDismiss();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Subclasses opt in by overriding shouldDismissOnPause; by default the dialog stays up
        // across pauses.
        if ((shouldDismissOnPause()) && (getDialog() != null) && (getDialog().isShowing()))
            getDialog().dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subclasses returning false from shouldShowOnStart skip resizing and keep the theme's
        // window size.
        if (shouldShowOnStart()) {
            setDialogSize();
        }
    }

    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null)
            viewModelProvider = new ViewModelProvider(this);
        return viewModelProvider.get(modelClass);
    }

}
