/*
 * Stand-in for play-services-measurement's internal service connection (the copied app.events
 * code names it ServiceConnectionHandler): the client it connects.
 */
package app.events;

public final class ServiceConnectionHandler {
    public final ServiceClient client;

    public ServiceConnectionHandler(ServiceClient client) {
        this.client = client;
    }
}
