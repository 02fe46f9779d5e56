/*
 * BaseObservable calls onNext on the main thread with the same two objects.
 */
package com.garrenex.libsdk.observable.call;

/**
 * 处理完成后在主线程接收输入与输出数据
 */
public interface OnNextConsumer<T, B> {
    void onNext(T inputData, B outputData);
}
