package com.evremex.health.sdkle.core;

import java.util.ArrayList;

/**
 * A list that keeps only its newest maxSize elements: adding past the limit drops the oldest.
 */
public class LimitedSizeQueue<E> extends ArrayList<E> {
    private final int maxSize;

    public LimitedSizeQueue(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(E element) {
        boolean added = super.add(element);
        if (size() > maxSize) {
            removeRange(0, size() - maxSize);
        }
        return added;
    }
}
