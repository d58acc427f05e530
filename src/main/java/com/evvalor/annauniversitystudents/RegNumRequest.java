/*
 * Volley string request that sends a registration number as the form field reg_num. Volley calls
 * getParams to build the body for POST and PUT requests.
 */
package com.evvalor.annauniversitystudents;

import java.util.HashMap;
import java.util.Map;

class RegNumRequest extends com.android.volley.toolbox.StringRequest {
    final DirectResultView resultView;
    final String regNum;
    RegNumRequest(DirectResultView resultView, int method, String url, com.android.volley.Response.Listener<String> listener,
                  com.android.volley.Response.ErrorListener errorListener,String regNum) {
        super(method, url, listener, errorListener);
        this.resultView = resultView;
        this.regNum = regNum;
    }
    // Request parameters sent with the POST
    @Override protected Map<String, String> getParams() {
        Map<String, String> p = new HashMap<>();
        // String.valueOf turns a null regNum into the text "null" instead of throwing.
        p.put("reg_num", String.valueOf(regNum));
        return p;
    }
}
