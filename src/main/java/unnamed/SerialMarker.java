/*
 * An empty class that exists only to be Serializable.
 */
package unnamed;

import java.io.Serializable;

public final class SerialMarker implements Serializable {}
