/*
 * Empty AWT Component subclass with no behaviour of its own.
 */
package mvp;

import java.awt.Component;

public class Widget extends Component { }
