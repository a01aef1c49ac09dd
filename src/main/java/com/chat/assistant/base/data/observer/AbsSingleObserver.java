/*
 * Records each subscription in a caller-supplied set of Disposables on subscribe and removes it
 * when the Single ends with either success or an error.
 */
package com.chat.assistant.base.data.observer;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Set;

public abstract class AbsSingleObserver<T> implements SingleObserver<T> {

    private Disposable disposable;
    private final Set<Disposable> disposableSet;

    public AbsSingleObserver(Set<Disposable> set) {
        disposableSet = set;
    }


    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
        disposableSet.add(d);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        disposableSet.remove(disposable);
    }

    /**
     * Removing here as well as in onError covers both ways a Single ends, so a subclass overriding
     * onSuccess must call super to keep the set accurate.
     */
    @Override
    public void onSuccess(@NonNull T t) {
        disposableSet.remove(disposable);
    }
}
