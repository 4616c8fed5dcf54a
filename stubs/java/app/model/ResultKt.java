/*
 * Stand-in for the Paytm SDK's close-order response model (the code parses the gateway's answer
 * into app.model.ResultKt): its head and body.
 */
package app.model;

import java.util.Map;

public class ResultKt {
    public Map<String, Object> head;
    public Map<String, Object> body;
}
