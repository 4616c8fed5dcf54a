/*
 * Value object for negotiated WebSocket extension parameters: whether per-message deflate is on,
 * optional client and server window bit limits, the two no-context-takeover flags, and whether
 * unknown values were seen. Equality, hashing and the string form all cover the same six fields.
 * As a result, two instances with equal parameters compare equal and hash alike, so they behave as
 * the same map key.
 */
package net.elvilio;

import checks.CheckUtilsKt;

public final class WebSocketExtensions {
    /**
     * Nullable; equals and hashCode treat null as a value of its own, hashing it as 0.
     */
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final boolean perMessageDeflate;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    @Override
    public final String toString() {
        // Prints fields in constructor order rather than declaration order, for example
        // WebSocketExtensions(perMessageDeflate=true, clientMaxWindowBits=null, ...).
        StringBuilder sb = new StringBuilder("WebSocketExtensions(perMessageDeflate=");
        sb.append(this.perMessageDeflate);
        sb.append(", clientMaxWindowBits=");
        sb.append(this.clientMaxWindowBits);
        sb.append(", clientNoContextTakeover=");
        sb.append(this.clientNoContextTakeover);
        sb.append(", serverMaxWindowBits=");
        sb.append(this.serverMaxWindowBits);
        sb.append(", serverNoContextTakeover=");
        sb.append(this.serverNoContextTakeover);
        sb.append(", unknownValues=");
        return sb.append(this.unknownValues).append(')').toString();
    }

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions webSocketExtensions = (WebSocketExtensions) obj;
        // Window bits use a null-aware comparison because either side may be null; the booleans
        // compare directly.
        return this.perMessageDeflate == webSocketExtensions.perMessageDeflate && CheckUtilsKt.areEqual(this.clientMaxWindowBits, webSocketExtensions.clientMaxWindowBits) && this.clientNoContextTakeover == webSocketExtensions.clientNoContextTakeover && CheckUtilsKt.areEqual(this.serverMaxWindowBits, webSocketExtensions.serverMaxWindowBits) && this.serverNoContextTakeover == webSocketExtensions.serverNoContextTakeover && this.unknownValues == webSocketExtensions.unknownValues;
    }

    @Override
    public final int hashCode() {
        // Combines fields in constructor order with the multiplier 31, counting a boolean as 1 or
        // 0 and a null Integer as 0. For example, with only perMessageDeflate true and every other
        // field false or null, 1 is multiplied by 31 five times, giving 28629151.
        int i2 = (this.perMessageDeflate ? 1 : 0) * 31;
        Integer num = this.clientMaxWindowBits;
        int hashCode = (((i2 + (num == null ? 0 : num.hashCode())) * 31) + (this.clientNoContextTakeover ? 1 : 0)) * 31;
        Integer num2 = this.serverMaxWindowBits;
        return ((((hashCode + (num2 != null ? num2.hashCode() : 0)) * 31) + (this.serverNoContextTakeover ? 1 : 0)) * 31) + (this.unknownValues ? 1 : 0);
    }
}
