/*
 * Keeps a list of subjects for each tag, and each register call adds a new one, so two
 * registrations under one tag both receive every post. Both static getters return the single
 * shared instance. unregister removes by the identity of the Observable that register returned,
 * and a tag is dropped once its list is empty. Posting to a tag with no registrations does
 * nothing.
 */
package com.valvotro.member.utils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Events by tag: {@link #register} gives an Observable that receives what {@link #post} sends under
 * the same tag until it is unregistered.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();
    private final Map<String, List<Subject<Object>>> subjects = new ConcurrentHashMap<>();

    public static RxBus get() {
        return INSTANCE;
    }

    public static RxBus getDefault() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> register(String tag) {
        // Serialized so that onNext calls from several threads are delivered one at a time.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        // computeIfAbsent creates a tag's list atomically. The copy-on-write list lets post
        // iterate while others register or unregister.
        subjects.computeIfAbsent(tag, k -> new CopyOnWriteArrayList<>()).add(subject);
        return (Observable<T>) subject;
    }

    public void unregister(String tag, Observable<?> observable) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list != null) {
            list.remove(observable);
            if (list.isEmpty()) {
                subjects.remove(tag);
            }
        }
    }

    public void post(String tag, Object event) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list != null) {
            for (Subject<Object> subject : list) {
                subject.onNext(event);
            }
        }
    }
}
