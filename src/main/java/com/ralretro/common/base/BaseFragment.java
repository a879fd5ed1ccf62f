/*
 * Base fragment that keeps its host activity, which must be a BaseActivity. It lazily creates
 * ViewModel providers scoped to that activity, to the application or to the fragment itself, so
 * fragments in one activity share activity-scoped ViewModels.
 */
package com.ralretro.common.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment extends Fragment {
    protected BaseActivity activity;

    private ViewModelProvider activityViewModelProvider;
    private ViewModelProvider appViewModelProvider;
    private ViewModelProvider fragmentViewModelProvider;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException when the host is any other activity type.
        activity = (BaseActivity) context;
    }

    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // activity is assigned in onAttach, so these getters work only after the fragment is
        // attached.
        if (activityViewModelProvider == null)
            activityViewModelProvider = new ViewModelProvider(activity);
        return activityViewModelProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        if (appViewModelProvider == null)
            appViewModelProvider = new ViewModelProvider((BaseApplication) activity.getApplicationContext());
        return appViewModelProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (fragmentViewModelProvider == null)
            fragmentViewModelProvider = new ViewModelProvider(this);
        return fragmentViewModelProvider.get(modelClass);
    }
}
