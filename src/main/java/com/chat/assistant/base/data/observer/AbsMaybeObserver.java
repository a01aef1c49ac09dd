/*
 * Records each subscription in a caller-supplied set of Disposables on subscribe and removes it on
 * error or completion, so the set's owner can dispose whatever is still pending. Subclasses supply
 * onSuccess, and overrides of these methods must call super to keep the set in step.
 */
package com.chat.assistant.base.data.observer;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Set;

public abstract class AbsMaybeObserver<T> implements MaybeObserver<T> {

    /**
     * Set in onSubscribe and used later to remove the same entry, so onSubscribe must run before
     * the terminal callbacks.
     */
    private Disposable disposable;
    private final Set<Disposable> disposableSet;

    public AbsMaybeObserver(Set<Disposable> set) {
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

    @Override
    public void onComplete() {
        disposableSet.remove(disposable);
    }
}
