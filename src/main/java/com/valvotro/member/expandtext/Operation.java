package com.valvotro.member.expandtext;

/**
 * The meaning of the boolean result is left to each implementation.
 */
public interface Operation {
    /**
     * Operates on the given object.
     *
     * @param object the object to operate
     */
    boolean apply(Object object);
}
