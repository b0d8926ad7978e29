package app.reflect;

import java.util.Enumeration;

/**
 * Hands out items one at a time.
 */
public interface Enumerator extends Enumeration {
}
