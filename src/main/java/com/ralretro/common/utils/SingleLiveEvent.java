/*
 * LiveData that delivers each set value at most once. setValue raises the pending flag, and the
 * wrapping observer clears it with compareAndSet, so only the first wrapper to run gets the value.
 * An observer that becomes active again doesn't receive the old value.
 */
package com.ralretro.common.utils;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public SingleLiveEvent() {
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // More than one observer can register, but each value reaches only one of them, hence the
        // warning.
        if (this.hasObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }

            }
        });
    }

    @Override
    public void setValue(T value) {
        this.pending.set(true);
        super.setValue(value);
    }

}
