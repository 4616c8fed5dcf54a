/*
 * Stand-in for a library interface that R8 renamed beyond recognition (d7.f_2): the copied
 * app.integration code only extends it, and it declares nothing.
 */
package d7;

public interface f_2 {
}
