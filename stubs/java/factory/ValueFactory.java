/*
 * Stand-in for the library factory whose value the copied androidx.lifecycle.NoArgLambda creates lazily
 * (R8 left no trace of which; the copy only calls create()).
 */
package factory;

public interface ValueFactory {
    Object create();
}
