package com.daldania.network.listener;

import com.daldania.network.model.BaseResponse;

/**
 * Result of a request, named by the request id it was made with.
 */
public interface OnServerResponseListener<T> {

    void success(int requestId, BaseResponse<T> response);

    void error(int requestId, BaseResponse<T> response);
}
