/*
 * Only run is required; complete does nothing unless an implementer overrides it.
 */
package com.garrenex.storage.events;

/**
 * 数据操作链: run以B得到T,随后complete收到T与调用方携带的数据C
 */
public interface OnDataChainRunnable<T, B, C> {

    T run(B b);

    default void complete(T t, C c) {
    }
}
