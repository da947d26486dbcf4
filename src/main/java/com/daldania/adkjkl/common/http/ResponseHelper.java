package com.daldania.adkjkl.common.http;

import com.daldania.network.model.BaseResponse;

/**
 * Checks a server answer before its data is used.
 */
public class ResponseHelper {

    /** Code of a successful answer. */
    public static final int CODE_SUCCESS = 200;

    /**
     * True when the answer came, reports success and carries data.
     */
    public static boolean isQualifedData(BaseResponse response) {
        return response != null && response.getCode() == CODE_SUCCESS && response.getData() != null;
    }
}
