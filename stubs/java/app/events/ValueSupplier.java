/*
 * Stand-in for play-services-measurement's internal value supplier (the copied app.events code
 * names it ValueSupplier): gives a flag's default value.
 */
package app.events;

public interface ValueSupplier {
    Object get();
}
