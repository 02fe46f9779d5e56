/*
 * BaseObservable runs it on io; a thrown exception skips onNext and reaches onError.
 */
package com.garrenex.libsdk.observable.call;

/**
 * 在工作线程处理输入与输出数据
 */
public interface OnSubscribeConsumer<T, B> {
    void onSubscribe(T inputData, B outputData) throws Exception;
}
