/*
 * Stand-in for com.isseiaoki.simplecropview.callback.LoadCallback (SimpleCropView, not served):
 * told once the picture given to CropImageView.startLoad is shown, or why it could not be read.
 */
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
