package com.ralmerio.avnc.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An event: fire(value) hands the value to the observers that are there when it fires, and none is
 * kept for observers that come later. An observer goes when its owner is destroyed.
 */
public class LiveEvent<T> {
    private final List<Observer<T>> observers = new CopyOnWriteArrayList<>();

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        observers.add(observer);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observers.remove(observer);
            }
        });
    }

    public void fire(T value) {
        for (Observer<T> observer : observers) {
            observer.onChanged(value);
        }
    }
}
