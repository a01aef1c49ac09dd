/*
 * Records each subscription in a caller-supplied set of Disposables on subscribe and removes it on
 * error or completion, so the set's owner can dispose streams that are still running.
 */
package com.chat.assistant.base.data.observer;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Set;

public abstract class AbsObserver<T> implements Observer<T> {

    private Disposable disposable;
    private final Set<Disposable> disposableSet;

    public AbsObserver(Set<Disposable> set) {
        disposableSet = set;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
        disposableSet.add(d);
    }

    /**
     * Empty default, so a subclass overrides only the callbacks it needs.
     */
    @Override
    public void onNext(@NonNull T t) {
    }

    /**
     * Overrides of onSubscribe, onError or onComplete must call super, or the set keeps or misses
     * this subscription's entry.
     */
    @Override
    public void onError(@NonNull Throwable e) {
        disposableSet.remove(disposable);
    }

    @Override
    public void onComplete() {
        disposableSet.remove(disposable);
    }
}
