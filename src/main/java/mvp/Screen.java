/*
 * Empty serializable type that a View holds as its screen.
 */
package mvp;

import java.io.Serializable;

public class Screen implements Serializable { }
