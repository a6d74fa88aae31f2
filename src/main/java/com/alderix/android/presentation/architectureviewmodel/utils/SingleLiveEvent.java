package com.alderix.android.presentation.architectureviewmodel.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.SingleLiveEventObserver;

/**
 * A LiveData that hands each value to its observers once: a value set before a configuration
 * change is not delivered again to the observers registered afterwards. Written in Java so that
 * Kotlin callers keep the {@code value} property with its overridden setter.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * True from setValue until the first observer has received the value.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    @SuppressWarnings("unchecked")
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new SingleLiveEventObserver(this, (Observer<Object>) (Observer<?>) observer));
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }
}
