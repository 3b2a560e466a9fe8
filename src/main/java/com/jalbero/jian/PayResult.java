/*
 * Copies the three known keys from the raw payment result map. Other keys are ignored, and a null
 * map leaves all three as empty strings.
 */
package com.jalbero.jian;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 的返回结果，resultStatus 为 "9000" 表示支付成功
 */
public class PayResult {

    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if ("resultStatus".equals(key)) {
                // A key present with a null value stores null, replacing the empty-string default.
                resultStatus = rawResult.get(key);
            } else if ("result".equals(key)) {
                result = rawResult.get(key);
            } else if ("memo".equals(key)) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
